// The view, list, toast and text helpers as the Kotlin screens call them (extensions and top-level calls).
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.bravito.cloopy.R
import android.graphics.Outline
import android.view.ViewOutlineProvider
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import kotlin.math.roundToInt

/** VISIBLE when [visible], else GONE (no layout space). */
fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/** Lets the children draw outside this group and over its padding. */
fun ViewGroup.disableClipping() {
    clipChildren = false
    clipToPadding = false
}

/** Lets [group]'s children draw outside it and over its padding. */
@JvmName("disableClippingOf")
fun disableClipping(group: ViewGroup) = group.disableClipping()

/** Runs [onClick] with the view on each click. */
fun View.setClickAction(onClick: (View) -> Unit) = setOnClickListener { onClick(it) }

/** Takes the loading icon off the button and shows its text again. */
fun MaterialButton.resetLoadingButton() {
    icon = null
    textScaleX = 1.0f
}

/** Clips the card's content to its rounded corners (the card's corner radius). */
fun MaterialCardView.roundCorners() {
    clipToOutline = true
    outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            outline.setRoundRect(0, 0, view.width, view.height, (view as MaterialCardView).radius)
        }
    }
}

/** The list's default item animator. */
fun RecyclerView.setDefaultItemAnimator() {
    itemAnimator = DefaultItemAnimator()
}

/** The list's default item animator (the other name the screens use). */
fun RecyclerView.applyDefaultItemAnimator() = setDefaultItemAnimator()

/** The list's default item animator (the top-clans list's name for it). */
fun RecyclerView.applyDefaults() = setDefaultItemAnimator()

/** The first adapter position whose item id is [id], or null (also with no adapter). */
fun RecyclerView.findAdapterPositionById(id: Int): Int? {
    val adapter = adapter ?: return null
    for (i in 0 until adapter.itemCount) {
        if (adapter.getItemId(i) == id.toLong()) return i
    }
    return null
}

/** A grid of [spanCount] columns for this list, each item [spanSizeProvider] (given its view type) columns wide. */
fun RecyclerView.createGridLayoutManager(spanCount: Int, spanSizeProvider: (viewType: Int) -> Int): GridLayoutManager =
    GridLayoutManager(context, spanCount).apply {
        spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int =
                spanSizeProvider(this@createGridLayoutManager.adapter?.getItemViewType(position) ?: 0)
        }
    }

/** A grid of [spanCount] columns for [recyclerView], each item [spanSizeLookup] (given its view type) columns wide. */
@JvmName("createGridLayoutManagerOf")
fun createGridLayoutManager(recyclerView: RecyclerView, spanCount: Int, spanSizeLookup: (viewType: Int) -> Int): GridLayoutManager =
    recyclerView.createGridLayoutManager(spanCount, spanSizeLookup)

/** [layout] inflated into [root] (then [root] itself), or on its own for a null root. */
fun inflateView(context: Context, layout: Int, root: ViewGroup?): View =
    LayoutInflater.from(context).inflate(layout, root)

/** A toast showing [view], with [message] put into its [textView]. */
fun createToast(textView: TextView, message: String, context: Context, view: View, duration: Int): Toast {
    textView.text = message
    return Toast(context).apply {
        @Suppress("DEPRECATION")
        this.view = view
        this.duration = duration
    }
}

/** Shows [toast] at [gravity], [offsetX] px across and [offsetYDp] dp up or down. */
fun showToast(offsetYDp: Int, toast: Toast, gravity: Int, offsetX: Int) {
    toast.setGravity(gravity, offsetX, offsetYDp.dpToPx)
    toast.show()
}

/** Shows [message] in the club toast, at the bottom 40 dp up. */
fun Fragment.showToast(message: String) {
    val context = requireContext()
    val view = inflateView(context, R.layout.widget_club_toast, null)
    showToast(40, createToast(view.findViewById<TextView>(R.id.toast_textView)!!, message, context, view, Toast.LENGTH_SHORT), 80, 0)
}

/** The drawable [id], read again under a Material theme where the context's theme can't. */
fun Context.getDrawableCompat(id: Int): Drawable? = try {
    ContextCompat.getDrawable(this, id)
} catch (e: Throwable) {
    val themed = ContextThemeWrapper(this, R.style.Theme_MaterialComponents_DayNight)
    ResourcesCompat.getDrawable(themed.resources, id, themed.theme)
}

/** Null for a null or empty text, else the text. */
fun String?.nullIfEmpty(): String? = if (isNullOrEmpty()) null else this

/** Null for a null or empty list, else the list. */
fun <T> List<T>?.nullIfEmpty(): List<T>? = if (isNullOrEmpty()) null else this

/** Appends [count] spaces. */
fun SpannableStringBuilder.appendSpace(count: Int) {
    append(" ".repeat(count))
}

/** Appends [drawable] as an inline image whose larger side is [iconSize] px, [spacing] px from what follows. */
fun SpannableStringBuilder.appendDrawableSpan(drawable: Drawable, spacing: Int, iconSize: Int) {
    // A 48x24 drawable with iconSize 24 gets bounds 24x12.
    val ratio = iconSize.toFloat() / maxOf(drawable.intrinsicWidth, drawable.intrinsicHeight)
    drawable.setBounds(0, 0, (drawable.intrinsicWidth * ratio).roundToInt(), (drawable.intrinsicHeight * ratio).roundToInt())
    // The single space is the character the image is drawn over.
    val start = length
    append(" ")
    setSpan(DrawableSpan(drawable, spacing), start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
}

/** Appends [drawable] as an inline image whose larger side is [iconSize] px, 8 dp from what follows. */
fun SpannableStringBuilder.appendDrawable(drawable: Drawable, iconSize: Int) = appendDrawableSpan(drawable, 8.dpToPx, iconSize)

/** Appends [drawable] as an inline image whose larger side is [iconSize] px, [spacing] px from what follows. */
fun SpannableStringBuilder.appendDrawable(drawable: Drawable, spacing: Int, iconSize: Int) =
    appendDrawableSpan(drawable, spacing, iconSize)

/** Appends [drawable] to [builder] with its larger side [size] dp, [spacing] px (not converted) from what follows. */
fun setDrawableSpan(size: Int, builder: SpannableStringBuilder, drawable: Drawable, spacing: Int) =
    builder.appendDrawableSpan(drawable, spacing, size.dpToPx)
