/*
 * Draws like an aspect-ratio image view, but any exception from the base onDraw is caught and
 * dropped.
 */
package com.jalvaren.obvario.controller.ads.utils

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import com.jalvaren.obvario.widgets.AspectRatioImageView

/*
 * it prevents a crash while drawing a recycled bitmap
 * */
class RecycledBitmapThrottlerImageView : AspectRatioImageView {

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

    override fun onDraw(canvas: Canvas) {

        // A caught failure leaves this frame partly or wholly undrawn.
        try {
            super.onDraw(canvas)
        } catch (ignore: Exception) {
        }
    }

}
