// Item decorations that put even gaps between the items of linear and grid lists.
package unnamed

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Gaps for a linear list of [orientation] (RecyclerView.VERTICAL or HORIZONTAL). Along the list
 * each item but the first gets [top] (vertical) or [left] (horizontal, the leading side) before
 * it; the first gets it too and every item gets the sides across the list ([left] and [right], or
 * [top] and [bottom]) only with [addEdgeSpace]. The last item gets [bottom] or [right] after it
 * only with [addLastSpace].
 */
class SpacingItemDecoration(
    private val left: Int,
    private val top: Int,
    private val right: Int,
    private val bottom: Int,
    private val orientation: Int,
    private val addLastSpace: Boolean,
    private val addEdgeSpace: Boolean
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val first = position == 0
        val last = position == state.itemCount - 1
        if (orientation == RecyclerView.VERTICAL) {
            outRect.top = if (!first || addEdgeSpace) top else 0
            outRect.bottom = if (last && addLastSpace) bottom else 0
            outRect.left = if (addEdgeSpace) left else 0
            outRect.right = if (addEdgeSpace) right else 0
        } else {
            val leading = if (!first || addEdgeSpace) left else 0
            val trailing = if (last && addLastSpace) right else 0
            // Leading is the start side: the right in a right-to-left layout.
            if (parent.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                outRect.right = leading
                outRect.left = trailing
            } else {
                outRect.left = leading
                outRect.right = trailing
            }
            outRect.top = if (addEdgeSpace) top else 0
            outRect.bottom = if (addEdgeSpace) bottom else 0
        }
    }
}

/**
 * Gaps between the cells of a vertical [layoutManager] grid: [horizontalSpacing] between columns
 * (shared so every column keeps the same width) and [verticalSpacing] above every row but the
 * first; no gap at the outer edges. [extraTop], given the adapter position and view type, adds to
 * the item's top offset (it may be negative).
 */
class GridSpacingDecoration(
    private val horizontalSpacing: Int,
    private val verticalSpacing: Int,
    private val layoutManager: GridLayoutManager,
    private val extraTop: ((position: Int, viewType: Int) -> Int)?
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val spanCount = layoutManager.spanCount
        val lookup = layoutManager.spanSizeLookup
        val spanIndex = lookup.getSpanIndex(position, spanCount)
        val spanSize = lookup.getSpanSize(position)
        val row = lookup.getSpanGroupIndex(position, spanCount)
        // Column c of n starts c*h/n in and ends h-(c+1)*h/n short, which spreads the gaps evenly.
        val start = spanIndex * horizontalSpacing / spanCount
        val end = horizontalSpacing - (spanIndex + spanSize) * horizontalSpacing / spanCount
        if (parent.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            outRect.right = start
            outRect.left = end
        } else {
            outRect.left = start
            outRect.right = end
        }
        outRect.top = (if (row > 0) verticalSpacing else 0) +
            (extraTop?.invoke(position, parent.adapter?.getItemViewType(position) ?: 0) ?: 0)
    }
}

/**
 * Gaps in a vertical grid: [horizontalSpacing] between columns and [verticalSpacing] between rows,
 * spread so every column keeps the same width. With [edgeMode] 1 the outer edges get the same gaps
 * (or [edgeHorizontal] and [edgeVertical] where given); with 0 they get none. Only items whose
 * view type passes [itemFilter] get gaps. [layoutManager] null: the list's own GridLayoutManager.
 */
class GridSpacingItemDecoration(private val layoutManager: GridLayoutManager?) : RecyclerView.ItemDecoration() {
    var horizontalSpacing = 0
    var verticalSpacing = 0
    var edgeMode = 0
    var edgeHorizontal: Int? = null
    var edgeVertical: Int? = null
    var itemFilter: (viewType: Int) -> Boolean = { true }

    /** [spacing] between columns and rows, none at the outer edges. */
    constructor(spacing: Int) : this(null) {
        horizontalSpacing = spacing
        verticalSpacing = spacing
    }

    /** [horizontal] and [vertical] between cells, [edgeHorizontal] and [edgeVertical] at the outer edges. */
    constructor(horizontal: Int, vertical: Int, edgeHorizontal: Int, edgeVertical: Int, layoutManager: GridLayoutManager) : this(layoutManager) {
        horizontalSpacing = horizontal
        verticalSpacing = vertical
        edgeMode = 1
        this.edgeHorizontal = edgeHorizontal
        this.edgeVertical = edgeVertical
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.setEmpty()
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val adapter = parent.adapter ?: return
        if (!itemFilter(adapter.getItemViewType(position))) return
        val grid = layoutManager ?: parent.layoutManager as? GridLayoutManager ?: return
        val spanCount = grid.spanCount
        val lookup = grid.spanSizeLookup
        val spanIndex = lookup.getSpanIndex(position, spanCount)
        val spanSize = lookup.getSpanSize(position)
        val edgeH = if (edgeMode == 1) edgeHorizontal ?: horizontalSpacing else 0
        val edgeV = if (edgeMode == 1) edgeVertical ?: verticalSpacing else 0
        // Each column takes an equal share of the gaps and edges: column c starts edgeH + c*(gap - share) in.
        val share = (2 * edgeH + (spanCount - 1) * horizontalSpacing) / spanCount.toFloat()
        val start = (edgeH + spanIndex * (horizontalSpacing - share)).toInt()
        val lastColumn = spanIndex + spanSize - 1
        val end = (share - (edgeH + lastColumn * (horizontalSpacing - share))).toInt()
        if (parent.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            outRect.right = start
            outRect.left = end
        } else {
            outRect.left = start
            outRect.right = end
        }
        val row = lookup.getSpanGroupIndex(position, spanCount)
        val lastRow = lookup.getSpanGroupIndex(adapter.itemCount - 1, spanCount)
        outRect.top = if (row == 0) edgeV else verticalSpacing
        if (row == lastRow) outRect.bottom = edgeV
    }
}
