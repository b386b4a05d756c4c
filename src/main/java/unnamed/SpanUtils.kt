/*
 * Helpers for building styled text in a SpannableStringBuilder, plus a triangle area and a
 * ceiling-to-Int conversion. To add a span, a helper reads the builder's length, appends the text,
 * then spans from the old length to the new one with SPAN_INCLUSIVE_EXCLUSIVE. setBlockSpan does
 * this for rounded background blocks, and appendDrawableSpan does it for scaled drawables placed
 * on a single space. The Java forms take a bit mask whose set bits pick default sizes, then call
 * the Kotlin form.
 */
package unnamed

import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import kotlin.math.roundToInt

object SpanUtils {
    /**
     * Treats the first six values as three x,y points and returns the absolute triangle area.
     * Fewer than six values give 0, and any extra values are ignored. For example, (0,0), (4,0),
     * (0,3) gives (4 * 3) * 0.5 = 6.
     */
    @JvmStatic
    fun shoelaceArea(points: FloatArray): Float {
        if (points.size < 6) return 0f
        val a = (points[2] * points[5] + (points[1] * points[4] + points[0] * points[3]) -
                points[3] * points[4] - points[1] * points[2] - points[0] * points[5]) * 0.5f
        return if (a < 0f) -a else a
    }

    @JvmStatic
    fun Float.ceilToInt(): Int {
        // Rounds up first, so 2.1 becomes 3 and -2.5 becomes -2.
        return Math.round(kotlin.math.ceil(this))
    }

    /**
     * Wraps the text appended by [fillBlock] in a [RoundedBackgroundSpan].
     */
    @JvmStatic
    fun setBlockSpan(
        parsed: SpannableStringBuilder,
        textColor: Int,
        backgroundColor: Int,
        radius: Int = ViewUtils2.dpToPx(12),
        horizontalPadding: Int = ViewUtils2.dpToPx(8),
        verticalPadding: Int = ViewUtils2.dpToPx(4),
        fillBlock: SpannableStringBuilder.() -> Unit
    ) {
        // The fourth argument is radius / 2 + verticalPadding; radius 24 px with padding 8 px
        // gives 20.
        val span = RoundedBackgroundSpan(
            radius.toFloat(), horizontalPadding.toFloat(), verticalPadding.toFloat(), radius / 2f + verticalPadding,
            textColor, backgroundColor
        )
        // also reads the length before fillBlock runs, so the span covers exactly the text
        // fillBlock appends. If it appends nothing, the span is empty.
        parsed.setSpan(span, parsed.length.also { parsed.fillBlock() }, parsed.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    }

    /** [setBlockSpan] in its Java form with a default-argument mask (as [appendBlock]). */
    @JvmStatic
    fun setBlockSpan(
        parsed: SpannableStringBuilder, textColor: Int, backgroundColor: Int, radius: Int, horizontalPadding: Int,
        verticalPadding: Int, fillBlock: Function1<SpannableStringBuilder, Any?>, defaults: Int
    ) = appendBlock(parsed, textColor, backgroundColor, radius, horizontalPadding, verticalPadding, fillBlock, defaults)

    /**
     * [setBlockSpan] for Java callers: bits 8, 16 and 32 of [defaults] take the default radius,
     * horizontal and vertical padding.
     */
    @JvmStatic
    fun appendBlock(
        parsed: SpannableStringBuilder, textColor: Int, backgroundColor: Int, radius: Int, horizontalPadding: Int,
        verticalPadding: Int, fillBlock: Function1<SpannableStringBuilder, Any?>, defaults: Int
    ) = setBlockSpan(
        parsed, textColor, backgroundColor,
        if (defaults and 8 != 0) ViewUtils2.dpToPx(12) else radius,
        if (defaults and 16 != 0) ViewUtils2.dpToPx(8) else horizontalPadding,
        if (defaults and 32 != 0) ViewUtils2.dpToPx(4) else verticalPadding,
    ) { fillBlock.invoke(this) }


    /**
     * Appends a drawable span to the given builder, scaled so its larger side is [iconSize].
     */
    @JvmStatic
    fun appendDrawableSpan(p: SpannableStringBuilder, d: Drawable, spacing: Int, iconSize: Int) {
        val srcWidth = d.intrinsicWidth
        val srcHeight = d.intrinsicHeight
        // Scaling by the larger side keeps the aspect ratio: a 100x50 drawable with iconSize 40
        // gives a ratio of 0.4 and bounds of 40x20.
        val ratio = iconSize.toFloat() / maxOf(srcWidth, srcHeight)

        d.setBounds(
            0, 0,
            (srcWidth * ratio).roundToInt(),
            (srcHeight * ratio).roundToInt()
        )
        // The appended space holds the DrawableSpan; the span runs from the length before the
        // space to the length after it.
        p.setSpan(DrawableSpan(d, spacing), p.length.also { p.append(" ") }, p.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    }

    /**
     * Appends a drawable span to the given builder with a spacing of 8dp.
     */
    @JvmStatic
    fun appendDrawable(p: SpannableStringBuilder, d: Drawable, iconSize: Int) {
        // The 8dp spacing is turned into pixels for the current density before it is passed on.
        appendDrawableSpan(p, d, DensityUtils.dpToPx(8), iconSize)
    }

    suspend fun SuspendingStringProcessor.sendAndAwait(message: String) {
        // The message goes to process with a callback that does nothing.
        process(message) { }
    }

    /**
     * Appends [count] line breaks.
     */
    @JvmStatic
    fun SpannableStringBuilder.appendNewline(count: Int) {
        length
        // A count of 0 appends nothing, and a negative count makes repeat throw
        // IllegalArgumentException.
        append("\n".repeat(count))
    }

    /**
     * Appends [count] spaces.
     */
    @JvmStatic
    fun SpannableStringBuilder.appendSpace(count: Int) {
        length
        // Like appendNewline, but with spaces: a count of 0 appends nothing and a negative count
        // throws.
        append(" ".repeat(count))
    }

}
