package unnamed

import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned

object SpanUtils {
    /**
     * Triangle area from the first six values (x0, y0, x1, y1, x2, y2), e.g. (0,0), (4,0), (0,3)
     * gives 6. Fewer values give 0.
     */
    fun shoelaceArea(points: FloatArray): Float {
        if (points.size < 6) return 0f
        val a = (points[2] * points[5] + (points[1] * points[4] + points[0] * points[3]) -
                points[3] * points[4] - points[1] * points[2] - points[0] * points[5]) * 0.5f
        // The sign depends on winding order, so the absolute value is returned.
        return if (a < 0f) -a else a
    }

    /**
     * Wraps the text appended by [fillBlock] in a [RoundedBackgroundSpan].
     */
    fun setBlockSpan(
        parsed: SpannableStringBuilder,
        textColor: Int,
        backgroundColor: Int,
        radius: Int = ViewUtils2.dpToPx(12),
        horizontalPadding: Int = ViewUtils2.dpToPx(8),
        verticalPadding: Int = ViewUtils2.dpToPx(4),
        fillBlock: SpannableStringBuilder.() -> Unit
    ) {
        // With the defaults (12dp radius, 4dp padding) the vertical offset is 6dp + 4dp = 10dp.
        val span = RoundedBackgroundSpan(
            radius, horizontalPadding, verticalPadding, radius / 2f + verticalPadding,
            textColor, backgroundColor
        )
        // The start is read before fillBlock runs and the end after it, so the span covers exactly
        // the appended text. Nothing appended gives an empty span.
        parsed.setSpan(span, parsed.length.also { parsed.fillBlock() }, parsed.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    }

    fun Float.ceilToInt(): Int {
        // Always rounds up, e.g. 2.1 gives 3.
        return Math.round(kotlin.math.ceil(this))
    }

    /**
     * Appends a drawable span to the given builder, scaled so its larger side is [iconSize].
     */
    fun appendDrawableSpan(p: SpannableStringBuilder, d: Drawable, spacing: Int, iconSize: Int) {
        val srcWidth = d.intrinsicWidth
        val srcHeight = d.intrinsicHeight
        // Example: a 48x24 drawable with iconSize 24 gives ratio 0.5 and bounds 24x12.
        val ratio = iconSize.toFloat() / maxOf(srcWidth, srcHeight)

        d.setBounds(
            0, 0,
            Rounding.roundToInt(srcWidth * ratio),
            Rounding.roundToInt(srcHeight * ratio)
        )
        // The single space is the character the drawable span is drawn over.
        p.setSpan(DrawableSpan(d, spacing), p.length.also { p.append(" ") }, p.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    }

    /**
     * Appends a drawable span to the given builder with a spacing of 8dp.
     */
    fun appendDrawable(p: SpannableStringBuilder, d: Drawable, iconSize: Int) {
        appendDrawableSpan(p, d, ViewUtils2.dpToPx(8), iconSize)
    }

    suspend fun SuspendingStringProcessor.sendAndAwait(message: String) {
        process(message) { }
    }

    /**
     * Maps a single-bit type flag (1 to 512) to its bit position.
     */
    fun typeIndex(type: Int): Int =
        when (type) {
            // Example: 64 gives 6.
            1 -> 0
            2 -> 1
            4 -> 2
            8 -> 3
            16 -> 4
            32 -> 5
            64 -> 6
            128 -> 7
            256 -> 8
            512 -> 9
            else -> {
                Errors.throwIllegalArgument("type needs to be >= FIRST and <= LAST, type=$type")
                // Reached only if throwIllegalArgument returns.
                0
            }
        }

    fun hasFlag(node: AccessibilityNode): Boolean =
        node.config.props.containsKey(NodeProperties.FLAG)

    /**
     * Appends [count] line breaks.
     */
    fun SpannableStringBuilder.appendNewline(count: Int) {
        length
        append(Texts.repeat(count, "\n"))
    }

    /**
     * Appends [count] spaces.
     */
    fun SpannableStringBuilder.appendSpace(count: Int) {
        length
        append(Texts.repeat(count, " "))
    }

    /**
     * Returns the length of this string if it is encoded as UTF-8. The result is always at least
     * as large as [String.length].
     */
    fun String.utf8Length(): Long {
        val string = this
        val endIndex = string.length
        var result = 0L

        if (endIndex < 0) {
            Checks.failArgument("endIndex < beginIndex: $endIndex < 0")
            return 0L
        }
        require(endIndex <= string.length) { "endIndex > string.length: $endIndex > ${string.length}" }

        var i = 0
        while (i < endIndex) {
            val c = string[i].code

            if (c < 0x80) {
                // A 7-bit character with 1 byte.
                result++
                i++
            } else {
                if (c < 0x800) {
                    // An 11-bit character with 2 bytes.
                    result += 2L
                } else if (c < 0xd800 || c > 0xdfff) {
                    // A 16-bit character with 3 bytes.
                    result += 3L
                } else {
                    // A high surrogate at the end of the string reads 0 here, so it counts as
                    // malformed.
                    val low = if (i + 1 < endIndex) string[i + 1].code else 0
                    if (c > 0xdbff || low !in 0xdc00..0xdfff) {
                        // A malformed surrogate, which yields '?'.
                        result++
                    } else {
                        // A 21-bit character with 4 bytes.
                        result += 4L
                        // Skips the low surrogate as well. Example: "aé€😀" is 5 chars and 1 + 2 +
                        // 3 + 4 = 10 bytes.
                        i++
                    }
                }
                i++
            }
        }

        return result
    }
}
