// The my-cup screen's list (its rows by view type, as the cup lists number them) and the callbacks and helpers ClupyMyCupFragment calls by these names.
package unnamed

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.jalvaren.obvario.widgets.CompoundRecyclerView
import net.obvario.clupy.model.ClubMatchModel
import net.obvario.clupy.model.ClubModel
import net.obvario.clupy.model.TopCupsBanner
import net.obvario.clupy.model.TopCupsBannerType
import net.obvario.clupy.ui.cup.mycup.ClupyMyCupFragment

/**
 * The my-cup list. Its rows are ShopListItems of the cup lists' view types: 1 the joined cup,
 * 2 one of its next matches, 3 its chart, 4 and 5 its first and second prizes, 6 leaving it,
 * 7 no cup yet (make one), 8 the search, 9 a cup found, 14 the promoted cups, 15 a banner.
 * The rows ClubItemViewHolderFactory makes are its; this adapter wires their taps.
 */
class MyCupAdapter(
    private val onExitClick: () -> Unit,
    private val onSearch: (String, Boolean) -> Unit,
    private val onMatchClick: (Any?) -> Unit,
    private val onBannerClick: ((Any?) -> Unit)?,
    private val onTeamClick: (Any?) -> Unit,
    private val onNextMatchClick: (Any?) -> Unit,
    private val onCupClick: ((Any?) -> Unit)?,
    private val onPromotionClick: (ClanCupArgs) -> Unit,
    private val onMemberClick: (Any?) -> Unit,
    private val onCreateClick: () -> Unit,
    @Suppress("UNUSED_PARAMETER") defaultsMask: Int,
) : BaseViewHolderFactory() {

    private var list: RecyclerView? = null

    private val rows = ClubItemViewHolderFactory(
        onMatchClick = { match, _ -> onMatchClick(match) },
        // By default a banner opens what it stands for: the champions league or a cup.
        onBannerClick = { banner -> onBannerClick?.invoke(banner) ?: (banner as? TopCupsBanner)?.let(::openBanner) },
        // By default a cup's card (found or promoted) opens the cup's detail.
        onCupCardClick = { cup -> onCupClick?.invoke(cup) ?: (cup as? ClanCupArgs)?.let { navigate("cup/${it.id}") } },
        onMemberClick = onMemberClick,
        onTeamClick = { team, _ -> onTeamClick(team) },
    )

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        list = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        list = null
    }

    private fun openBanner(banner: TopCupsBanner) {
        val id = banner.id ?: return
        when (banner.type) {
            TopCupsBannerType.CCL -> navigate("cup/ccl/${TopCupsBannerType.CCL.value}/$id")
            TopCupsBannerType.CUP -> navigate("cup/$id")
            null -> {}
        }
    }

    private fun navigate(route: String) {
        list?.let { androidx.navigation.Navigation.findNavController(it).navigate(route) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // The joined cup: its details button offers to promote it; the server promotes only its creator's cup.
            1 -> {
                val info = ItemClubCupInfoBinding.inflate(inflater, parent, false)
                info.details.visibility = View.VISIBLE
                val holder = PlayerItemAdapter(info, bind = { row, item -> showCupCard(row.card, item) })
                info.details.setOnClickListener { (holder.item as? ClanCupArgs)?.let(onPromotionClick) }
                holder
            }
            2 -> PlayerItemAdapter(ItemClubMatchCardBinding.inflate(inflater, parent, false), { _, match -> onNextMatchClick(match) })
            6 -> ItemClubCupExitBinding.inflate(inflater, parent, false).let { exit ->
                exit.btnHistory.setOnClickListener { onExitClick() }
                PlayerItemAdapter(exit)
            }
            7 -> ItemClubCupEmptyViewBinding.inflate(inflater, parent, false).let { empty ->
                empty.btnEmptyAction.setOnClickListener { onCreateClick() }
                PlayerItemAdapter(empty)
            }
            // The search: the name typed, joinable cups only.
            8 -> ItemClubCupSearchBinding.inflate(inflater, parent, false).let { search ->
                search.btnSearch.setOnClickListener { onSearch(search.searchEditText.text?.toString().orEmpty(), true) }
                PlayerItemAdapter(search)
            }
            // A cup found: its card shows the cup; a tap opens it as the rows' own card does.
            9 -> PlayerItemAdapter(ItemClubCupCardBinding.inflate(inflater, parent, false), { _, cup -> rows.onCupCardClick(cup) }, ::showCupCard)
            else -> rows.onCreateViewHolder(parent, viewType)
        }
    }
}

/** The callbacks ClupyMyCupFragment hands out, by case. */
class MyCupCallbacks(private val fragment: ClupyMyCupFragment, private val case: Int) : (Any?) -> Unit, Observer<Any?> {
    override fun onChanged(value: Any?) = invoke(value)

    override fun invoke(value: Any?) {
        when (case) {
            // The list's retry.
            0 -> fragment.viewModel.fetch()
            // The screen's state came: its rows.
            1 -> fragment.cupAdapter.submitList(rows(value as CupUiState))
            // Leaving or promoting ended: an error is shown, a success reloads the screen.
            3, 4 -> (value as? ClubEffectState<*>)?.let { state ->
                fragment.showResultToast(state, null)
                if (state.status == com.bravito.network.ResultState.Success) fragment.viewModel.fetch()
            }
            // A cup came back from another screen (made or joined there): reload.
            5 -> if (value != null) fragment.viewModel.fetch()
            // A match of the chart or of the next matches: its detail.
            6, 8 -> matchId(value)?.let { navigate("match/$it") }
            // A team of the chart: its club.
            7 -> (value as? ClubModel)?.let { navigate("club_detail/${it.id}") }
        }
    }

    private fun matchId(value: Any?): Long? = when (value) {
        is ChartNode -> value.matchId
        is ClubMatchModel -> value.id.toLong()
        else -> null
    }

    private fun navigate(route: String) = NavHostFragment.findNavController(fragment).navigate(route)

    companion object {
        /** The rows of [state]: banners, then the joined cup, or the search and what it found, then the promoted cups. */
        fun rows(state: CupUiState): List<ShopListItem> {
            val rows = ArrayList<Any>()
            ClupyMyCupFragment.addBanners(rows, state.banners)
            val cup = state.cup
            if (cup != null) {
                ItemListExtensions.addItem(rows, 1, cup)
                cup.firstPlacePrize?.let { ItemListExtensions.addItem(rows, 4, it) }
                cup.secondPlacePrize?.let { ItemListExtensions.addItem(rows, 5, it) }
                if (!cup.chart.isNullOrEmpty()) ItemListExtensions.addItem(rows, 3, cup.chart)
                cup.nextMatches?.forEach { ItemListExtensions.addItem(rows, 2, it) }
                ItemListExtensions.addItem(rows, 6, cup)
            } else {
                ItemListExtensions.addItem(rows, 7, null)
                ItemListExtensions.addItem(rows, 8, null)
                state.cups.forEach { ItemListExtensions.addItem(rows, 9, it) }
            }
            AppExtensions.takeIfNotEmpty(state.promoted)?.let { ItemListExtensions.addItem(rows, 14, it) }
            @Suppress("UNCHECKED_CAST")
            return rows as List<ShopListItem>
        }
    }
}

/** A member of a cup tapped: the club's page. */
class FragmentCallbacks(private val fragment: ClupyMyCupFragment, @Suppress("UNUSED_PARAMETER") case: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        (value as? ClubModel)?.let { NavHostFragment.findNavController(fragment).navigate("club_detail/${it.id}") }
    }
}

/** No cup yet: the friendly cup form. */
class MyCupActions(private val fragment: ClupyMyCupFragment, @Suppress("UNUSED_PARAMETER") case: Int) : () -> Unit {
    override fun invoke() {
        NavHostFragment.findNavController(fragment).navigate("cup/create")
    }
}

/** The list changed while the screen shows: back to its top. */
class OwnerCallbacks(@Suppress("UNUSED_PARAMETER") case: Int, private val fragment: ClupyMyCupFragment, private val owner: LifecycleOwner) : () -> Unit {
    override fun invoke() {
        if (owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) fragment.cupList.scrollToPosition(0)
    }
}

/** The grid's column spans by view type: a found cup (9) and the second prize (5) take half a row, the rest all of it. */
class SpanSizes(@Suppress("UNUSED_PARAMETER") kind: Byte, @Suppress("UNUSED_PARAMETER") id: Int) : (Int) -> Int {
    override fun invoke(viewType: Int) = if (viewType == 9 || viewType == 5) 3 else 6
}

object SpacingHelper {
    /** The offsets for [viewType]; hands back [nextViewType] for the next call (addPaddingRange). */
    fun addSpacing(viewType: Int, spacing: Spacing, builder: ItemDecorationBuilder, nextViewType: Int) =
        addPaddingRange(viewType, spacing, builder, nextViewType)
}

/** A gap of [width] px between neighbouring items, [inset] px in from their sides (the form with a default-argument mask). */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun DividerSpec(width: Int, inset: Int, defaultsMask: Int, marker: Int) = LineDivider(Color.TRANSPARENT, width, inset, inset)

/** The screen's second view model (the clan cups list); it declares it and never reads it. */
typealias SecondaryViewModel = net.obvario.clupy.ui.clan.cup.list.CupsListViewModel

object AppExtensions {
    fun resolveColor(context: Context, attr: Int, defaultColor: Int) = context.resolveColor(attr, defaultColor)

    fun <T> takeIfNotEmpty(list: List<T>?): List<T>? = list?.takeIf { it.isNotEmpty() }
}

object ItemListExtensions {
    /** Adds a row of [viewType] showing [bean]. */
    fun addItem(rows: ArrayList<Any>, viewType: Int, bean: Any?) {
        rows.add(ShopListItem(viewType, bean))
    }
}

object RecyclerViewExtensions {
    fun disableItemAnimator(recyclerView: RecyclerView) {
        recyclerView.itemAnimator = null
    }

    fun createGridLayoutManager(recyclerView: RecyclerView, spanCount: Int, spanSizes: (Int) -> Int): GridLayoutManager =
        recyclerView.createGridLayoutManager(spanCount, spanSizes)

    /** Runs [callback] whenever the adapter's rows change. */
    fun addAdapterCallback(adapter: RecyclerView.Adapter<*>, callback: () -> Unit) {
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() = callback()
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = callback()
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = callback()
        })
    }
}

object ResultViews {
    @Suppress("UNCHECKED_CAST")
    fun bindResult(view: CompoundRecyclerView, result: ClubEffectState<*>?, showError: Boolean, onSuccess: (Any?) -> Unit) =
        view.showResult(result as ClubEffectState<Any?>?, showError, onSuccess)
}

object DialogUtils {
    /**
     * Asks to confirm [message] (with [title] if given); confirming runs [onConfirm] with the
     * dialog. The buttons' texts take their defaults (the form with a default-argument mask).
     */
    @JvmStatic
    fun showConfirmDialog(
        context: Context,
        title: CharSequence?,
        message: CharSequence,
        positiveText: CharSequence?,
        negativeText: CharSequence?,
        onCancel: (() -> Unit)?,
        onConfirm: (Dialog) -> Any?,
        @Suppress("UNUSED_PARAMETER") defaultsMask: Int,
    ): Dialog {
        val builder = MaterialAlertDialogBuilder(context).setMessage(message)
        if (title != null) builder.setTitle(title)
        builder.setPositiveButton(positiveText ?: context.getString(android.R.string.ok)) { dialog, _ -> onConfirm(dialog as Dialog) }
        builder.setNegativeButton(negativeText ?: context.getString(android.R.string.cancel)) { _, _ -> onCancel?.invoke() }
        return builder.show()
    }
}
