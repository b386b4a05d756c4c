/*
 * Builds one child view per lineup item in setLineup, and onLayout places child i at item i's
 * fractional field position, so child order and item order must stay in step. Normal mode adds
 * draggable PlayerDragView children with a scale-in animation and touch listeners, while
 * simpleFormat adds plain PlayerBulletView children; the flag is read only when setLineup runs.
 * Selection is kept as a child index, checkedIndex, which survives rebuilds, and each selection
 * reports the checked child's player to onPlayerClickListener. While draggedView holds a
 * PlayerDragView, dispatchDraw tints the field by the player's fitness for the spot, then draws
 * shadows and finally the children.
 */
package net.obvario.clupy.ui.lineup

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.RadialGradient
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils

import app.bravito.cloopy.R

import net.obvario.clupy.model.PlayerModel
import net.obvario.clupy.utils.extension.AvatarExtensions

import unnamed.Lineup
import unnamed.LineupFieldDrawable
import unnamed.LineupItem
import unnamed.PlayerBulletView
import unnamed.PlayerCheckable
import unnamed.PlayerDragView
import unnamed.PlayerTouchListener
import unnamed.ViewExtensions
/**
 * Displays the lineup of players on a football field.
 */
class ClubLineupBuilderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ViewGroup(context, attrs, defStyleAttr) {

    /**
     * Set only by setLineup, which also rebuilds the children, so an item index and a child index
     * refer to the same player.
     */
    private var lineup: Lineup? = null

    var onPlayerClickListener: ((PlayerModel?) -> Unit)? = null
    var onPlayerDoubleClickListener: ((PlayerModel?) -> Unit)? = null
    var onPlayerPositionChangeListener: Function2<Any?, Any?, Any?>? = null
    /**
     * Checked only inside setLineup; changing it later has no effect until the next setLineup
     * call.
     */
    var simpleFormat = false

    /**
     * -1 means nothing is selected: getChildAt returns null for an out-of-range index, so
     * checkedChild is null.
     */
    private var checkedIndex: Int = -1

    init {
        background = LineupFieldDrawable(context)
        clipToPadding = false
        clipChildren = false
        // A tap on the bare field selects child 0 instead of clearing the selection; with no
        // children, the listener receives null.
        setOnClickListener { selectChild(DEFAULT_CHILD_INDEX) }
        setWillNotDraw(false)
    }

    private val checkedChild: PlayerCheckable?
        get() {
            // Null for an index out of range, or for a child that is not PlayerCheckable.
            return getChildAt(checkedIndex) as? PlayerCheckable
        }

    private val lineupItems: List<LineupItem>
        get() {
            return lineup?.items ?: listOf()
        }

    /**
     * There is no bounds check: selectChild(5) with three children unchecks the old child, checks
     * nothing and passes null to the listener.
     */
    fun selectChild(index: Int) {
        checkedChild?.isChecked = false
        checkedIndex = index
        checkedChild?.isChecked = true
        onPlayerClickListener?.invoke(checkedChild?.player)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Example: an exact width of 400 px gives a height of 600 px, and children are measured
        // against an 80 px hint.
        val width = View.getDefaultSize(0, widthMeasureSpec)
        // The field is one and a half times as tall as it is wide
        val height = (width * 1.5f).toInt()

        // Measure children with a fifth of the width, unconstrained
        measureChildren(
            View.MeasureSpec.makeMeasureSpec(width / 5, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(width / 5, View.MeasureSpec.UNSPECIFIED),
        )
        // Set our measured dimensions
        super.onMeasure(
            widthMeasureSpec,
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
        )
    }

    var primaryOffset: Float = 0f
    var secondaryOffset: Float = 0f
    var tiltOffset: Float = 0f
    var scaleOffset: Float = 0f

    var dragStartLeft: Int = 0
    var dragStartTop: Int = 0
    var dragStartRawX: Float = 0f
    var dragStartRawY: Float = 0f

    var lineupBuilt = false

    var draggedView: View? = null

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // Iterates items, not children, and assumes a child exists at every item index, which
        // setLineup guarantees.
        lineupItems.forEachIndexed { index, item ->
            val child = getChildAt(index)
            val position = item.position
            val model = item.player

            // Positions are fractions of the field: x = 0.5, y = 0.25 on a 400×600 field put the
            // centre at (200, 150), so an 80×100 child spans 160..240 horizontally and 100..200
            // vertically.
            val relativeX = position.x * measuredWidth
            val relativeY = position.y * measuredHeight
            val childLeft = relativeX - child.measuredWidth / 2f
            val childTop = relativeY - child.measuredHeight / 2f

            model?.name
            child.layout(
                childLeft.toInt(),
                childTop.toInt(),
                (childLeft + child.measuredWidth).toInt(),
                (childTop + child.measuredHeight).toInt()
            )
        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        val dragged = draggedView
        // Tint the field by how well the dragged player fits the spot he is over
        if (dragged is PlayerDragView) {
            // The gradient is centred horizontally on the field and vertically on the dragged
            // view, so it follows the view as it moves.
            val centerX = measuredWidth / 2f
            val centerY = dragged.y + dragged.height / 2f

            // The dragged view's centre as a fraction of its parent's size, the same units as item
            // positions; it is (0, 0) if the parent is not a View.
            val parentPoint = (dragged.parent as? View)?.let {
                val x = (dragged.x + (dragged.measuredWidth / 2f)) / it.measuredWidth
                val y = (dragged.y + (dragged.measuredHeight / 2f)) / it.measuredHeight
                PointF(x, y)
            } ?: PointF(0f, 0f)
            // Without a player the score is 1, which picks green. A score of 0.5 or less is red,
            // 0.7 is yellow, and 1 or more is green, each at alpha 76 of 255.
            val score = dragged.player?.positionFitness(parentPoint.x, parentPoint.y) ?: 1f
            val color = when {
                score <= 0.5f -> ColorUtils.setAlphaComponent(
                    ContextCompat.getColor(
                        context,
                        R.color.club_red
                    ), 76
                )
                score < 1f -> ColorUtils.setAlphaComponent(
                    ContextCompat.getColor(
                        context,
                        R.color.club_yellow_darker
                    ), 76
                )
                else -> ColorUtils.setAlphaComponent(ContextCompat.getColor(context, R.color.club_green_dark), 76)
            }
            // Fades from the colour at the centre to transparent at 0.85 of the width, for example
            // 340 px on a 400 px field.
            val gradient =
                RadialGradient(centerX, centerY, measuredWidth * 0.85f, color, 0, Shader.TileMode.CLAMP)
            gradientPaint.shader = gradient
            // Drawn before the shadows and children, so it stays underneath them.
            canvas.drawRect(0f, 0f, measuredWidth.toFloat(), measuredHeight.toFloat(), gradientPaint)
        }

        // Shadow under each visible player, lower and wider for the dragged one
        for (index in 0 until childCount) {
            val child = getChildAt(index)
            // Bullet children from simpleFormat get no shadow.
            if (child is PlayerDragView && child.visibility == View.VISIBLE) {
                val isSelected = child === draggedView

                val centerX = child.x + child.width / 2f
                val centerY = child.y + child.height - ViewExtensions.dp(18) +
                    if (isSelected) ViewExtensions.dp(8).toFloat() else 0f
                // Scaled by the child's scale, so shadows grow along with the scale-in animation
                // from setLineup.
                val radiusX = child.scaleX * (child.width * 0.35f) +
                    if (isSelected) ViewExtensions.dp(4).toFloat() else 0f
                val radiusY = child.scaleY * (child.height * 0.08f)

                // Setting alpha replaces the alpha 76 given to the paint's colour, so the dragged
                // player's shadow is lighter.
                shadowPaint.alpha = if (isSelected) 40 else 76
                canvas.drawOval(
                    centerX - radiusX,
                    centerY - radiusY,
                    centerX + radiusX,
                    centerY + radiusY,
                    shadowPaint
                )
            }
        }
        super.dispatchDraw(canvas)
    }

    private val shadowPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ColorUtils.setAlphaComponent(Color.BLACK, 76)
        style = Paint.Style.FILL
    }
    private val gradientPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
    }

    /**
     * Keeps checkedIndex, so after a rebuild the child at the same index starts checked; the click
     * listener is not called.
     */
    fun setLineup(newLineup: Lineup?) {
        this.lineup = newLineup
        draggedView = null
        lineupBuilt = false
        removeAllViews()
        if (!simpleFormat) {
            lineupItems.forEachIndexed { index, item ->
                val player = item.player

                val playerDragView = PlayerDragView(requireNotNull(context)).apply {
                    this.player = player

                    if (player != null) {
                        nameTextView.text = player.name
                        AvatarExtensions.loadPlayerAvatar(avatarView, player)
                        avatarView.setAvatarGrayscale(player.isGrayscale)
                        infoTextView.text = player.subtitle
                        ViewExtensions.setVisible(statusBadgeView, player.hasStatusBadge)
                        ViewExtensions.setVisible(extraBadgeView, player.hasExtraBadge)
                        // Without a preferred position, a zero point is passed.
                        showPosition(player.preferredPosition ?: PointF())

                        // An expired player swaps the info text for the expired badge, which
                        // hideExtras can still keep hidden.
                        if (player.canExpire && player.isExpired) {
                            ViewExtensions.showWhen(expiredBadgeCardView, !hideExtras)
                            infoTextView.visibility = View.GONE
                            ViewExtensions.hide(secondaryTextView)
                        } else {
                            expiredBadgeCardView.visibility = View.GONE
                            infoTextView.visibility = View.VISIBLE
                            ViewExtensions.showWhen(secondaryTextView, !hideExtras)
                        }
                    }

                    isChecked = index == checkedIndex
                }

                addView(playerDragView)
                // Starts at zero scale and grows to full size in 150 ms.
                playerDragView.scaleY = 0f
                playerDragView.scaleX = 0f
                playerDragView.animate().scaleX(1f).scaleY(1f).setDuration(150).start()
                // The touch listener gets the item, this view and the index, the same index that
                // onLayout and selectChild use.
                playerDragView.setOnTouchListener(PlayerTouchListener(item, this, index))
            }
        } else {
            // Bullet children get no touch listener, checked state or animation.
            lineupItems.forEachIndexed { _, item ->
                val playerView =
                    PlayerBulletView(requireNotNull(context), null).apply {
                        // The layout is inflated into the bullet view itself before its player is
                        // set.
                        inflate(
                            context,
                            R.layout.item_club_lineup_player_bullet,
                            this,
                        )

                        this.player = item.player
                    }

                addView(playerView)
            }
        }
    }

    companion object {
        const val DEFAULT_CHILD_INDEX = 0

    }
}
