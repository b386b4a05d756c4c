// The lineup builder's pieces (net.obvario.clupy.ui.lineup.ClubLineupBuilderView): the lineup it
// lays out, the field it draws on, the player views and the drag that moves them, and the small
// view helpers the lineup screen calls.
package unnamed

import android.animation.TimeInterpolator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.bravito.cloopy.R
import com.google.android.material.card.MaterialCardView
import kotlin.math.abs
import net.obvario.clupy.model.PlayerModel
import net.obvario.clupy.ui.lineup.ClubLineupBuilderView
import net.obvario.clupy.ui.lineup.overall
import net.obvario.clupy.widget.PlayerAvatarView

/** A lineup as the builder shows it: each player at a point given as fractions of the field. */
data class Lineup(val items: List<LineupItem>)

/** A player view the builder checks when its player is picked. */
interface PlayerCheckable {
    var isChecked: Boolean
    val player: PlayerModel?
}

/** The football field: grass with its halfway line, centre circle and penalty areas. */
class LineupFieldDrawable(context: Context) : Drawable() {
    private val grass = Paint().apply { color = Color.rgb(46, 125, 50) }
    private val lines = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.argb(128, 255, 255, 255)
        style = Paint.Style.STROKE
        strokeWidth = context.resources.displayMetrics.density * 2
    }

    override fun draw(canvas: Canvas) {
        val b = bounds
        val w = b.width().toFloat()
        val h = b.height().toFloat()
        canvas.drawRect(b, grass)
        canvas.drawLine(b.left.toFloat(), b.top + h / 2, b.right.toFloat(), b.top + h / 2, lines)
        canvas.drawCircle(b.left + w / 2, b.top + h / 2, w / 8, lines)
        canvas.drawRect(b.left + w / 4, b.top.toFloat(), b.right - w / 4, b.top + h / 7, lines)
        canvas.drawRect(b.left + w / 4, b.bottom - h / 7, b.right - w / 4, b.bottom.toFloat(), lines)
    }

    override fun setAlpha(alpha: Int) {
        grass.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        grass.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.OPAQUE
}

/** A player on the field: avatar, name, overall and badges; it can be dragged and checked. */
class PlayerDragView(context: Context) : LinearLayout(context), PlayerCheckable {
    override var player: PlayerModel? = null
    var hideExtras = false
    val avatarView = PlayerAvatarView(context)
    val nameTextView = label(12f)
    val infoTextView = label(10f)
    val secondaryTextView = label(10f)
    val expiredBadgeCardView = MaterialCardView(context).apply {
        setCardBackgroundColor(context.getColor(R.color.club_red))
        minimumWidth = 16.dpToPx
        minimumHeight = 4.dpToPx
    }
    val statusBadgeView = ImageView(context).apply { setImageResource(R.drawable.ic_club_injury_rounded) }
    val extraBadgeView = ImageView(context).apply { setImageResource(R.drawable.ic_club_soccer_ball) }

    override var isChecked = false
        set(value) {
            field = value
            isSelected = value
            avatarView.alpha = if (value) 1f else 0.85f
        }

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        val size = 40.dpToPx
        addView(FrameLayout(context).apply {
            addView(avatarView, FrameLayout.LayoutParams(size, size))
            addView(statusBadgeView, FrameLayout.LayoutParams(size / 3, size / 3, Gravity.START or Gravity.TOP))
            addView(extraBadgeView, FrameLayout.LayoutParams(size / 3, size / 3, Gravity.END or Gravity.TOP))
        })
        addView(nameTextView)
        addView(infoTextView)
        addView(secondaryTextView)
        addView(expiredBadgeCardView)
    }

    private fun label(sizeSp: Float) = TextView(context).apply {
        textSize = sizeSp
        setTextColor(Color.WHITE)
        maxLines = 1
        gravity = Gravity.CENTER
    }

    /** Shows the player's overall at [position] (a point of the field in fractions). */
    fun showPosition(position: PointF) {
        val player = player ?: return
        secondaryTextView.text = (player.getPostFactorAt(position.x, position.y) * player.overall).toInt().toString()
    }
}

/** A player as a plain bullet, for the builder's simple format. */
class PlayerBulletView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    var player: PlayerModel? = null
        set(value) {
            field = value
            contentDescription = value?.name
        }
}

/**
 * Drags a player over the field. A touch that doesn't move checks the player; a drag ends with the
 * player at the point it was dropped, told to the builder's position listener.
 */
class PlayerTouchListener(
    private val item: LineupItem,
    private val builder: ClubLineupBuilderView,
    private val index: Int,
) : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                builder.draggedView = view
                builder.dragStartLeft = view.left
                builder.dragStartTop = view.top
                builder.dragStartRawX = event.rawX
                builder.dragStartRawY = event.rawY
                builder.parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                view.translationX = event.rawX - builder.dragStartRawX
                view.translationY = event.rawY - builder.dragStartRawY
                builder.invalidate()
            }
            MotionEvent.ACTION_UP -> {
                val dx = event.rawX - builder.dragStartRawX
                val dy = event.rawY - builder.dragStartRawY
                val slop = ViewConfiguration.get(view.context).scaledTouchSlop
                if (abs(dx) < slop && abs(dy) < slop) {
                    builder.selectChild(index)
                } else {
                    val x = ((builder.dragStartLeft + dx + view.width / 2f) / builder.width).coerceIn(0f, 1f)
                    val y = ((builder.dragStartTop + dy + view.height / 2f) / builder.height).coerceIn(0f, 1f)
                    item.position.set(x, y)
                    item.player.position = PointF(x, y)
                    (view as? PlayerDragView)?.showPosition(item.position)
                    builder.onPlayerPositionChangeListener?.invoke(item.player, item.position)
                }
                endDrag(view)
            }
            MotionEvent.ACTION_CANCEL -> endDrag(view)
        }
        return true
    }

    private fun endDrag(view: View) {
        view.translationX = 0f
        view.translationY = 0f
        builder.draggedView = null
        builder.requestLayout()
        builder.invalidate()
    }
}

/** The view helpers ClubLineupBuilderView calls in their object form. */
object ViewExtensions {
    fun dp(value: Int): Int = value.dpToPx

    fun setVisible(view: View, visible: Boolean) = view.setVisible(visible)

    /** Visible when [show], else gone. */
    fun showWhen(view: View, show: Boolean) = view.setVisible(show)

    fun hide(view: View) {
        view.visibility = View.GONE
    }
}

/** The lineup screen's animation easing: slow at both ends. */
class AnimationInterpolator(@Suppress("UNUSED_PARAMETER") kind: Int) : TimeInterpolator {
    private val easing = AccelerateDecelerateInterpolator()

    override fun getInterpolation(input: Float): Float = easing.getInterpolation(input)
}

/** Appends what [fill] adds on a rounded block of [backgroundColor], in [textColor]. */
fun SpannableStringBuilder.color(
    backgroundColor: Int,
    textColor: Int,
    radius: Int,
    padding: Int,
    fill: SpannableStringBuilder.() -> Unit,
) = SpanUtils.setBlockSpan(this, textColor, backgroundColor, radius, padding, padding, fill)
