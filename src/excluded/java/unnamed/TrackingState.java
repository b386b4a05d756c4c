/*
 * Mutable holder of four flags, a selected index starting at -1, and an EntryList created with
 * each instance.
 */
package unnamed;

public final class TrackingState {
    public boolean hasSelection;
    public boolean isActive;
    public boolean isChecked;
    public boolean isPressed;
    public final EntryList entries;
    public int selectedIndex;

    public TrackingState() {
        super();
        this.entries = new EntryList();
        this.selectedIndex = -1;
    }
}
