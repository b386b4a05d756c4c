// The champions league screen's pieces that ClupyChampionsLeagueFragment, CclFetchAction and CclPrizeDetailsDialogFragment call by these names: the view model's fetch, the loaded league, its list and its rows, their gaps, the callbacks, and the prize sheet's base.
package net.obvario.clupy.ui.cup.ccl

import android.content.Context
import android.content.res.Configuration
import android.graphics.Outline
import android.graphics.Rect
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.bravito.cloopy.R
import com.bravito.base.fragment.BaseBottomSheetDialogFragment
import com.bravito.network.Result
import com.jalvaren.obvario.widgets.CompoundRecyclerView
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import net.obvario.clupy.model.ClubModel
import net.obvario.clupy.model.Prize
import unnamed.CclDetails
import unnamed.ClanCupArgs
import unnamed.ClubEffectState
import unnamed.ClubService
import unnamed.Result2
import unnamed.SavedStateEventsHolder
import unnamed.showResult

/**
 * The champions league's view model: the DI's SavedStateEventsHolder (case 31), holding the
 * league's type and id ("ccl_type", "ccl_id") and the loaded league in its events.
 */
typealias ClupyChampionsLeagueViewModel = SavedStateEventsHolder

typealias RemoteImageStorage = unnamed.RemoteImageStorage

typealias ImageLoadRequest = unnamed.ImageLoadRequest

/** Loads the league (CclFetchAction) into [result]. */
fun SavedStateEventsHolder.fetch(): Job = viewModelScope.launch {
    with(CclFetchAction(this@fetch)) { this@launch.fetch() }
}

/** The loaded league (CclDetails), as the screen renders it. */
@Suppress("UNCHECKED_CAST")
val SavedStateEventsHolder.result: LiveData<Result<*>> get() = events as LiveData<Result<*>>

/** Posts the loading state, then what [block] gives (CclFetchAction's form of dispatch). */
internal suspend fun <T> MutableLiveData<*>.dispatch(block: suspend () -> Result2<T>) {
    @Suppress("UNCHECKED_CAST")
    com.bravito.network.util.dispatch(this as MutableLiveData<in ClubEffectState<T>>, block)
}

internal suspend fun ClubService.getCupSpecial(type: Int, id: Int) = getSpecialCup(type, id)

/** The league's rows. */
data class SectionHeaderItem(val title: String)
data class DescriptionItem(val text: String)
data class PrizeItem(val prize: Prize)
data class UserRankItem(val rank: Int, val club: ClubModel)
data class InfoItem(val text: String)
object TopTenHeaderItem
object PrizeTypeItem
object DividerItem
object SpaceItem
object ProgressItem

/**
 * The league's list: its name and description, last season's champion and runner-up, the link to
 * more rankings ([onMoreUserRankingsClicked]), its prizes (a tap opens one, [onPrizeTypeClicked])
 * and its cup's rounds. Its view types are the rows'
 * places in that order (0 a header, 1 a text, 2 a prize, 6 a club).
 */
class ClubItemAdapter(
    private val onViewUserCupClicked: (Any?) -> Unit,
    private val onViewCclClicked: (Any?) -> Unit,
    private val onMoreUserRankingsClicked: (Any?) -> Unit,
    private val onPrizeTypeClicked: (Any?) -> Unit,
) : ListAdapter<Any, RecyclerView.ViewHolder>(SameItem) {

    public override fun getItem(position: Int): Any = super.getItem(position)

    fun submit(details: CclDetails) {
        val rows = ArrayList<Any>()
        rows.add(SectionHeaderItem(details.description.name))
        details.description.description.forEach { rows.add(DescriptionItem(it)) }
        details.winners?.let { winners ->
            rows.add(SectionHeaderItem(winners.title))
            winners.clubs.forEachIndexed { index, club -> rows.add(UserRankItem(index + 1, club)) }
        }
        // The link to the rankings (the tops).
        rows.add(TopTenHeaderItem)
        rows.add(SectionHeaderItem(details.prizes.title))
        details.prizes.prizes.forEach { rows.add(PrizeItem(it)) }
        // The cup's rounds: each match of its chart, its clubs and its score once played.
        details.cup.chart.orEmpty().forEach { node ->
            rows.add(InfoItem("${node.home?.name ?: "-"} ${node.homeScore ?: ""} : ${node.awayScore ?: ""} ${node.away?.name ?: "-"}"))
        }
        submitList(rows)
    }

    override fun getItemViewType(position: Int) = when (getItem(position)) {
        is SectionHeaderItem -> 0
        is DescriptionItem, is InfoItem -> 1
        is PrizeItem -> 2
        else -> 6
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val text = TextView(parent.context)
        text.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        text.setPadding(16, 16, 16, 16)
        text.setTextAppearance(if (viewType == 0) android.R.style.TextAppearance_Medium else android.R.style.TextAppearance_Small)
        return object : RecyclerView.ViewHolder(text) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val text = holder.itemView as TextView
        text.setOnClickListener(null)
        when (val item = getItem(position)) {
            is SectionHeaderItem -> text.text = item.title
            is DescriptionItem -> text.text = item.text
            is InfoItem -> text.text = item.text
            is UserRankItem -> text.text = "${item.rank}. ${item.club.name}"
            is TopTenHeaderItem -> {
                text.setText(R.string.ccl_more_rankings)
                text.setOnClickListener { onMoreUserRankingsClicked(null) }
            }
            is PrizeItem -> {
                text.text = listOfNotNull(item.prize.title, item.prize.prizeTexes).joinToString("\n")
                text.setOnClickListener { onPrizeTypeClicked(item.prize) }
            }
        }
    }

    private object SameItem : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem

        @Suppress("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
    }
}

/**
 * The screen's callbacks by tag: 0 a club's cup and 1 a league shown in the list (their detail),
 * 2 more rankings (the tops), 3 a prize (its sheet), 4 the retry (loads the league again).
 */
class FragmentCallback(private val fragment: ClupyChampionsLeagueFragment, private val tag: Int) : () -> Unit, (Any?) -> Unit {
    override fun invoke() = invoke(null)

    override fun invoke(value: Any?) {
        when (tag) {
            0, 1 -> (value as? ClanCupArgs)?.let { NavHostFragment.findNavController(fragment).navigate("cup/${it.id}") }
            2 -> NavHostFragment.findNavController(fragment).navigate("tops")
            3 -> (value as? Prize)?.let { CclPrizeDetailsDialogFragment.of(it).show(fragment.childFragmentManager, null) }
            4 -> fragment.reload()
        }
    }
}

/** Shows [state]: the loaded league in the list, or its error with [retry]. */
fun CompoundRecyclerView.renderState(state: Result<*>?, retry: () -> Unit) {
    setOnRetryClickListener { retry() }
    @Suppress("UNCHECKED_CAST")
    showResult(state as ClubEffectState<Any?>?, true) { data ->
        (data as? CclDetails)?.let { (recyclerView.adapter as? ClubItemAdapter)?.submit(it) }
    }
}

class ErrorPageView private constructor() {
    fun interface OnRetryClickListener {
        fun onRetryClick()
    }
}

fun CompoundRecyclerView.setOnRetryClickListener(listener: ErrorPageView.OnRetryClickListener) =
    setOnRetryClickListener { _: View -> listener.onRetryClick() }

fun RecyclerView.disableItemAnimator() {
    itemAnimator = null
}

fun View.getScreenWidth() = resources.displayMetrics.widthPixels

/** The image url for [width] pixels; the settings' images come at one size. */
@Suppress("UNUSED_PARAMETER")
fun String.sized(width: Int): String = this

/** Whether the dark images apply: the app shows its night theme. */
object PostComposable {
    fun isAvailable(context: Context) =
        context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
}

/** The currency tokens a prize's text holds and their icons. */
object CurrencyComposables {
    val currencyIconIds = mapOf("{gem}" to R.drawable.ic_club_gem, "{coin}" to R.drawable.ic_club_coin)
}

/** Shows [html] with each token of [imageIds] drawn as its icon, at the text's size. */
fun TextView.setHtmlWithImages(html: String, imageIds: Map<String, Int>) {
    val text = SpannableStringBuilder(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY))
    for ((token, icon) in imageIds) {
        var start = text.indexOf(token)
        while (start >= 0) {
            val drawable = ContextCompat.getDrawable(context, icon) ?: break
            drawable.setBounds(0, 0, textSize.toInt(), textSize.toInt())
            text.setSpan(ImageSpan(drawable), start, start + token.length, 0)
            start = text.indexOf(token, start + token.length)
        }
    }
    setText(text)
}

fun unnamed.ImageLoadRequest.bindTo(view: ImageView) = into(view)

/** A bottom sheet of [layout]; a [heightFraction] above 0 sets its height to that part of the screen. */
abstract class ObvarioBottomSheetDialog(layout: Int) : BaseBottomSheetDialogFragment(layout) {
    open val heightFraction: Float get() = 0f

    override fun onStart() {
        super.onStart()
        if (heightFraction > 0f) {
            dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (resources.displayMetrics.heightPixels * heightFraction).toInt())
        }
    }
}

/** Gaps around the list's rows by view type ([default] for types without their own), and a raised, rounded card for the types given an [elevation]. */
class ItemSpacingDecoration(block: ItemSpacingDecoration.() -> Unit) : RecyclerView.ItemDecoration() {
    private val elevations = HashMap<Int, ElevationRule>()
    private val spacings = HashMap<Int, SpacingRule>()
    private var defaultRule = SpacingRule()

    init {
        block()
    }

    fun elevation(rule: Pair<Int, ElevationRule>) {
        elevations[rule.first] = rule.second
    }

    fun spacing(rule: Pair<Int, SpacingRule>) {
        spacings[rule.first] = rule.second
    }

    fun default(rule: SpacingRule) {
        defaultRule = rule
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val type = parent.adapter?.getItemViewType(position) ?: return
        val rule = spacings[type] ?: defaultRule
        val rtl = parent.layoutDirection == View.LAYOUT_DIRECTION_RTL
        outRect.set(if (rtl) rule.endSpacing else rule.startSpacing, rule.topSpacing, if (rtl) rule.startSpacing else rule.endSpacing, rule.bottomSpacing)
        elevations[type]?.let { elevation ->
            view.elevation = elevation.elevation
            view.outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(view: View, outline: Outline) =
                    outline.setRoundRect(0, 0, view.width, view.height, elevation.cornerRadius)
            }
            view.clipToOutline = true
        }
    }
}

data class ElevationRule(val cornerRadius: Float, val elevation: Float)

data class SpacingRule(
    val startSpacing: Int = 0,
    val topSpacing: Int = 0,
    val endSpacing: Int = 0,
    val bottomSpacing: Int = 0,
)
