package unnamed;

/**
 * The Clupy shapes AppTheme provides through AppTheme.shapesLocal; readers only check that one is there.
 */
public final class ClupyShapes {
    public static final ClupyShapes DEFAULT = new ClupyShapes();
}
