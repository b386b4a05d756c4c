package unnamed

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat

// The pieces a transfer filter's chip label is made of (FilterUiState.title and text): a string
// resource (ResId), a plain text (RawText), a range of numbers, a coloured text; shown in order.

/** A string resource's id as a label piece. */
interface ResourceKey

/** A plain text as a label piece. */
interface DisplayText

/** One piece of a label: a ResId, a RawText or a RangeText. */
data class TextSource(val source: Any)

/** A range's bounds (min, max) shown as "min - max". */
data class RangeText(val values: List<Int>)

/** A text in a colour resource (a player post's colour). */
data class ColoredText(val text: RawText, val colorRes: Int)

/** The label these pieces make, in order (an icon piece shows nothing). */
fun List<Any>.toLabel(context: Context): CharSequence = SpannableStringBuilder().also { label ->
    for (piece in this) {
        when (val source = if (piece is TextSource) piece.source else piece) {
            is ResId -> label.append(context.getString(source.resId))
            is RawText -> label.append(source.value)
            is RangeText -> label.append(source.values.joinToString(" - "))
            is ColoredText -> label.append(source.text.value, ForegroundColorSpan(ContextCompat.getColor(context, source.colorRes)), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}
