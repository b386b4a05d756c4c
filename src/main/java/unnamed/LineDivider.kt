// A line of [color] and [width] px along the bottom of list items, [insetStart] and [insetEnd] px in from their sides, between neighbouring items (none under the last).
package unnamed

import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class LineDivider(
    val color: Int,
    val width: Int,
    val insetStart: Int,
    val insetEnd: Int
) : RecyclerView.ItemDecoration() {

    /** The decoration drawing the line [style] describes. */
    constructor(style: LineDivider) : this(style.color, style.width, style.insetStart, style.insetEnd)

    private val paint = Paint().apply { color = this@LineDivider.color }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        drawLines(c, parent) { this }
    }

    private fun draw(canvas: Canvas, parent: RecyclerView, item: View) {
        val bottom = (item.bottom + item.translationY).toInt()
        val rtl = parent.layoutDirection == View.LAYOUT_DIRECTION_RTL
        val left = item.left + if (rtl) insetEnd else insetStart
        val right = item.right - if (rtl) insetStart else insetEnd
        canvas.drawRect(left.toFloat(), (bottom - width).toFloat(), right.toFloat(), bottom.toFloat(), paint)
    }

    companion object {
        /**
         * Draws the line [lineAt] gives each visible item (by adapter position; null for none)
         * under it, where the next item has the same line.
         */
        internal fun drawLines(canvas: Canvas, parent: RecyclerView, lineAt: (Int) -> LineDivider?) {
            val itemCount = parent.adapter?.itemCount ?: return
            for ((position, item) in RoundedBackground.visibleItems(parent)) {
                val line = lineAt(position) ?: continue
                if (position + 1 < itemCount && lineAt(position + 1) === line) line.draw(canvas, parent, item)
            }
        }
    }
}

/** The names the screens give the same line, as a style or as the decoration drawing it. */
typealias DividerDecoration = LineDivider
typealias DividerDecorator = LineDivider
typealias DividerStyle = LineDivider
typealias StrokeDecoration = LineDivider
typealias StrokeSpec = LineDivider
typealias StrokeStyle = LineDivider
typealias Border = LineDivider
typealias BorderDecoration = LineDivider
typealias ClubCardDecoration = LineDivider
