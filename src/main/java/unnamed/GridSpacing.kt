// Offsets for the cards of a grid: [spacing] between neighbouring cards, [left] and [right] at the list's edges.
package unnamed

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class GridSpacing(val spacing: Int, edgeLeft: Int, edgeRight: Int) : Spacing(edgeLeft, 0, edgeRight, spacing) {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val manager = parent.layoutManager as? GridLayoutManager
        val params = view.layoutParams as? GridLayoutManager.LayoutParams
        if (manager == null || params == null || params.spanSize >= manager.spanCount) {
            super.getItemOffsets(outRect, view, parent, state)
            return
        }
        val spans = manager.spanCount
        val column = params.spanIndex
        // The edges and the gaps are shared out so every card is as wide as the others.
        // The edges and the gaps are shared out so every card keeps the same width: each card gets
        // the same left + right, and neighbours' facing offsets add up to spacing.
        val each = (left + right + spacing * (spans - 1)) / spans
        outRect.left = left + column * (spacing - each)
        outRect.right = each - outRect.left
        outRect.top = 0
        outRect.bottom = spacing
    }
}
