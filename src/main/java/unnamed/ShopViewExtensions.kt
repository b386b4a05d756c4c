// View and text helpers of the shop's screens: prize chips (amounts in English digits, an inline icon after them) and shown-or-gone views.
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.InsetDrawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan

/** The amount with English digits and grouping, so it reads left to right in any locale ("1,250"). */
fun Int.horizontal(): String = FormatUtils.formatNumberEnglish(this)

/** The drawable [id] from this context's resources (null if there is none). */
fun Context.resolveDrawable(id: Int): Drawable? = getDrawableCompat(id)

/**
 * Appends [icon] as one inline character, [iconSize] px square, with [paddingEnd] px of space
 * after it.
 */
fun SpannableStringBuilder.appendInlineIconPlaceholder(icon: Drawable, iconSize: Int, paddingEnd: Int): SpannableStringBuilder {
    val drawable = InsetDrawable(icon.mutate(), 0, 0, paddingEnd, 0)
    drawable.setBounds(0, 0, iconSize + paddingEnd, iconSize)
    val start = length
    append(" ")
    setSpan(ImageSpan(drawable), start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return this
}

/** Shows this view when [show] holds, else removes it from the layout (GONE). */
fun android.view.View.showIf(show: Boolean) {
    visibility = if (show) android.view.View.VISIBLE else android.view.View.GONE
}
