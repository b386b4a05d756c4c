/*
 * Holds the cursor and settings for one RecyclerView layout pass. getNextView returns the view at
 * currentPosition. It takes it from scrapViews when that list is set, and otherwise gets it from
 * the Recycler and steps by itemDirection. With scrap views the cursor moves through
 * updateNearestPosition, jumping to the closest remaining scrap position ahead. Most fields are
 * not read in this class.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;

import java.util.List;

public final class LayoutState {
    public boolean preLayout;
    public int offset;
    public int availableSpace;
    public int currentPosition;
    public int itemDirection;
    public int layoutDirection;
    public int scrollOffset;
    public int extraSpace;
    public int startOffset;
    public int lastScrollDelta;
    public List scrapViews;
    public boolean infinite;

    /**
     * Moves currentPosition to the nearest scrap item ahead in itemDirection, skipping view and
     * any removed item. It becomes -1 if none qualifies.
     */
    public final void updateNearestPosition(View view) {
        int size = this.scrapViews.size();
        View nearest = null;
        int nearestDistance = Integer.MAX_VALUE;
        for (int index = 0; index < size; index++) {
            View itemView = ((RecyclerView.ViewHolder) this.scrapViews.get(index)).itemView;
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            if (itemView != view && !layoutParams.isItemRemoved()) {
                // Items behind the cursor get a negative distance and are ignored. With
                // currentPosition 5 and itemDirection -1, an item at 3 gives (3 - 5) * -1 = 2.
                int distance = (layoutParams.getViewLayoutPosition() - this.currentPosition) * this.itemDirection;
                if (distance >= 0 && distance < nearestDistance) {
                    nearest = itemView;
                    // Distance 0 is an item exactly at the cursor, which nothing can beat, so the
                    // search stops.
                    if (distance == 0) {
                        break;
                    }
                    nearestDistance = distance;
                }
            }
        }
        if (nearest == null) {
            // -1 marks that no usable scrap item lies ahead.
            this.currentPosition = -1;
        } else {
            this.currentPosition = ((RecyclerView.LayoutParams) nearest.getLayoutParams()).getViewLayoutPosition();
        }
    }

    public final View getNextView(RecyclerView.Recycler recycler) {
        // When scrapViews is set only scrap views are served, and the Recycler is never asked. If
        // no scrap item matches currentPosition the method returns null.
        if (this.scrapViews != null) {
            int size = this.scrapViews.size();
            for (int index = 0; index < size; index++) {
                View itemView = ((RecyclerView.ViewHolder) this.scrapViews.get(index)).itemView;
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
                if (!layoutParams.isItemRemoved() && this.currentPosition == layoutParams.getViewLayoutPosition()) {
                    // The returned view is excluded so the next position comes from the other
                    // scrap items.
                    updateNearestPosition(itemView);
                    return itemView;
                }
            }
            return null;
        }
        // The Recycler path advances the cursor by itemDirection: position 4 with direction 1
        // moves to 5.
        View view = recycler.getViewForPosition(this.currentPosition);
        this.currentPosition += this.itemDirection;
        return view;
    }
}
