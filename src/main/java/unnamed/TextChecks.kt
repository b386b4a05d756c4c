// Small text helpers of the profile status dialog: a text with content, line breaks in built text.
package unnamed

import android.text.SpannableStringBuilder

/** True for a text that is neither null nor empty. */
fun CharSequence?.isNotNullOrEmpty(): Boolean = !isNullOrEmpty()

/** Appends [count] line breaks. */
fun SpannableStringBuilder.appendLineBreaks(count: Int): SpannableStringBuilder = apply { repeat(count) { append('\n') } }
