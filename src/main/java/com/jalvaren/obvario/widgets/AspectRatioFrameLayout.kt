/*
 * Frame layout that can force its size to a width-to-height ratio. The ratio comes from two styled
 * attributes or from setAspectRatio. onMeasure turns the ratio into an EXACTLY spec for the side
 * the parent leaves loose, derived from the side it fixes or bounds. With no valid ratio it
 * measures as a plain FrameLayout.
 */
package com.jalvaren.obvario.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import app.bravito.cloopy.R

open class AspectRatioFrameLayout @JvmOverloads constructor(ctx: Context, attrs: AttributeSet? = null) : FrameLayout(ctx, attrs) {
    /**
     * These are the ratio parts; -1, or any value up to 0 in either one, turns the ratio off.
     */
    var xRatio: Float = -1f
    var yRatio: Float = -1f

    init {
        val a = ctx.theme.obtainStyledAttributes(attrs, R.styleable.AspectRatioFrameLayout, 0, 0)
        try {
            xRatio = a.getFloat(0, -1f)
            yRatio = a.getFloat(1, -1f)
        } finally {
            // Recycling in finally releases the array even if reading throws.
            a.recycle()
        }
    }

    /**
     * Sets the ratio as width over height, so 1.5 gives 3:2; it takes effect at the next measure.
     */
    fun setAspectRatio(ratio: Float) {
        xRatio = ratio
        yRatio = 1f
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val measuredWidthMode = View.MeasureSpec.getMode(widthMeasureSpec)
        val measuredHeightMode = View.MeasureSpec.getMode(heightMeasureSpec)

        val measuredWidthSize = View.MeasureSpec.getSize(widthMeasureSpec)
        val measuredHeightSize = View.MeasureSpec.getSize(heightMeasureSpec)

        var widthSpec = widthMeasureSpec
        var heightSpec = heightMeasureSpec

        if (xRatio <= 0f || yRatio <= 0f) {
            super.onMeasure(widthSpec, heightSpec)
            return
        }

        when {
            // Example: an exact width of 300 with ratio 16:9 gives an exact height of 300 / 16 * 9
            // = 168.75, truncated to 168.
            measuredWidthMode == MeasureSpec.EXACTLY && (measuredHeightMode == MeasureSpec.AT_MOST || measuredHeightMode == MeasureSpec.UNSPECIFIED) -> {
                // Width is fixed, adjust height based on aspect ratio
                heightSpec = MeasureSpec.makeMeasureSpec(
                    (measuredWidthSize.toDouble() / xRatio * yRatio).toInt(),
                    MeasureSpec.EXACTLY
                )
            }
            measuredHeightMode == MeasureSpec.EXACTLY && (measuredWidthMode == MeasureSpec.AT_MOST || measuredWidthMode == MeasureSpec.UNSPECIFIED) -> {
                // Height is fixed, adjust width based on aspect ratio
                widthSpec = MeasureSpec.makeMeasureSpec(
                    (measuredHeightSize.toDouble() / yRatio * xRatio).toInt(),
                    MeasureSpec.EXACTLY
                )
            }
            // The specs are also kept when both sides are EXACTLY or both are UNSPECIFIED, since
            // no branch matches those cases.
            measuredWidthMode == MeasureSpec.AT_MOST && measuredHeightMode == MeasureSpec.AT_MOST -> {
                // Both width and height are bounded, keep the given specs
            }
            // Height is UNSPECIFIED here, so the width bound alone decides the height.
            measuredWidthMode == MeasureSpec.AT_MOST -> {
                // Width is bounded, adjust height based on width
                heightSpec = MeasureSpec.makeMeasureSpec(
                    (measuredWidthSize.toDouble() / xRatio * yRatio).toInt(),
                    MeasureSpec.EXACTLY
                )
            }
            // Mirror case: width is UNSPECIFIED here.
            measuredHeightMode == MeasureSpec.AT_MOST -> {
                // Height is bounded, adjust width based on height
                widthSpec = MeasureSpec.makeMeasureSpec(
                    (measuredHeightSize.toDouble() / yRatio * xRatio).toInt(),
                    MeasureSpec.EXACTLY
                )
            }
        }

        super.onMeasure(widthSpec, heightSpec)
    }
}
