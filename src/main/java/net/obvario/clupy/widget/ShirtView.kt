/*
 * Draws a club shirt from a ShirtModel in three layers that share one fitted rectangle: a
 * collar-specific base tinted with a color from the injected ShirtResources, the pattern drawable
 * ShirtResources returns, and a collar-specific shade on top. setShirt swaps the model and
 * requests a redraw, and all drawing happens in onDraw.
 */
package net.obvario.clupy.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import app.bravito.cloopy.R
import com.jalvaren.obvario.widgets.AspectRatioImageView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import net.obvario.clupy.model.ShirtModel
import androidx.core.content.ContextCompat
import unnamed.MathUtils
import unnamed.ShirtResources

@AndroidEntryPoint
class ShirtView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    Hilt_ShirtView(context, attrs) {

    @Inject
    lateinit var shirtResources: ShirtResources

    private var model: ShirtModel = ShirtModel()

    init {
        setAspectRatio(1.0f)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        try {
            val context = this.context
            val model = this.model
            val resources = shirtResources

            // Out-of-range indices are clamped, not rejected: with five colors, 9 becomes 4 and -1
            // becomes 0.
            val safeColorIndex = MathUtils.clampInt(model.colorIndex, 0, resources.colors.lastIndex)

            // Collar 1 selects the second shape; any other value falls back to type 0.
            val drawableResId = when (model.collar) {
                1 -> R.drawable.ic_club_shirt_type_1
                else -> R.drawable.ic_club_shirt_type_0
            }

            val drawable = ContextCompat.getDrawable(context, drawableResId)!!.apply {
                // SRC_ATOP replaces the drawable's colors with the tint but keeps its alpha, so
                // only the shirt shape is colored.
                colorFilter = PorterDuffColorFilter(resources.colors[safeColorIndex], PorterDuff.Mode.SRC_ATOP)
            }

            // Fit the shirt inside the view while keeping its aspect ratio
            val srcRatio = drawable.intrinsicWidth.toFloat() / drawable.intrinsicHeight.toFloat()
            val dstRatio = width.toFloat() / height.toFloat()
            val dstWidth: Float
            val dstHeight: Float

            // A 100×120 drawable in a 300×300 view gives dstRatio 1 above srcRatio 0.83, so the
            // height-limited branch yields 250×300 with bounds 25, 0, 275, 300.
            if (dstRatio <= srcRatio) {
                dstWidth = width.toFloat()
                dstHeight = dstWidth / srcRatio
            } else {
                dstHeight = height.toFloat()
                dstWidth = dstHeight * srcRatio
            }

            val drawableTop = (height - dstHeight) / 2f
            val drawableStart = (width - dstWidth) / 2f

            val drawableLeft = drawableStart.toInt()
            val drawableRight = (drawableStart + dstWidth).toInt()
            val drawableTopInt = drawableTop.toInt()
            val drawableBottom = (drawableTop + dstHeight).toInt()

            drawable.setBounds(drawableLeft, drawableTopInt, drawableRight, drawableBottom)
            drawable.draw(canvas)

            // Pattern and shade reuse the base bounds so all three layers line up.
            resources.getPatternDrawable(context, model.patternIndex, model.patternColorIndex)
                .apply { setBounds(drawableLeft, drawableTopInt, drawableRight, drawableBottom) }
                .run { draw(canvas) }

            val shadowResId = when (model.collar) {
                1 -> R.drawable.ic_club_shirt_shade_type_1
                else -> R.drawable.ic_club_shirt_shade_type_0
            }

            ContextCompat.getDrawable(context, shadowResId)?.run {
                setBounds(drawableLeft, drawableTopInt, drawableRight, drawableBottom)
                draw(canvas)
            }
        } catch (e: Exception) {
            // An exception ends this frame's drawing at the step that threw; layers drawn before
            // it stay on the canvas.
            e.message
        }
    }

    fun setShirt(shirtModel: ShirtModel) {
        model = shirtModel
        invalidate()
    }
}
