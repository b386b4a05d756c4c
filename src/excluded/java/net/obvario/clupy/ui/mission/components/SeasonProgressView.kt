/*
 * Draws a season progress track: a guide bar with a fill that reaches the current amount, plus one
 * icon, amount label and arrow per milestone placed along the bar by its required amount. bind
 * does all the work. It styles the views already in the layout and deletes milestone views left by
 * an earlier bind. It then creates three new views per milestone and clones the layout into a
 * ConstraintSet to position them, alternating above and below the bar. The fill width depends on
 * the guide's measured width, so it is set in a task posted after layout is requested.
 */
package net.obvario.clupy.ui.mission.components

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.constraintlayout.widget.ConstraintSet.START
import androidx.constraintlayout.widget.ConstraintSet.TOP
import androidx.core.content.ContextCompat
import androidx.core.text.buildSpannedString
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import app.bravito.cloopy.R
import net.obvario.clupy.model.MilestoneState
import net.obvario.clupy.model.SeasonMilestone
import unnamed.ImageLoadRequest
import unnamed.MultiActionLambda
import unnamed.SeasonProgress
import unnamed.TaskRunnable
import unnamed.ViewVisibility
import unnamed.appendSpace
import unnamed.applyThemeFont
import unnamed.clamp
import unnamed.connectWithMargin
import unnamed.dpToPx
import unnamed.formatNumberEnglish
import unnamed.getDrawableCompat
import unnamed.resolveColor
import unnamed.setClickAction
import unnamed.setDrawableSpan
import unnamed.withAlpha

/**
 * All fields look up children by id lazily, so the layout holding these ids must already be
 * inflated into this view before bind runs.
 */
class SeasonProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val txtExpirationTime: TextView by lazy { findViewById(R.id.txtExpirationTime) }
    private val txtTotalKeys: TextView by lazy { findViewById(R.id.txtTotalKeys) }
    private val progressBarFill: View by lazy { findViewById(R.id.progressBarFill) }
    private val progressBarGuide: View by lazy { findViewById(R.id.progressBarGuide) }
    private val currentAmountIndicator: View by lazy { findViewById(R.id.currentAmountIndicator) }
    private val rewardIcon: ImageView by lazy { findViewById(R.id.rewardIcon) }

    fun bind(
        progress: SeasonProgress,
        onMilestoneClick: (SeasonMilestone) -> Unit,
        onAmountClick: () -> Unit
    ) {
        // Set total keys
        txtTotalKeys.text = progress.currentAmount.formatNumberEnglish()
        // The indicator's click passes no data, unlike milestone clicks, which carry their
        // SeasonMilestone.
        currentAmountIndicator.setClickAction { onAmountClick() }
        ImageLoadRequest(progress.rewardIconUrl).apply { size = 20.dpToPx() }.into(rewardIcon)

        // Set expiration time
        progress.expirationText.let { expireText ->
            txtExpirationTime.isVisible = expireText != null
            // A null expirationText hides the view but leaves its previous text in place;
            // otherwise the text is a timer icon span, one space, then the text.
            if (expireText != null) {
                txtExpirationTime.text = buildSpannedString {
                    // The `!!` throws if the timer drawable resolves to null.
                    setDrawableSpan(20, this, context.getDrawableCompat(R.drawable.ic_club_timer)!!, 0)
                    appendSpace(1)
                    append(expireText)
                }
            }
        }

        val cornerRadius = 8.dpToPx().toFloat()
        // GradientDrawable takes x/y pairs clockwise from the top-left corner, so only the left
        // corners are rounded (8dp) and the right side stays square; fill and guide share this
        // array.
        val cornerRadii = floatArrayOf(
            // Top Left
            cornerRadius,
            cornerRadius,
            // Top Right
            0f,
            0f,
            // Bottom Right
            0f,
            0f,
            // Bottom Left
            cornerRadius,
            cornerRadius
        )

        // Set progress bar background
        val progressDrawable = GradientDrawable().apply {
            setCornerRadii(cornerRadii)
            color = ContextCompat.getColorStateList(context, R.color.club_accent_blue)
        }
        progressBarFill.background = progressDrawable

        // set progress bar guide
        val progressGuideDrawable = GradientDrawable().apply {
            setCornerRadii(cornerRadii)
            color = ContextCompat.getColorStateList(context, R.color.club_accent_blue_30)
        }
        progressBarGuide.background = progressGuideDrawable

        // Set current amount background
        currentAmountIndicator.background = GradientDrawable().apply {
            val radius = 32.dpToPx().toFloat()
            setCornerRadius(radius)
            setStroke(1.dpToPx(), context.resolveColor(R.attr.colorControlHighlight, Color.GRAY))
            setColor(ContextCompat.getColor(context, R.color.club_accent_blue_30).withAlpha(26))
        }

        // Remove old milestone views (keep linearLayout and the views before it)
        val chainAnchorId = R.id.linearLayout
        // Every child after R.id.linearLayout counts as a generated milestone view; with 7
        // children and linearLayout at index 2, firstMilestoneIndex is 3 and 4 views are removed.
        val firstMilestoneIndex = indexOfChild(findViewById<View>(chainAnchorId)) + 1
        if (childCount > firstMilestoneIndex) {
            removeViews(firstMilestoneIndex, childCount - firstMilestoneIndex)
        }

        // Collect heart views for constraint set; each entry = (heart, text, arrow)
        val heartViews = mutableListOf<Triple<ImageView, TextView, ImageView>>()

        // heartViews gets one Triple per milestone in list order, so the positioning loop can look
        // them up by the same index.
        progress.milestones.forEachIndexed { index, milestone ->
            ImageView(context).apply {
                id = generateViewId()
                layoutDirection = View.LAYOUT_DIRECTION_LOCALE
                layoutParams = LayoutParams(32.dpToPx(), 32.dpToPx())
                // claimedIconUrl wins only for CLAIMED milestones with a non-empty value; every
                // other case uses iconUrl.
                val iconUrl = if (milestone.state == MilestoneState.CLAIMED &&
                        milestone.claimedIconUrl.isNullOrEmpty().not()) {
                    milestone.claimedIconUrl
                } else {
                    milestone.iconUrl
                }

                // The image is requested at 26dp inside a 32dp view.
                ImageLoadRequest(iconUrl).apply { size = 26.dpToPx() }.into(this)
                // Only AVAILABLE milestones get the posted TaskRunnable; all other states go
                // through ViewVisibility.hide instead.
                if (milestone.state == MilestoneState.AVAILABLE) {
                    post(TaskRunnable(this, 23))
                } else {
                    ViewVisibility.hide(this)
                }
                setClickAction(MultiActionLambda(milestone, this, onMilestoneClick, 17))

                // Create required amount text view
                val txtRequired = TextView(context).apply {
                    id = generateViewId()
                    layoutParams = LayoutParams(
                        LayoutParams.WRAP_CONTENT,
                        LayoutParams.WRAP_CONTENT
                    ).apply {
                        topMargin = 4.dpToPx()
                        bottomMargin = 4.dpToPx()
                    }
                    text = milestone.requiredAmount.formatNumberEnglish()
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                    setTextColor(context.resolveColor(android.R.attr.textColorTertiary, Color.BLACK))
                    applyThemeFont(true)
                    gravity = Gravity.CENTER
                }

                val arrowView = ImageView(context).apply {
                    id = generateViewId()
                    layoutParams = LayoutParams(12.dpToPx(), 12.dpToPx())
                    setImageDrawable(context.getDrawableCompat(R.drawable.ic_club_down_arrow))
                    setColorFilter(context.resolveColor(android.R.attr.textColorPrimary, Color.BLACK))
                    // Odd-index items sit below the bar, so their arrow is turned 180° to face the
                    // opposite way from even ones.
                    if (index % 2 != 0) rotation = 180f
                }

                // Start invisible until the constraints have been applied
                visibility = View.INVISIBLE
                txtRequired.visibility = View.INVISIBLE
                arrowView.visibility = View.INVISIBLE

                // Adding after the existing children keeps every generated view behind
                // linearLayout, which the removal step above relies on next time.
                addView(this)
                addView(txtRequired)
                addView(arrowView)

                heartViews.add(Triple(this, txtRequired, arrowView))
            }
        }

        // Determine where the last heart is and apply the new ConstraintSet
        val constraintSet = ConstraintSet()
        // clone copies constraints for every child, including the views just added; ConstraintSet
        // requires each child to have an id, hence generateViewId on all three.
        constraintSet.clone(this)

        val arrowSpacing = 4.dpToPx()
        val horizontalSpacingBetweenItems = 16.dpToPx()
        var lastHeartOnTheLeft = false

        // Position each heart horizontally by its percent along the progress guide, text and arrow aligned with it
        progress.milestones.forEachIndexed { index, milestone ->
            val (heart, txtRequired, arrow) = heartViews[index]
            // Example: requiredAmount 250 with totalAmount 1000 gives bias 0.25; a requiredAmount
            // of 1200 is clamped to 1, pinning the heart to the guide's end.
            val percent = (milestone.requiredAmount / progress.totalAmount.toFloat())
                .clamp(0f, 1f)

            // Because the heart is tied to both guide edges, bias 0 aligns its start with the
            // guide start and bias 1 aligns its end with the guide end.
            constraintSet.setHorizontalBias(heart.id, percent)
            constraintSet.connect(heart.id, START, R.id.progressBarGuide, START)
            constraintSet.connect(heart.id, END, R.id.progressBarGuide, END)
            // Tying text and arrow to both heart edges centres them under the heart.
            constraintSet.connect(txtRequired.id, START, heart.id, START)
            constraintSet.connect(txtRequired.id, END, heart.id, END)
            constraintSet.connect(arrow.id, START, heart.id, START)
            constraintSet.connect(arrow.id, END, heart.id, END)
            // Alternate placement above/below the progress bar
            if (index % 2 == 0) {
                // Even index: place above the progress bar
                constraintSet.connectWithMargin(
                    heart.id,
                    R.id.txtExpirationTime,
                    horizontalSpacingBetweenItems
                )
                // Even items stack heart, text and arrow from top to bottom, ending on the guide.
                constraintSet.connect(txtRequired.id, TOP, heart.id, BOTTOM)

                // Position arrow a bit below text
                constraintSet.connect(arrow.id, TOP, txtRequired.id, BOTTOM)

                // Progress bar sits below the arrow
                constraintSet.connectWithMargin(
                    R.id.progressBarGuide,
                    arrow.id,
                    arrowSpacing
                )
            } else {
                // Odd index: place below the progress bar
                constraintSet.connectWithMargin(
                    arrow.id,
                    R.id.progressBarGuide,
                    arrowSpacing
                )
                // Odd items run the other way: guide, arrow, text, then heart, which is also tied
                // to the parent bottom.
                constraintSet.connect(txtRequired.id, TOP, arrow.id, BOTTOM)

                // Position current item a bit below the required amount text
                constraintSet.connect(heart.id, TOP, txtRequired.id, BOTTOM)

                // Anchor the heart to the parent bottom
                constraintSet.connect(heart.id, BOTTOM, PARENT_ID, BOTTOM)
                // Set on any odd index, so it becomes true whenever there are two or more
                // milestones; with one milestone it stays false.
                lastHeartOnTheLeft = true
            }
        }

        // Anchor linearLayout to the parent bottom when no heart sits below the progress bar
        if (!lastHeartOnTheLeft) {
            // With no item below the bar, linearLayout gives the layout its bottom edge instead.
            constraintSet.connect(R.id.linearLayout, BOTTOM, PARENT_ID, BOTTOM)
        }

        // Apply the ConstraintSet on new layout
        constraintSet.applyTo(this)

        // Clearing the stored set makes later layouts use the params applyTo just wrote to each
        // child.
        this.setConstraintSet(null)
        requestLayout()

        // The views are shown only after the constraints are in place.
        heartViews.forEach {
            it.first.isVisible = true
            it.second.isVisible = true
            it.third.isVisible = true
        }

        // Post update for progress bar fill to ensure measurement is available
        val progressPercent = (progress.currentAmount / progress.totalAmount.toFloat())
            .clamp(0f, 1f)
        // Posting on the guide defers the width read until after the requested layout, when
        // progressBarGuide.width is measured.
        progressBarGuide.post {
            updateProgressFill(progress, progressPercent)
        }
    }

    /**
     * Sets the fill width from the guide width and percent, or hides the fill when currentAmount
     * is zero or below.
     */
    private fun updateProgressFill(progress: SeasonProgress, percent: Float) {
        if (progress.currentAmount > 0) {
            progressBarFill.isVisible = true
            val availableWidth = progressBarGuide.width
            val offset = 32.dpToPx().toFloat()
            // Heart centres sit at 16dp + (width − 32dp) × bias, so the fill ends at the centre of
            // an icon placed at the same percent. Example at density 1: width 300, percent 0.5
            // gives 16 + 268 × 0.5 = 150. Reaching or passing totalAmount fills the whole width.
            val progressBarWidth =
                if (progress.currentAmount >= progress.totalAmount) availableWidth
                else {
                    (offset / 2 + (availableWidth - offset) * percent).toInt()
                }

            progressBarFill.updateLayoutParams<LayoutParams> {
                width = progressBarWidth
            }
        } else {
            progressBarFill.isVisible = false
        }
    }
}
