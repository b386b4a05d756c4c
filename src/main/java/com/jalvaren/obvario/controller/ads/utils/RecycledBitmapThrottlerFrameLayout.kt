/*
 * Catches any exception thrown while a child of this aspect-ratio frame layout draws, so it does
 * not leave the draw pass.
 */
package com.jalvaren.obvario.controller.ads.utils

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import com.jalvaren.obvario.widgets.AspectRatioFrameLayout

/*
 * it prevents a crash while drawing a recycled bitmap
 * */
class RecycledBitmapThrottlerFrameLayout : AspectRatioFrameLayout {

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)


    override fun drawChild(canvas: Canvas, child: View, drawingTime: Long): Boolean {
        return try {
            super.drawChild(canvas, child, drawingTime)

        } catch (ignore: Exception) {
            // False tells the caller that no invalidate was issued for this child during this
            // pass.
            false
        }
    }

}
