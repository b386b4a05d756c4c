package unnamed;

/**
 * The companion object of {@link net.obvario.clupy.model.PlayerModel} (its {@code Companion} field). The
 * app calls no member of it.
 */
public final class PlayerModelCompanion {
}
