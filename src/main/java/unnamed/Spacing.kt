// Offsets around list items, in px: on their own a decoration giving every item the same offsets, or per view type through ItemDecorationBuilder.
package unnamed

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class Spacing(
    val left: Int = 0,
    val top: Int = 0,
    val right: Int = 0,
    val bottom: Int = 0
) : RecyclerView.ItemDecoration() {

    /** The form with a default-argument mask: bit 1 left, 2 top, 4 right, 8 bottom take the default 0. */
    constructor(left: Int, top: Int, right: Int, bottom: Int, defaultsMask: Int) : this(
        if (defaultsMask and 1 != 0) 0 else left,
        if (defaultsMask and 2 != 0) 0 else top,
        if (defaultsMask and 4 != 0) 0 else right,
        if (defaultsMask and 8 != 0) 0 else bottom
    )

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(left, top, right, bottom)
    }
}

/** The names the screens give the same offsets. */
typealias SpacingDecoration = Spacing
typealias ItemInsets = Spacing
typealias Offsets = Spacing
typealias PaddingDecoration = Spacing
