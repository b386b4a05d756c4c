// The view, list, toast and text helpers as the Kotlin screens call them (extensions and top-level calls); the work stays in the helper classes that hold it (ViewUtils, ViewUtils2, ComponentUtils, UiHelpers, UiUtils2, MiscUtils, SpanUtils).
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.bravito.cloopy.R
import com.google.android.material.button.MaterialButton

/** VISIBLE when [visible], else GONE. */
fun View.setVisible(visible: Boolean) = ViewUtils2.setVisible(this, visible)

/** Lets the children draw outside this group and over its padding. */
fun ViewGroup.disableClipping() = ViewUtils2.disableClipping(this)

/** Lets [group]'s children draw outside it and over its padding. */
@JvmName("disableClippingOf")
fun disableClipping(group: ViewGroup) = ViewUtils2.disableClipping(group)

/** Runs [onClick] with the view on each click. */
fun View.setClickAction(onClick: (View) -> Unit) = ViewUtils2.setClickAction(this, onClick)

/** Takes the loading icon off the button and shows its text again. */
fun MaterialButton.resetLoadingButton() = ViewUtils2.resetLoadingButton(this)

/** The list's default item animator. */
fun RecyclerView.setDefaultItemAnimator() = ComponentUtils.setDefaultItemAnimator(this)

/** The first adapter position whose item id is [id], or null. */
fun RecyclerView.findAdapterPositionById(id: Int): Int? = ComponentUtils.findAdapterPositionById(this, id)

/** Shows the balloon under [view] once it is laid out; nothing for a null view. */
fun BaseBalloonFactory.showBelow(view: View?) = UiHelpers.showBelow(this, view)

/** Shows the balloon over [view] once it is laid out; nothing for a null view. */
fun BaseBalloonFactory.showAbove(view: View?) = UiHelpers.showAbove(this, view)

/** [layout] inflated into [root] (then [root] itself), or on its own for a null root. */
fun inflateView(context: Context, layout: Int, root: ViewGroup?): View = ViewUtils.inflateView(context, layout, root)

/** A toast showing [view], with [message] put into its [textView]. */
fun createToast(textView: TextView, message: String, context: Context, view: View, duration: Int): Toast =
    ViewUtils.buildToast(textView, message, context, view, duration)

/** Shows [toast] at [gravity], [offsetX] px across and [offsetYDp] dp up or down. */
fun showToast(offsetYDp: Int, toast: Toast, gravity: Int, offsetX: Int) =
    ViewUtils.showToastAt(offsetYDp, toast, gravity, offsetX)

/** Shows [message] in the club toast, at the bottom 40 dp up. */
fun Fragment.showToast(message: String) {
    val context = requireContext()
    val view = ViewUtils.inflateView(context, R.layout.widget_club_toast, null)
    ViewUtils.showToastAt(40, ViewUtils.buildToast(view.findViewById(R.id.toast_textView), message, context, view, 0), 80, 0)
}

/** The drawable [id], read again under a Material theme where the context's theme can't. */
fun Context.getDrawableCompat(id: Int): Drawable? = UiUtils2.getDrawableCompat(this, id)

/** Null for a null or empty text, else the text. */
fun String?.nullIfEmpty(): String? = MiscUtils.nullIfEmpty(this) as String?

/** Appends [count] spaces. */
fun SpannableStringBuilder.appendSpace(count: Int) = with(SpanUtils) { appendSpace(count) }

/** Appends [drawable] as an inline image whose larger side is [iconSize] px, 8 dp from what follows. */
fun SpannableStringBuilder.appendDrawable(drawable: Drawable, iconSize: Int) = SpanUtils.appendDrawable(this, drawable, iconSize)

/** Appends [drawable] as an inline image whose larger side is [iconSize] px, [spacing] px from what follows. */
fun SpannableStringBuilder.appendDrawable(drawable: Drawable, spacing: Int, iconSize: Int) =
    SpanUtils.appendDrawableSpan(this, drawable, spacing, iconSize)
