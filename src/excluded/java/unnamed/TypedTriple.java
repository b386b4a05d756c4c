/*
 * Immutable holder grouping a menu popup, its menu data and an integer index.
 */
package unnamed;

public final class TypedTriple {
    public final MenuPopup popup;

    public final MenuData menu;

    public final int index;

    public TypedTriple(MenuPopup popup, MenuData menu, int index) {
        this.popup = popup;
        this.menu = menu;
        this.index = index;
    }
}
