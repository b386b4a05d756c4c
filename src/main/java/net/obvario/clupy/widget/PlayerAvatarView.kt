/*
 * Draws a square avatar in layers: a rounded background, the image drawn by the base image view, a
 * face from FaceRenderer when the face has no URL, and an optional corner overlay. setFace picks
 * the face source, clearing the image for a null or empty URL and otherwise binding an
 * ImageLoadRequest to this view. The grayscale flag reaches every layer, so setAvatarGrayscale
 * re-runs setFace to reload the image.
 */
package net.obvario.clupy.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import com.jalvaren.obvario.widgets.AspectRatioImageView
import net.obvario.clupy.model.FaceModel
import unnamed.FaceRenderer
import unnamed.ImageLoadRequest
import unnamed.PlayerAvatarStyleable
import unnamed.ViewUtils

class PlayerAvatarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AspectRatioImageView(context, attrs) {

    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.LTGRAY }

    private val grayscaleFilter: ColorMatrixColorFilter by lazy {
        ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(0f) })
    }

    /**
     * These public fields have no setters and do not invalidate, so a change shows only at the
     * next redraw.
     */
    @JvmField var overlayDrawable: Drawable? = null
    @JvmField var selectedOverlayDrawable: Drawable? = null
    @JvmField var hasOverlay = false
    @JvmField var hasSelectedOverlay = false
    private var overlaySize = ViewUtils.dpToPx(16)
    private var overlayOffsetX = ViewUtils.dpToPx(6)
    private var overlayOffsetY = ViewUtils.dpToPx(6)
    private var grayscale: Boolean = false

    private var face: FaceModel = FaceModel(0, 0, 0, 0, 0, 0, 0, null as String?)

    init {
        setAspectRatio(1.0f)
        attrs?.also {
            val a = context.obtainStyledAttributes(it, PlayerAvatarStyleable.attrs, 0, 0)

            // Indices 0, 1 and 2 hold horizontal offset, vertical offset and size; a missing
            // attribute keeps the field initializer's default.
            overlaySize = a.getDimension(2, ViewUtils.dpToPx(16))
            overlayOffsetX = a.getDimension(0, ViewUtils.dpToPx(6))
            overlayOffsetY = a.getDimension(1, ViewUtils.dpToPx(6))

            a.recycle()
        }
    }

    override fun onDraw(canvas: Canvas) {
        val backgroundRadius = ViewUtils.dpToPx(16)
        canvas.drawRoundRect(
            0f,
            0f,
            width.toFloat(),
            height.toFloat(),
            backgroundRadius,
            backgroundRadius,
            backgroundPaint.apply {
                // The shared paint is reconfigured on every draw, so its filter always follows the
                // current grayscale flag.
                colorFilter = if (grayscale) grayscaleFilter else null
            }
        )
        super.onDraw(canvas)
        // A face with a URL is shown only through the image drawn by super.onDraw.
        if (face.url.isNullOrEmpty()) {
            FaceRenderer.drawFace(canvas, face, context, width, height, grayscale)
        }
        (if (hasSelectedOverlay) selectedOverlayDrawable else if (hasOverlay) overlayDrawable else null)?.also {
            // Right-to-left layouts measure from the right edge: with width 100, size 20 and
            // offset 6, the overlay spans 74 to 94 instead of 6 to 26.
            val left = if (layoutDirection == View.LAYOUT_DIRECTION_RTL) width - overlaySize - overlayOffsetX else overlayOffsetX
            it.setBounds(
                left.toInt(),
                overlayOffsetY.toInt(),
                (left + overlaySize).toInt(),
                (overlayOffsetY + overlaySize).toInt()
            )
            it.draw(canvas)
        }
    }

    fun setAvatarBackgroundColor(color: Int) {
        backgroundPaint.color = color
        invalidate()
    }

    fun setAvatarGrayscale(grayscale: Boolean) {
        if (this.grayscale != grayscale) {
            this.grayscale = grayscale
            setFace(face)
            invalidate()
        }
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        super.setColorFilter(colorFilter)
        invalidate()
    }

    fun setFace(face: FaceModel) {
        this.face = face
        if (face.url.isNullOrEmpty()) {
            // Clearing the drawable keeps an earlier face's image from showing under the rendered
            // face.
            setImageDrawable(null)
        } else {
            ImageLoadRequest(face.url)
                .also {
                    if (grayscale) it.applyGrayscale(true)
                }
                .bindTo(this)
        }
        invalidate()
    }
}
