/*
 * Compares items from an old list and a new list for a diff, reading both lists at a shared offset
 * added to each position.
 */
package unnamed;

public final class ItemDiffCallback {

    public final DiffHost host;
    public BaseViewModel callback;

    public int offset;
    public ItemList oldList;
    public ItemList newList;
    public boolean detectMoves;


    public ItemDiffCallback(DiffHost host, BaseViewModel callback, int offset, ItemList oldList, ItemList newList, boolean detectMoves) {
        this.host = host;
        this.callback = callback;
        this.offset = offset;
        this.oldList = oldList;
        this.newList = newList;
        this.detectMoves = detectMoves;
    }

    public final boolean areItemsTheSame(int oldPosition, int newPosition) {
        ScopeMarker oldMarker = (ScopeMarker) this.oldList.get(this.offset + oldPosition);
        ScopeMarker newMarker = (ScopeMarker) this.newList.get(this.offset + newPosition);
        // Two items count as the same if they are equal, or otherwise if they are of the same
        // class; with offset 2, positions 0 and 1 compare oldList[2] with newList[3].
        return OffsetMappingUtils.equalsNullable(oldMarker, newMarker) || oldMarker.getClass() == newMarker.getClass();
    }

}
