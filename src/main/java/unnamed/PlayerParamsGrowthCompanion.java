package unnamed;

/**
 * The companion object of {@link net.obvario.clupy.model.PlayerParamsGrowthModel} (its {@code Companion} field). The
 * app calls no member of it.
 */
public final class PlayerParamsGrowthCompanion {
}
