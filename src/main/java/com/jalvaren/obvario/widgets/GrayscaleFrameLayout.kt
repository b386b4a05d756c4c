/*
 * Draws its content in grayscale while disabled is true, by drawing into an offscreen layer whose
 * paint carries a color filter. Both draw and dispatchDraw open that layer, so the effect applies
 * whether the framework calls draw or, for a group that skips its own drawing, only dispatchDraw.
 */
package com.jalvaren.obvario.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.FrameLayout

class GrayscaleFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val grayPaint = Paint().apply {
        // Each output color channel is 0.33 times the sum of red, green and blue, and alpha is
        // copied, so pure red (255,0,0) becomes about (84,84,84).
        colorFilter = ColorMatrixColorFilter(
            ColorMatrix().apply {
                set(
                    floatArrayOf(
                        .33f, .33f, .33f, 0f, 0f,
                        .33f, .33f, .33f, 0f, 0f,
                        .33f, .33f, .33f, 0f, 0f,
                        0f, 0f, 0f, 1f, 0f
                    )
                )
            }
        )
    }

    /**
     * Setting it triggers a layout pass and a redraw, so the change shows without waiting for
     * other updates.
     */
    var disabled: Boolean = false
    set(value) {
        field = value
        requestLayout()
        invalidate()
    }

    override fun dispatchDraw(canvas: Canvas) {
        if (disabled) {
            // The restore below composites the layer through grayPaint's filter; save and restore
            // stay paired because both check the same flag.
            canvas.saveLayer(null, grayPaint)
        }
        super.dispatchDraw(canvas)
        if (disabled) {
            canvas.restore()
        }
    }

    override fun draw(canvas: Canvas) {
        if (disabled) {
            canvas.saveLayer(null, grayPaint)
        }
        super.draw(canvas)
        if (disabled) {
            canvas.restore()
        }
    }

}
