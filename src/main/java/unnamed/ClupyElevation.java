package unnamed;

/**
 * The Clupy elevations (dp) AppTheme provides through AppTheme.spacingLocal: AppTheme sets the first two
 * to 0 and the surface elevation from R.dimen.surface_elevation.
 */
public final class ClupyElevation {
    public final float none;
    public final float low;
    public final float surface;

    public ClupyElevation(float none, float low, float surface) {
        this.none = none;
        this.low = low;
        this.surface = surface;
    }
}
