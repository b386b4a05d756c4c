package unnamed;

/**
 * The companion object of {@link net.obvario.clupy.model.Rank} (its {@code Companion} field). The
 * app calls no member of it.
 */
public final class RankCompanion {
}
