// The match detail's rows (BindingViewHolderFactory kind 1): the events page (the lineups, each side's events, half time),
// the analysis page (its results, asking for one) and the preparation page (progress, tasks); kind 0 is the club's matches
// list, as ClubMatchesAdapter shows it.
package unnamed

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.text.bold
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import app.bravito.cloopy.R
import net.obvario.clupy.model.Analysis
import net.obvario.clupy.model.ClubMatchModel
import net.obvario.clupy.model.MatchAnalysis
import net.obvario.clupy.model.MatchEventModel
import net.obvario.clupy.model.MatchOverallScoreModel
import net.obvario.clupy.model.Preparation
import net.obvario.clupy.model.PreparationTask
import net.obvario.clupy.utils.extension.ClupyUiHelper
import java.util.Locale

/** The list header's binding, as the factory names it. */
typealias ItemClubListHeaderBinding = net.obvario.clupy.databinding.ItemClubListHeaderBinding

/** A row's action, called with the row's item (null for a button that has none). */
typealias PrimaryCallback = (Any?) -> Any?

typealias SecondaryCallback = (Any?) -> Any?

/** The club's matches list's actions (kind 0): a match card's item is its ClubMatchModel. */
interface MatchCallback : (Any?) -> Any?

/** A list without the first action (kind 1: the analysis buttons): their clicks do nothing. */
class PresetPrimaryCallback(@Suppress("unused") private val kind: Int) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = Unit
}

/** A list without the second action (kind 10: the preparation tasks). */
class PresetSecondaryCallback(@Suppress("unused") private val kind: Int) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = Unit
}

/** The grouped card: neighbouring rows share one card (the preparation page). */
@JvmField
val ShadowColors = ShadowStyle.GROUP

/** The locale the app's resources are shown in. */
fun Context.getCurrentLocale(): Locale = LocaleUtils.getLocale(this)

/** A row bound by [bind]; the form with the defaults mask where the row's click is left out. */
class CallbackViewHolder<B : ViewBinding>(
    binding: B,
    bind: (B, Any?) -> Unit,
    @Suppress("UNUSED_PARAMETER") defaultsMask: Int
) : PlayerItemAdapter<B>(binding, null, bind)

/** The club's matches list's match card (kind 0): a click opens the match. */
@Suppress("UNUSED_PARAMETER")
fun CallbackViewHolder(binding: ItemClubMatchCardBinding, onMatch: MatchCallback, onCompetition: MatchCallback): BaseViewHolder =
    PlayerItemAdapter(binding, { _, item -> onMatch(item) }, ::bindMatchCard)

/** A row that only shows its item: which item, by the row's layout. */
fun <B : ViewBinding> BindingViewHolder(binding: B): PlayerItemAdapter<B> = PlayerItemAdapter(binding, null) { row, item ->
    when (row) {
        is ItemClubMatchOverallScoreBinding -> bindOverallScore(row, item as MatchOverallScoreModel)
        is ItemClubMatchHalfTimeEventBinding -> row.titleText.text =
            row.root.context.getString(R.string.match_half_time) + "  " + item
        is ItemClubMatchAnalysisBinding -> bindAnalysis(row, item as Analysis)
        is ItemClubListHeaderBinding -> {
            row.titleView.text = item as String
            row.iconView.isVisible = false
            row.actionButton.isVisible = false
        }
        is ItemClubMatchAnalysisRequestBinding -> {
            val cost = (item as MatchAnalysis).cost
            row.priceText.text = if (cost != null) ClupyUiHelper.buildAssetsTextWithSeparator(cost, row.root.context, " ") else null
        }
        is ItemClubMatchTodoBinding -> bindTask(row, item as PreparationTask)
    }
}

/** A match card: the two clubs and, once played, the score. */
fun bindMatchCard(card: ItemClubMatchCardBinding, item: Any?) {
    val match = item as ClubMatchModel
    card.homeNameTextView.text = match.home.name
    card.awayNameTextView.text = match.away.name
    card.scoreTextView.text = if (match.isPlayed) "${match.homeGoals ?: 0} - ${match.awayGoals ?: 0}" else "-"
}

/** The club's record: its wins, draws and losses, each count over its name (the first commit's ChatHolder case 13). */
fun bindOverallScore(row: ItemClubMatchOverallScoreBinding, score: MatchOverallScoreModel) {
    val context = row.root.context
    row.winTextView.text = overallCount(context, score.win, R.color.club_green_light, R.string.match_overall_wins)
    row.drawTextView.text = overallCount(context, score.draw, null, R.string.match_overall_draws)
    row.lossTextView.text = overallCount(context, score.loss, R.color.club_red_light, R.string.match_overall_losses)
}

/** A count in bold (in [color] where given), then its [label] on the next line. */
private fun overallCount(context: Context, count: Int, color: Int?, label: Int): CharSequence = buildSpannedString {
    bold { if (color == null) append(count.toString()) else color(ContextCompat.getColor(context, color)) { append(count.toString()) } }
    append('\n').append(context.getString(label))
}

/** An analysis result: the two sides' shares, the club's own side in the accent colour. */
private fun bindAnalysis(row: ItemClubMatchAnalysisBinding, analysis: Analysis) {
    val context = row.root.context
    row.progressIndicator.indicatorDirection = if (analysis.isMeHome) 2 else 3
    row.progressIndicator.progress = if (analysis.isMeHome) analysis.homePercentage else analysis.awayPercentage
    row.homeValueText.text = analysis.homePercentage.toString() + context.getString(R.string.match_analysis_percent)
    row.awayValueText.text = analysis.awayPercentage.toString() + context.getString(R.string.match_analysis_percent)
    row.titleText.text = analysis.title
    ImageLoadRequest(analysis.icon).apply { size = dpToPx(24) }.bindTo(row.iconView)
}

/** A preparation task: its title and cost; its action until it is done, then the done mark. */
private fun bindTask(row: ItemClubMatchTodoBinding, task: PreparationTask) {
    val context = row.root.context
    row.descriptionText.text = task.title
    val cost = task.cost
    row.costText.text = if (cost != null && !with(AppUtils) { cost.isEmpty() }) {
        context.getString(R.string.match_preparation_cost) + ClupyUiHelper.buildAssetsTextWithSeparator(cost, context, " ")
    } else {
        null
    }
    row.done.text = task.action.text
    row.done.isVisible = !task.isDone
    row.doneIcon.isVisible = task.isDone
}

/** The bind a row's layout takes (kind 18: the two sides' formations). */
class TaggedAction(@Suppress("unused") private val tag: Byte, private val kind: Int) : (ViewBinding, Any?) -> Unit {
    override fun invoke(binding: ViewBinding, item: Any?) {
        when (kind) {
            18 -> {
                val row = binding as ItemClubMatchLineupBinding
                val match = item as ClubMatchModel
                showFormation(row.homeLineupView, match.homeLineup)
                showFormation(row.awayLineupView, match.awayLineup)
            }
        }
    }

    /** Only the positions are drawn: each point an empty player. */
    private fun showFormation(view: net.obvario.clupy.ui.lineup.ClubLineupBuilderView, points: List<*>) {
        view.simpleFormat = true
        view.setLineup(Lineup(points.map { LineupItem(it as android.graphics.PointF, PlayerMapper.emptyPlayer) }))
    }
}

/** The bind of a row kept with its binding (20: the preparation's progress, 19: a title). */
class BindingAction(private val binding: ViewBinding, private val kind: Int) : (ViewBinding, Any?) -> Unit {
    override fun invoke(row: ViewBinding, item: Any?) {
        when (kind) {
            19 -> (binding as IncludeClubInfoBinding).titleText.text = item as String
            20 -> {
                val progress = binding as ItemClubPreprarationProgressBinding
                val preparation = item as Preparation
                val percent = preparation.progress.toInt()
                progress.progressIndicator.progress = percent
                progress.progressText.text = percent.toString() + binding.root.context.getString(R.string.match_analysis_percent)
                progress.dateText.text = preparation.formatDate(false)
            }
        }
    }
}

/** The analysis page's buttons (0: ask for an analysis, 1: ask again): the list's action, with the button kept for the request's state. */
class FactoryClickListener(private val factory: BindingViewHolderFactory, @Suppress("unused") private val index: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        factory.requestButton = view
        factory.primaryCallback(null)
    }
}

/** A task row's action (23): the list's second action with the task the row shows at the click. */
fun BoundAction(@Suppress("UNUSED_PARAMETER") kind: Int, factory: BindingViewHolderFactory, holder: PlayerItemAdapter<*>): () -> Unit =
    { factory.secondaryCallback(holder.item!!) }

object ViewClicks {
    @JvmStatic
    fun setOnClick(view: View, action: () -> Unit) = view.setOnClickListener { action() }
}

/**
 * The events page: the two formations (when known), the first half's events, half time with its
 * score, then the second half's; each event on its side (2 home, 3 away), in minute order.
 */
@Suppress("UNCHECKED_CAST")
fun ClubMatchModel.eventItems(): List<ShopListItem> {
    val items = ArrayList<ShopListItem>()
    if (homeLineup.isNotEmpty() || awayLineup.isNotEmpty()) ItemAdder.add(items, 0, this)
    val (firstHalf, secondHalf) = (events as List<MatchEventModel>?).orEmpty().sortedBy { it.minute }.partition { it.isFirstHalf }
    for (event in firstHalf) ItemAdder.add(items, if (event.isHome) 2 else 3, event)
    if (isPlayed) {
        val goals = firstHalf.filter { it.eventType == MatchEventModel.EventType.Goal }
        ItemAdder.add(items, 1, "${goals.count { it.isHome }} - ${goals.count { !it.isHome }}")
    }
    for (event in secondHalf) ItemAdder.add(items, if (event.isHome) 2 else 3, event)
    return items
}

/**
 * The analysis page (only for the club's own matches): its title, then the results with a button
 * to ask again, or, before any, the button to ask for one with its price.
 */
fun ClubMatchModel.analysisItems(context: Context): List<ShopListItem> {
    val analysis = analysis ?: return emptyList()
    val items = ArrayList<ShopListItem>()
    ItemAdder.add(items, 5, context.getString(R.string.match_analysis_title))
    if (analysis.hasResult()) {
        for (result in analysis.result) ItemAdder.add(items, 4, result)
        ItemAdder.add(items, 8, analysis)
    } else {
        ItemAdder.add(items, 6, analysis)
    }
    return items
}
