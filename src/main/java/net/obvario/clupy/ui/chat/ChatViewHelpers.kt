package net.obvario.clupy.ui.chat

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import net.obvario.clupy.model.InboxMessage

// The chat screen's small view helpers: its row insets, the node a message row is bound to, a short toast.

/** Insets every row by the given pads (a null pad leaves that side as it is), then lets [rectCustomizer] adjust them. */
class ObvarioItemDecorator(
    val topPad: Int?,
    val bottomPad: Int?,
    val rightPad: Int?,
    val leftPad: Int?,
    val rectCustomizer: ((Rect, View, RecyclerView, RecyclerView.State) -> Rect)? = null
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        topPad?.let { outRect.top = it }
        bottomPad?.let { outRect.bottom = it }
        rightPad?.let { outRect.right = it }
        leftPad?.let { outRect.left = it }
        rectCustomizer?.let { outRect.set(it(outRect, view, parent, state)) }
    }
}

/** What a chat message row is bound to (held as its view's tag). */
class ChatMessageNode(val message: InboxMessage)

/** The data a row's view is bound to, when it is of type [T]. */
inline fun <reified T> View.getData(): T? = tag as? T

fun Context.toastShort(text: String) = Toast.makeText(this, text, Toast.LENGTH_SHORT).show()

/** A chat request's state as the chat screen reads it. */
sealed class Resource {
    class Success(val data: Any?) : Resource()
    object Loading : Resource()
    class Error(val message: String?) : Resource()
}
