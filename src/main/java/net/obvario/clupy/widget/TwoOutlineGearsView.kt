/*
 * Animates two outlined gears turning against each other around the view center. onSizeChanged
 * derives every size from 5.2% of the smaller view side, places both centers on a line tilted by
 * gearAngleOffset, and builds each gear once as a Path around the origin. onDraw translates to
 * each center and rotates by an angle taken from the animator's progress, drawing offset blurred
 * shadows first and the gears on top. The animator runs only while the view is shown.
 */
package net.obvario.clupy.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.CornerPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import app.bravito.cloopy.R
import kotlin.math.cos
import kotlin.math.sin
import com.google.android.material.color.MaterialColors
import unnamed.resolveThemeAttr

/**
 * Two meshed outline gears rotating in a loop while the view is shown.
 */
class TwoOutlineGearsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val firstGearPaint: Paint
    private val secondGearPaint: Paint
    private val fillPaint: Paint
    private val shadowPaint: Paint

    private val firstGearPath = Path()
    private val secondGearPath = Path()

    /**
     * These stay 0 until the first non-empty onSizeChanged, and onDraw treats firstGearX of 0 as
     * not yet laid out.
     */
    private var firstGearX = 0F
    private var firstGearY = 0F
    private var secondGearX = 0F
    private var secondGearY = 0F
    private var verticalOffset = 0F
    /**
     * Degrees from the first center to the second; with the canvas y axis pointing down, the
     * second gear sits below and to the right.
     */
    private val gearAngleOffset = 34.0f

    private var progress = 0F
    private val firstGearTeeth = 8
    private val secondGearTeeth = 6

    /**
     * One linear 0-to-1 pass lasts 12 s and restarts forever; onDraw turns it into three turns of
     * the first gear, 90° per second.
     */
    private val animator: ValueAnimator? = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = 12_000
        repeatCount = ValueAnimator.INFINITE
        repeatMode = ValueAnimator.RESTART
        interpolator = LinearInterpolator()
        addUpdateListener { animation ->
            progress = animation.animatedValue as Float
            invalidate()
        }
    }

    init {
        val primary = context.resolveThemeAttr(R.attr.colorPrimary)
        val onSurface = MaterialColors.getColor(context, R.attr.colorOnSurface, Color.BLACK)

        firstGearPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = primary
            style = Paint.Style.STROKE
            strokeJoin = Paint.Join.ROUND
            strokeCap = Paint.Cap.ROUND
        }

        secondGearPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = onSurface
            style = Paint.Style.STROKE
            strokeJoin = Paint.Join.ROUND
            strokeCap = Paint.Cap.ROUND
        }

        fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.TRANSPARENT
            style = Paint.Style.FILL
        }

        shadowPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = MaterialColors.getColor(context, R.attr.colorSurface, Color.BLACK)
            alpha = 26
            style = Paint.Style.FILL
        }

        // Draws in software, where the BlurMaskFilter on shadowPaint is supported.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (w == 0 || h == 0) return

        // For a 300×400 view: baseSize 15.6, stroke 3.43 clamped up to 4.5, corner radius 2.18
        // clamped to 2.5, blur 4.37, shadow offset 2.81.
        val baseSize = minOf(w, h) * 0.052f

        // Same stroke width for both gears
        val strokeWidth = (baseSize * STROKE_WIDTH_SCALE).coerceIn(4.5f, 6.5f)
        firstGearPaint.strokeWidth = strokeWidth
        secondGearPaint.strokeWidth = strokeWidth

        // Corner path effect for softer corners
        val cornerRadius = (baseSize * 0.14f).coerceIn(2.5f, 5.5f)
        val cornerEffect = CornerPathEffect(cornerRadius)
        firstGearPaint.pathEffect = cornerEffect
        secondGearPaint.pathEffect = cornerEffect
        fillPaint.pathEffect = cornerEffect
        shadowPaint.pathEffect = cornerEffect

        // Blurred shadow
        val shadowRadius = baseSize * 0.28f
        if (shadowRadius > 0) {
            shadowPaint.maskFilter = BlurMaskFilter(shadowRadius, BlurMaskFilter.Blur.NORMAL)
        }

        // Vertical offset of the shadows
        verticalOffset = baseSize * 0.18f

        // Calculate gear radii
        val firstGearRadius = (firstGearTeeth * baseSize) / 2f
        val secondGearRadius = (secondGearTeeth * baseSize) / 2f

        // Distance between the gear centers along the mesh angle
        val angleRad = Math.toRadians(gearAngleOffset.toDouble())
        // A tooth tip stops short of the other gear's valley by 2% of baseSize plus this gap; the
        // example distance is 112.7.
        val distance = (firstGearRadius + secondGearRadius + (strokeWidth * 0.5f + baseSize * 0.08f)).toDouble()

        val centerDx = (cos(angleRad) * distance).toFloat()
        val centerDy = (sin(angleRad) * distance).toFloat()

        val centerX = w / 2f
        val centerY = h / 2f

        // The larger first gear sits 46% of the span from the view center, the smaller one 54%.
        firstGearX = centerX - (centerDx * 0.46f)
        firstGearY = centerY - (centerDy * 0.46f)

        secondGearX = centerX + (centerDx * 0.54f)
        secondGearY = centerY + (centerDy * 0.54f)

        // Build gear paths
        buildGearPath(firstGearPath, firstGearTeeth, firstGearRadius, baseSize, firstGearRadius * 0.54f)
        // Paths are rebuilt only on a size change; each frame just rotates them.
        buildGearPath(secondGearPath, secondGearTeeth, secondGearRadius, baseSize, secondGearRadius * 0.54f)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (width == 0 || height == 0 || firstGearX == 0f) return

        val rotation = progress * 360f * 3f

        // Calculate gear rotation based on tooth count ratio (like real meshed gears)
        val toothRatio = firstGearTeeth.toFloat() / secondGearTeeth
        // Second gear rotates opposite to first, with ratio adjustment, plus initial angle offset compensation
        val secondGearRotation = (toothRatio + 1.0f) * gearAngleOffset + -toothRatio * rotation + 180f - 180f / secondGearTeeth

        val drawOffset = verticalOffset

        // Draw shadows first
        val firstShadowSave = canvas.save()
        // Shadows reuse the gear rotations shifted down by verticalOffset and are drawn first so
        // no gear is covered.
        canvas.translate(firstGearX, firstGearY + drawOffset)
        try {
            canvas.rotate(rotation)
            canvas.drawPath(firstGearPath, shadowPaint)
        } finally {
            // Restoring in finally keeps the canvas matrix balanced for later draws even if
            // drawing throws.
            canvas.restoreToCount(firstShadowSave)
        }

        val secondShadowSave = canvas.save()
        canvas.translate(secondGearX, secondGearY + drawOffset)
        try {
            canvas.rotate(secondGearRotation)
            canvas.drawPath(secondGearPath, shadowPaint)
        } finally {
            canvas.restoreToCount(secondShadowSave)
        }

        // Draw actual gears
        drawRotatedGear(canvas, firstGearX, firstGearY, rotation, firstGearPath, firstGearPaint)
        drawRotatedGear(canvas, secondGearX, secondGearY, secondGearRotation, secondGearPath, secondGearPaint)
    }

    private fun drawRotatedGear(
        canvas: Canvas,
        centerX: Float,
        centerY: Float,
        rotation: Float,
        gearPath: Path,
        strokePaint: Paint
    ) {
        val saveCount = canvas.save()
        canvas.translate(centerX, centerY)
        try {
            canvas.rotate(rotation)
            canvas.drawPath(gearPath, fillPaint)
            canvas.drawPath(gearPath, strokePaint)
        } finally {
            canvas.restoreToCount(saveCount)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        updateAnimation()
    }

    override fun onDetachedFromWindow() {
        // Cancelling stops the listener from invalidating a detached view; a later attach starts
        // again from progress 0.
        animator?.cancel()
        super.onDetachedFromWindow()
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        updateAnimation()
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        updateAnimation()
    }

    private fun updateAnimation() {
        // isShown requires this view and every ancestor to be visible and attached, so all four
        // callbacks share this one check.
        val shouldAnimate = isShown
        if (shouldAnimate) {
            // Hiding pauses instead of cancelling, so a paused animator resumes at the same angle;
            // only a stopped one starts afresh.
            if (animator != null && animator!!.isPaused) {
                animator!!.resume()
            } else if (animator != null && !animator!!.isRunning) {
                animator!!.start()
            }
        } else if (animator != null) {
            animator!!.pause()
        }
    }

    companion object {
        private const val STROKE_WIDTH_SCALE = 0.22f

        private fun buildGearPath(
            targetPath: Path,
            toothCount: Int,
            radius: Float,
            baseSize: Float,
            holeRadius: Float
        ) {
            targetPath.reset()
            // EVEN_ODD lets the added circle punch a hole in the fill and shadow, while a stroke
            // draws both outlines.
            targetPath.fillType = Path.FillType.EVEN_ODD

            // Tooth tips lie on the outer radius, valleys on the inner radius
            val outerRadius = radius + (baseSize * 0.56f)
            val innerRadius = radius - (baseSize * 0.58f)
            val angleStep = (2.0 * Math.PI / toothCount).toFloat()

            // Half angle of a tooth tip
            val toothAngle = angleStep * 0.12f

            // Half angle of a tooth base
            val baseAngle = angleStep * 0.20f

            // The segment from one tooth's right base to the next tooth's left base is the valley
            // floor, and close() draws the last valley back to the first tooth.
            for (i in 0 until toothCount) {
                val angle = i * angleStep

                val baseLeft = angle - baseAngle
                val baseLeftX = (cos(baseLeft.toDouble())).toFloat() * innerRadius
                val baseLeftY = (sin(baseLeft.toDouble())).toFloat() * innerRadius

                val outerLeft = angle - toothAngle
                val outerLeftX = outerRadius * (cos(outerLeft.toDouble())).toFloat()
                val outerLeftY = outerRadius * (sin(outerLeft.toDouble())).toFloat()

                val outerRight = angle + toothAngle
                val outerRightX = outerRadius * (cos(outerRight.toDouble())).toFloat()
                val outerRightY = outerRadius * (sin(outerRight.toDouble())).toFloat()

                val baseRight = angle + baseAngle
                val baseRightX = (cos(baseRight.toDouble())).toFloat() * innerRadius
                val baseRightY = (sin(baseRight.toDouble())).toFloat() * innerRadius

                if (i == 0) {
                    targetPath.moveTo(baseLeftX, baseLeftY)
                } else {
                    targetPath.lineTo(baseLeftX, baseLeftY)
                }
                targetPath.lineTo(outerLeftX, outerLeftY)
                targetPath.lineTo(outerRightX, outerRightY)
                targetPath.lineTo(baseRightX, baseRightY)
            }

            targetPath.close()
            // The hole is centered on the path origin, so it stays centered as the gear rotates.
            targetPath.addCircle(0f, 0f, holeRadius, Path.Direction.CW)
        }
    }
}
