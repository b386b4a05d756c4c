/*
 * Adds outer spacing around a grid of RecyclerView items, so only items on the grid's edges
 * receive offsets, taken from four spacing fields. The span index and span size in an item's
 * layout params decide whether it touches the start or end of the cross axis, and its adapter
 * position decides whether it lies in the first or last line. Layout direction and the manager's t
 * flag decide which side each spacing goes to.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;
import java.util.WeakHashMap;

public final class GridSpacingItemDecoration extends BaseItemDecoration {
    /**
     * Must be assigned before offsets are computed; its F and p values are read as span count and
     * orientation, and a null manager throws.
     */
    public GridLayoutManager gridLayoutManager;
    public int startSpacing;
    public int endSpacing;
    public int topSpacing;
    public int bottomSpacing;

    public GridSpacingItemDecoration(DecorationConfig dp) {
        super(dp);
    }

    @Override
    public final void computeItemOffsets(Rect outRect, View view, int position, RecyclerView parent, ItemState state, RecyclerView.LayoutManager helper) {
        GridLayoutManager gridLayoutManager;
        int itemCount;
        boolean rtl = false;
        int start = this.startSpacing;
        int end = this.endSpacing;
        int top = this.topSpacing;
        int bottom = this.bottomSpacing;

        ViewGroup.LayoutParams lp = view.getLayoutParams();
        Objects.requireNonNull(lp);
        // Layout params must be GridItemLayoutParams; any other type fails with
        // ClassCastException.
        GridItemLayoutParams params = (GridItemLayoutParams) lp;
        int spanIndex = params.spanIndex;
        WeakHashMap viewMap = ViewCompatTags.viewMap;
        if (parent.getLayoutDirection() == 1) {
            rtl = true;
        }
        // A span index of -1 leaves outRect untouched.
        if (spanIndex == -1) {
            return;
        }
        itemCount = helper.Q();
        gridLayoutManager = this.gridLayoutManager;
        int spanCount = gridLayoutManager.F;
        int orientation = gridLayoutManager.p;
        int spanSize = params.spanSize;
        // An item is in the first line when its position does not exceed its span index; with 3
        // spans, position 2 at span 2 counts as first, but position 3 at span 0 does not.
        boolean first = position <= spanIndex;
        // Adding the spans left after this item to its position gives the last position on its
        // line; with spanCount 3 and itemCount 7, position 6 at span 0 gives 3-0-1+6 = 8 >= 6 and
        // is last, while position 5 at span 2 gives 5 and is not.
        boolean last = spanCount - spanIndex - spanSize + position >= itemCount - 1;
        // Orientation 1 is GridLayoutManager.VERTICAL, where spans run across and lines stack
        // downward.
        if (orientation == 1) {
            if (spanIndex == 0) {
                if (!rtl) {
                    outRect.left = start;
                } else {
                    outRect.right = start;
                }
            }
            if (spanIndex + spanSize >= spanCount) {
                if (!rtl) {
                    outRect.right = end;
                } else {
                    outRect.left = end;
                }
            }
            // The early return means an item in a single-line grid gets only the first-line
            // spacing, never the last-line one.
            if (first) {
                if (!gridLayoutManager.t) {
                    outRect.top = top;
                } else {
                    outRect.bottom = bottom;
                }
                return;
            }
            if (last) {
                if (!gridLayoutManager.t) {
                    outRect.bottom = bottom;
                } else {
                    outRect.top = top;
                }
            }
        } else {
            if (spanIndex == 0) {
                outRect.top = top;
            }
            if (spanIndex + spanSize >= spanCount) {
                outRect.bottom = bottom;
            }
            if (first) {
                // Here either the t flag or right-to-left layout moves the first line's spacing to
                // the right side, using the end value there.
                if (!gridLayoutManager.t && !rtl) {
                    outRect.left = start;
                } else {
                    outRect.right = end;
                }
                return;
            }
            if (last) {
                if (!gridLayoutManager.t && !rtl) {
                    outRect.right = end;
                } else {
                    outRect.left = start;
                }
            }
        }
    }
}
