/*
 * Shows a match lineup on a pitch background, with one bullet view per player position for each
 * side. It also draws a translucent arrow band for each side, whose length follows that side's
 * level. Setting lineup rebuilds the children, home bullets first and then away, and onLayout
 * walks the same positions in the same order, so child i always belongs to the i-th position.
 * onMeasure fixes the height at two thirds of the width and sizes the bullets from it; onDraw
 * draws the home band and then a mirrored away band.
 */
package net.obvario.clupy.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.CornerPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.ColorInt

import app.bravito.cloopy.R

import com.google.android.material.card.MaterialCardView

import unnamed.Lineup
import unnamed.LineupBackgroundDrawable
import unnamed.PlayerBulletView
import unnamed.dpToPx

class ClupyMatchLineupView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : ViewGroup(context, attrs, defStyleAttr) {

  /**
   * alpha is set after color because setting the colour also replaces the alpha; 60 out of 255
   * keeps the bands faint.
   */
  private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
    strokeWidth = dpToPx(3).toFloat()

    color = Color.WHITE

    pathEffect = CornerPathEffect(
      dpToPx(2).toFloat(),
    )

    style = Paint.Style.FILL_AND_STROKE

    alpha = 60
  }

  private val linePath = Path()

  var lineup: Lineup? = null
    set(value) {
      field = value

      // Old bullets are dropped on every set; a null lineup leaves the view empty, and onDraw then
      // draws no bands.
      removeAllViews()

      if (value != null) {
        addPlayerBullets(
          fillColor = value.homeFillColor,
          strokeColor = value.homeStrokeColor,
          positions = value.homePositions,
        )

        addPlayerBullets(
          fillColor = value.awayFillColor,
          strokeColor = value.awayStrokeColor,
          positions = value.awayPositions,
        )
      }
    }

  init {
    background = LineupBackgroundDrawable(context)

    // Bullets are centred on their points, so those near the edges overhang the view; turning
    // clipping off keeps them whole.
    clipToPadding = false
    clipChildren = false

    // Needed for onDraw to run on a ViewGroup.
    setWillNotDraw(false)
  }

  private fun addPlayerBullets(
    @ColorInt fillColor: Int,
    @ColorInt strokeColor: Int,
    positions: List<PointF>,
  ) {

    // Only the number of positions matters here; placeView applies the coordinates later.
    positions
      .forEach { _ ->

        val bullet =
          PlayerBulletView(
            context,
            null,
          )

        // The bullet layout is inflated into the bullet itself, then its card is coloured for this
        // side.
        LayoutInflater
          .from(context)
          .inflate(
            R.layout
              .item_club_lineup_player_bullet,
            bullet,
            true,
          )

        bullet.findViewById<MaterialCardView>(
          R.id.bulletCard,
        ).apply {
          setCardBackgroundColor(
            fillColor,
          )

          setStrokeColor(
            ColorStateList.valueOf(strokeColor),
          )
        }

        addView(bullet)
      }
  }

  /**
   * Draws a right-pointing arrow that starts at x = width/16 and ends at a tip at width/16 ×
   * (level + 2), with level clamped to 1..5, so the tip never passes 7/16 of the width. For width
   * 1600 and level 3: centerLine is 100, topLine 400 and the tip 500. The body is height/3 tall,
   * and the head flares a further height/9 above and below it.
   */
  private fun drawSegment(
    canvas: Canvas,
    intervalLevel: Int,
  ) {

    (height / 2f).let { centerY ->

      (width / 16f).let { centerLine ->

        (height / 3f).let { segmentHeight ->

          intervalLevel
            .coerceIn(1..5)

            .let { level ->

              (centerLine * (level + 1f))

                .let { topLine ->
                  (segmentHeight / 3f).let { cornersHeight ->
                    with(linePath) {
                      reset()

                      // arrow-shaped band pointing to the centre, longer for higher levels
                      (segmentHeight / 2f).let { halfSegment ->
                        moveTo(centerLine, centerY - halfSegment)

                        rLineTo(topLine - centerLine, 0f)

                        rLineTo(0f, -cornersHeight)

                        // After the step up by cornersHeight, two diagonals meet at centerY to
                        // form the arrow head.
                        rLineTo(centerLine, halfSegment + cornersHeight)

                        rLineTo(-centerLine, halfSegment + cornersHeight)

                        rLineTo(0f, -cornersHeight)

                        rLineTo(-(topLine - centerLine), 0f)

                        close()
                      }

                      canvas.drawPath(this, linePaint)
                    }
                  }
                }
            }
        }
      }
    }
  }

  private fun placeView(
    view: View,
    point: PointF,
    home: Boolean,
  ) {

    // point.y is the horizontal distance from the centre line as a fraction of half the width,
    // mirrored for away; point.x is the vertical fraction. For point (0.5, 0.8) at width 1200:
    // home x = 0.9 × 1200 = 1080 and away x = 0.1 × 1200 = 120.
    val x = (if (home) {
      0.5f + (point.y / 2f)
    } else {
      0.5f - (point.y / 2f)
    }) * measuredWidth

    val y = point.x * measuredHeight

    val left = x - view.measuredWidth / 2f
    val top = y - view.measuredHeight / 2f

    view.layout(
      left.toInt(),
      top.toInt(),
      (left + view.measuredWidth).toInt(),
      (top + view.measuredHeight).toInt(),
    )
  }

  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)

    lineup?.let {
      drawSegment(
        canvas = canvas,
        intervalLevel = it.homeLevel,
      )

      // Mirroring about the view centre makes the away band start at the right side and point
      // left; restore removes the flip afterwards.
      canvas.save()

      canvas.scale(
        -1f,
        1f,
        width / 2f,
        height / 2f,
      )

      drawSegment(
        canvas = canvas,
        intervalLevel = it.awayLevel,
      )

      canvas.restore()
    }
  }

  override fun onLayout(
    changed: Boolean,
    l: Int,
    t: Int,
    r: Int,
    b: Int,
  ) {

    // One cursor across both loops relies on the setter adding home bullets before away bullets.
    var cursor = 0

    lineup
      ?.homePositions
      ?.run {
        forEach { point ->
          placeView(
            view = getChildAt(cursor++),
            point = point,
            home = true,
          )
        }
      }

    lineup
      ?.awayPositions
      ?.run {
        forEach { point ->
          placeView(
            view = getChildAt(cursor++),
            point = point,
            home = false,
          )
        }
      }
  }

  override fun onMeasure(
    widthMeasureSpec: Int,
    heightMeasureSpec: Int,
  ) {

    // Takes the width the parent gives (0 if unspecified) and derives the height, e.g. 900 gives
    // 600, with bullets hinted at 600 / 5 = 120.
    val width = getDefaultSize(0, widthMeasureSpec)

    val height = (width / 1.5f).toInt()

    val bulletSize = height / 5

    measureChildren(
      MeasureSpec.makeMeasureSpec(bulletSize, MeasureSpec.UNSPECIFIED),
      MeasureSpec.makeMeasureSpec(bulletSize, MeasureSpec.UNSPECIFIED),
    )

    // Height is forced to the derived value, while width follows the parent's spec.
    super.onMeasure(
      widthMeasureSpec,
      MeasureSpec.makeMeasureSpec(
        height,
        MeasureSpec.EXACTLY,
      ),
    )
  }
}
