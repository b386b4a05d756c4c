// View helpers under the names the club inbox and missions screens call them.
package unnamed

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView
import com.jalvaren.obvario.widgets.CompoundRecyclerView

/** The theme's colour for [attr], or [defaultColor] where the theme has none. */
@ColorInt
fun Context.getColorFromAttr(@AttrRes attr: Int, @ColorInt defaultColor: Int): Int = themeColor(attr, defaultColor)

@ColorInt
fun colorFromAttr(context: Context, @AttrRes attr: Int): Int = context.themeColor(attr)

fun CompoundRecyclerView.showProgress() = showLoading()

fun CompoundRecyclerView.hideProgress() = hideLoading()

/** Shows the list itself (no loading, empty or error state). */
fun CompoundRecyclerView.showContent() = hideLoading()

/** Puts [size] pixels of [color] between a list's rows. */
fun createDividerDecoration(@ColorInt color: Int, size: Int): RecyclerView.ItemDecoration =
    object : RecyclerView.ItemDecoration() {
        private val paint = Paint().apply { this.color = color }

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            if (parent.getChildAdapterPosition(view) > 0) outRect.top = size
        }

        override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            for (i in 0 until parent.childCount) {
                val child = parent.getChildAt(i)
                if (parent.getChildAdapterPosition(child) > 0) {
                    canvas.drawRect(child.left.toFloat(), (child.top - size).toFloat(), child.right.toFloat(), child.top.toFloat(), paint)
                }
            }
        }
    }
