package unnamed;

/**
 * The Clupy icon set AppTheme provides through AppTheme.iconsLocal; readers only check that one is there.
 */
public final class IconSet {
    public static final IconSet DEFAULT = new IconSet();
}
