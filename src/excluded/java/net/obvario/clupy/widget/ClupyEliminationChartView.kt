/*
 * Builds and draws a fixed three-round knockout bracket, with a trophy image at its left edge.
 * buildBracket fills the view with one MatchView per match (1 + 2 + 4 = 7 for roundCount 3) and
 * adds the cup view as the last child; the entries of pairs go into the first match slots.
 * onMeasure sizes the whole view from the first child and the cup. onLayout places the rounds in
 * columns from right to left, with the single final next to the cup. onDraw joins each match to
 * the two matches that feed it, and joins the final to the cup; onLayout and onDraw both rely on
 * this exact child order.
 */
package net.obvario.clupy.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.CornerPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.Px

import app.bravito.cloopy.R

import com.google.android.material.card.MaterialCardView
import com.jalvaren.obvario.widgets.TextViewFont

import kotlin.math.pow

import unnamed.ColorHelper
import unnamed.ErrorReporter
import unnamed.MatchView
import unnamed.Matchup
import unnamed.Team
import com.google.android.material.color.MaterialColors
import unnamed.ViewBindingHolder
import androidx.viewbinding.ViewBindings
import unnamed.dpToPx

class ClupyEliminationChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ViewGroup(context, attrs, defStyleAttr) {

    /**
     * Horizontal gap between bracket columns, and also between the cup and the final's column;
     * onMeasure and onLayout both read it.
     */
    @Px
    var horizontalMarginBetweenCols =
        dpToPx(24)

    /**
     * Vertical gap between matches in the same column; the tallest column (four matches for three
     * rounds) sets the measured height.
     */
    @Px
    var verticalMarginBetweenRows =
        dpToPx(8)

    /**
     * Receives the team id when a team's avatar is tapped; only slots that have a team get this
     * listener.
     */
    var onTeamClickListener: (Int) -> Unit =
        { _ -> }
    /**
     * Receives the tapped match's Matchup, or null for a slot with no entry in pairs.
     */
    var onMatchClickListener: (Matchup?) -> Unit =
        { _ -> }


    /**
     * Drawable for the cup image; changing it rebuilds every child, not just the cup.
     */
    @get:DrawableRes
    @setparam:DrawableRes
    var cupImageResource: Int =
        R.drawable.ic_club_cup_1
        set(value) {
            field = value
            // reset UI
            buildBracket()
        }

    // sample bracket data
    private val pairs: List<Matchup> =
        listOf(
            Matchup(
                null,
                Team(2699, "Sample Club 1", "https://cdn.example/avatars/club-1.jpg"),
                Team(18389, "Sample Club 2", "https://cdn.example/avatars/club-2.jpg"),
                3,
                2,
                2699,
            ),
            Matchup(
                null,
                Team(7829, "Sample Club 3", "https://cdn.example/avatars/club-3.jpg"),
                Team(10764, "Sample Club 4", "https://cdn.example/avatars/club-4.jpg"),
                1,
                4,
                10764,
            ),
            Matchup(
                null,
                Team(2030, "Sample Club 5", "https://cdn.example/avatars/club-5.jpg"),
                Team(7551, "Sample Club 6", "https://cdn.example/avatars/club-6.jpg"),
                2,
                3,
                2030,
            ),
        )

    /**
     * Number of rounds; round r holds 2^r matches and round 0 is the final, so 3 rounds give 7
     * match views and the widest column has 4.
     */
    private var roundCount =
        3

    /**
     * Stroke-only paint for the elbow connectors; CornerPathEffect rounds each bend with an 8dp
     * radius, and the colour falls back to gray when the theme attribute does not resolve.
     */
    private val connectorPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        strokeWidth = dpToPx(2).toFloat()
        color = MaterialColors.getColor(context, R.attr.colorControlHighlight, Color.GRAY)
        pathEffect = CornerPathEffect(dpToPx(8).toFloat())
        strokeCap = Paint.Cap.ROUND
        style = Paint.Style.STROKE
    }

    @get:ColorInt
    @setparam:ColorInt
    var connectorLineColor: Int
        get() = connectorPaint.color
        set(value) {
            // Redraws only on a real change; connectors are painted in onDraw rather than held as
            // children, so no rebuild is needed.
            if (connectorPaint.color != value) {
                connectorPaint.color = value
                invalidate()
            }
        }

    /**
     * Reused path and points, so onDraw allocates nothing per frame; drawConnector resets the path
     * before each use.
     */
    private val connectorPath = Path()
    private val startPoint = PointF()
    private val endPoint = PointF()

    var matchBackgroundOpacity = 1f
        set(value) {
            // Clamped to 0..1; buildBracket turns it into an alpha, e.g. 0.5 gives (255 ×
            // 0.5).toInt() = 127.
            val clamped = value.coerceIn(0f, 1f)
            // Skips the full rebuild when the clamped value is unchanged, so setting 1.4 while the
            // field is already 1 does nothing.
            if (field == clamped) return
            field = clamped
            buildBracket()
        }

    /**
     * Theme surface colour, resolved once at construction; buildBracket applies the opacity alpha
     * to it for every match card.
     */
    @get:ColorInt
    private val surfaceColor: Int =
        MaterialColors.getColor(context, R.attr.colorSurface, Color.BLACK)

    init {
        // A ViewGroup skips onDraw by default; without this line the connectors would never be
        // painted.
        setWillNotDraw(false)

        buildBracket()
    }

    /**
     * Draws an elbow from from to to: horizontally to the midpoint x, vertically to the target
     * height, then horizontally to the end. For from (100, 50) and to (200, 150) the path passes
     * (150, 50) and (150, 150) and ends at (200, 150).
     */
    private fun drawConnector(
        from: PointF,
        to: PointF,
        canvas: Canvas,
    ) {

        val path = connectorPath

        path.run {
            reset()

            moveTo(from.x, from.y)
            rLineTo((to.x - from.x) / 2, 0f)
            rLineTo(0f, to.y - from.y)
            rLineTo((to.x - from.x) / 2, 0f)
        }

        canvas.drawPath(path, connectorPaint)
    }

    private fun buildBracket() {

        // Every build starts from an empty group, so child indices always follow the order that
        // onLayout and onDraw expect: matches first, cup last.
        removeAllViews()

        val backgroundColor =
            (255f * matchBackgroundOpacity).toInt().let { alpha ->
                ColorHelper.withAlpha(surfaceColor, alpha)
            }

        (0..<roundCount)
            .sumOf { round ->
                2f.pow(round).toInt()
            }
            .let { count ->
                repeat(count) { index ->

                    val pos = index

                    // The slot index maps straight into pairs, so the three samples fill children
                    // 0 to 2, which onLayout puts in the rightmost, first-round column; every
                    // other slot gets null.
                    val pair = pairs
                        .getOrNull(pos)

                    val match =
                        MatchView(context)

                    val binding = match.binding

                    // The secondary and tertiary bindings hold the home and away team rows; within
                    // each row, primary is the name, secondary the score and tertiary the avatar,
                    // as the casts below use them.
                    val homeTeam = binding.secondary as ViewBindingHolder
                    val awayTeam = binding.tertiary as ViewBindingHolder

                    (binding.primary as MaterialCardView).run {

                        setCardBackgroundColor(backgroundColor)

                    }

                    // A missing team gets the filled placeholder background on its row instead of
                    // a name and logo.
                    pair?.home?.let { home ->

                        (homeTeam.primary as TextViewFont).text =
                            home.teamName

                        (homeTeam.tertiary as ClubAvatarView).loadClubLogo(home.avatarUrl)

                    } ?: run {

                        (homeTeam.container as LinearLayout)
                            .setBackgroundResource(
                                R.drawable
                                    .bg_club_full_rounded_shape_filled
                            )

                    }

                    pair?.away?.let { away ->

                        (awayTeam.primary as TextViewFont).text =
                            away.teamName

                        (awayTeam.tertiary as ClubAvatarView).loadClubLogo(away.avatarUrl)

                    } ?: run {

                        (awayTeam.container as LinearLayout)
                            .setBackgroundResource(
                                R.drawable
                                    .bg_club_full_rounded_shape_filled
                            )

                    }


                    // Scores are filled in only for decided matches; otherwise the score views
                    // keep whatever text the layout inflated.
                    if (pair?.winnerId != null) {

                        (homeTeam.secondary as TextViewFont)
                            .text = pair.homeScore.toString()

                        (awayTeam.secondary as TextViewFont)
                            .text = pair.awayScore.toString()
                    }

                    // Highlights the winner's score by comparing winnerId with each team's id. If
                    // winnerId matches neither team, no branch runs and both score backgrounds
                    // stay as inflated.
                    when (pair?.winnerId) {

                        null -> {

                            (homeTeam.secondary as TextViewFont)
                                .background = null

                            (awayTeam.secondary as TextViewFont)
                                .background = null
                        }

                        pair?.home?.teamId -> {

                            (homeTeam.secondary as TextViewFont)
                                .setBackgroundResource(
                                    R.drawable
                                        .bg_club_full_rounded_shape_filled
                                )

                            (awayTeam.secondary as TextViewFont)
                                .background = null

                        }

                        pair?.away?.teamId -> {

                            (homeTeam.secondary as TextViewFont)
                                .background = null

                            (awayTeam.secondary as TextViewFont)
                                .setBackgroundResource(
                                    R.drawable
                                        .bg_club_full_rounded_shape_filled
                                )

                        }
                    }


                    // A tap on an avatar reports that team's id; a slot without a team id gets no
                    // listener.
                    pair?.home?.teamId?.let { homeTeamId ->

                        (homeTeam.tertiary as ClubAvatarView)
                            .setOnClickListener {

                                onTeamClickListener(homeTeamId)

                            }

                    }

                    pair?.away?.teamId?.let { awayTeamId ->

                        (awayTeam.tertiary as ClubAvatarView)
                            .setOnClickListener {

                                onTeamClickListener(awayTeamId)

                            }

                    }


                    // The whole match card is clickable, even for empty slots, which report null.
                    match.setOnClickListener {

                        onMatchClickListener(pair)

                    }


                    addView(match)
                }
            }

        // The cup is inflated without being attached and then added last, so it is always child
        // childCount - 1.
        val cupContainer = LayoutInflater
            .from(context)
            .inflate(
                R.layout.item_club_elimination_cup_view,
                this,
                false
            )

        addView(
            cupContainer
        )

        // If the cup image view is found it gets cupImageResource and the build ends here;
        // otherwise the missing id is reported by its resource name.
        val cupImageView = ViewBindings
            .findChildViewById(cupContainer, R.id.imageView) as ImageView?

        if (cupImageView != null) {

            cupContainer as FrameLayout

            cupImageView.run {

                setImageResource(cupImageResource)

            }
            return
        }

        ErrorReporter.fail(
            "Missing required view with ID: "
                .plus(cupContainer.resources.getResourceName(R.id.imageView))
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // draw connectors from each match to the two matches feeding it
        val lastMatchIndex = childCount - 1 - 1

        // cursor counts the targets already handled, starting from the final at child
        // lastMatchIndex. The two matches feeding child lastMatchIndex - c sit at lastMatchIndex -
        // (2c + 1) and lastMatchIndex - (2c + 2). With 8 children, lastMatchIndex is 6: c 0 joins
        // 6 to 5 and 4, c 1 joins 5 to 3 and 2, and c 2 joins 4 to 1 and 0.
        var cursor = 0

        // Only rounds 0 to roundCount - 2 have feeding matches; the outermost round has none and
        // gets no connectors of its own.
        repeat(roundCount - 1) { round ->

            repeat(2f.pow(round).toInt()) {
                val target = getChildAt(
                    lastMatchIndex - cursor,
                )

                val firstSource = getChildAt(
                    lastMatchIndex - ((cursor * 2) + 1),
                )

                val secondSource = getChildAt(
                    lastMatchIndex - ((cursor * 2) + 2),
                )

                // upper quarter to second source
                startPoint.apply {
                    // Connectors leave from the target's right edge because the feeding round sits
                    // one column further right.
                    x = target.right.toFloat()

                    // The second source has the lower child index, so it holds the upper slot in
                    // its column; that is why it gets the target's upper quarter.
                    y = target.top + (target.measuredHeight / 4f)
                }

                endPoint.apply {
                    x = secondSource.left.toFloat()

                    y = secondSource.top + (secondSource.measuredHeight / 2f)
                }

                drawConnector(
                    from = startPoint,
                    to = endPoint,
                    canvas = canvas,
                )

                // lower quarter to first source
                startPoint.apply {
                    x = target.right.toFloat()

                    y = target.top + (target.measuredHeight * 3 / 4f)
                }

                endPoint.apply {
                    x = firstSource.left.toFloat()

                    y = firstSource.top + (firstSource.measuredHeight / 2f)
                }

                drawConnector(
                    from = startPoint,
                    to = endPoint,
                    canvas = canvas,
                )

                cursor++
            }
        }

        // draw cup connector
        val cup = getChildAt(childCount - 1)
        // The final is the last match child, just before the cup; the connector runs from the
        // cup's right centre to the final's left centre.
        val lastMatch = getChildAt(childCount - 2)

        startPoint.apply {
            x = cup.right.toFloat()

            y = cup.top + (cup.measuredHeight / 2f)
        }

        endPoint.apply {
            x = lastMatch.left.toFloat()

            y = lastMatch.top + (lastMatch.measuredHeight / 2f)
        }

        drawConnector(
            from = startPoint,
            to = endPoint,
            canvas = canvas,
        )
    }

    override fun onLayout(
        changed: Boolean,
        l: Int,
        t: Int,
        r: Int,
        b: Int,
    ) {
        // cup view is the last child
        val cup = getChildAt(childCount - 1)

        // Children are taken in creation order, so cursor 0 starts at the outermost round; this
        // matches the indexing used in onDraw.
        var cursor = 0

        // the outermost round is laid out first, in the rightmost column
        for (round in roundCount - 1 downTo 0) {

            val nodes = 2f.pow(round).toInt()

            repeat(nodes) { node ->

                val view = getChildAt(cursor++)

                // Column x lies past the cup and one gap, plus one match width and one gap per
                // round. With cup 120, gap 48, match width 200 and no padding, round 0 starts at
                // 168, round 1 at 416 and round 2 at 664.
                val x = paddingLeft +
                        (round * view.measuredWidth) +
                        (horizontalMarginBetweenCols * round) +
                        (horizontalMarginBetweenCols + cup.measuredWidth)

                // Centres the column vertically in the padded height, then steps down one match
                // plus one gap per node. With match height 100, gap 16 and an unpadded height of
                // 448, the final sits at y 174 and the four outer matches at 0, 116, 232 and 348.
                val y = ((height - paddingTop - paddingBottom - nodes * view.measuredHeight -
                        (nodes - 1) * verticalMarginBetweenRows) / 2f + paddingTop).toInt() +
                        (node * view.measuredHeight) +
                        (node * verticalMarginBetweenRows)

                view.layout(
                    x,
                    y,
                    x + view.measuredWidth,
                    y + view.measuredHeight,
                )
            }
        }

        // layout cup
        val cupX = paddingLeft
        // The cup is centred on the full height, ignoring padding, and placed at the left padding
        // edge.
        val cupY = height / 2 - (cup.measuredHeight / 2)

        cup.apply {
            layout(
                cupX,
                cupY,
                cupX + cup.measuredWidth,
                cupY + cup.measuredHeight,
            )
        }
    }

    override fun onMeasure(
        widthMeasureSpec: Int,
        heightMeasureSpec: Int,
    ) {
        // Number of matches in the widest column, which sets the height: 2^(3 - 1) = 4.
        val lastRoundNodeCount = 2f.pow(roundCount - 1).toInt()

        // Both arguments are the UNSPECIFIED constant, which gives an unspecified spec, so each
        // child measures to its own preferred size.
        measureChildren(
            MeasureSpec.makeMeasureSpec(
                MeasureSpec.UNSPECIFIED,
                MeasureSpec.UNSPECIFIED,
            ),
            MeasureSpec.makeMeasureSpec(
                MeasureSpec.UNSPECIFIED,
                MeasureSpec.UNSPECIFIED,
            ),
        )

        // Sizes come from the first match only, so every match view is treated as having the same
        // size; with no children they fall back to 0.
        val matchView = getChildAt(0)
        val cupView = getChildAt(childCount - 1)

        val matchNetHeight = matchView?.measuredHeight ?: 0
        val matchNetWidth = matchView?.measuredWidth ?: 0

        val cupViewWidth = cupView?.measuredWidth ?: 0

        val totalHeight = paddingTop + paddingBottom +
                (matchNetHeight * lastRoundNodeCount) +
                (lastRoundNodeCount - 1) * verticalMarginBetweenRows

        // Width covers all match columns and the gaps between them, plus the cup and its gap; e.g.
        // 3 × 200 + 2 × 48 + 120 + 48 = 864 with no padding.
        val totalWidth = paddingLeft + paddingRight +
                (roundCount * matchNetWidth) +
                (roundCount - 1) * horizontalMarginBetweenCols +
                (cupViewWidth + horizontalMarginBetweenCols)

        // Passing EXACTLY specs makes the view take its computed size whatever constraints the
        // parent gives.
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(
                totalWidth,
                MeasureSpec.EXACTLY,
            ),
            MeasureSpec.makeMeasureSpec(
                totalHeight,
                MeasureSpec.EXACTLY,
            ),
        )
    }
}
