package unnamed;

/**
 * The window insets a styled window keeps its content clear of: a mask of
 * WindowInsetsCompat.Type values (7 the system bars, 8 the keyboard).
 */
public final class DefaultState {
    public final int insetTypes;

    public DefaultState(int insetTypes) {
        this.insetTypes = insetTypes;
    }

    /**
     * An activity's window (BaseFragmentActivity): its content keeps clear of the system bars.
     */
    public DefaultState(android.app.Activity activity) {
        this(7);
    }
}
