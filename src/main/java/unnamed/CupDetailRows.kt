// The cup detail dialog's pieces that CupDetailDialogFragment calls by these names: its callbacks, its grid's spans and gaps, the club rows' tap, and its navigation.
package unnamed

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.bravito.network.ResultState
import net.obvario.clupy.model.ClubModel
import net.obvario.clupy.ui.cup.detail.CupDetailDialogFragment
import net.obvario.clupy.ui.cup.detail.CupJoinClickListener
import net.obvario.clupy.utils.extension.PriceExtensions

/**
 * The cup detail dialog's callbacks by case: 0 the outcome of a join (an error shows the server's
 * message; once joined, the cup's id goes back under "cup" to the screen below, which reloads,
 * and the dialog closes); 3 the loaded cup: its rows (the cup, its prizes, its chart, its clubs,
 * its next matches) and, for a cup the club is not in and can still join, the entrance section.
 */
class CupDetailActions(private val fragment: CupDetailDialogFragment, private val case: Int) : (Any?) -> Unit, Observer<Any?> {
    override fun onChanged(value: Any?) = invoke(value)

    override fun invoke(value: Any?) {
        when (case) {
            0 -> (value as? ClubEffectState<*>)?.let { state ->
                fragment.showResultToast(state, null)
                if (state.status == ResultState.Success) {
                    val cupId = fragment.viewModel.cupId
                    NavHostFragment.findNavController(fragment).previousBackStackEntry?.savedStateHandle?.set("cup", cupId)
                    fragment.dismissWithResult(cupId)
                }
            }
            3 -> (value as? ClanCupArgs)?.let(::show)
        }
    }

    private fun show(cup: ClanCupArgs) {
        val rows = ArrayList<Any>()
        ItemListExtensions.addItem(rows, 1, cup)
        cup.firstPlacePrize?.let { ItemListExtensions.addItem(rows, 4, it) }
        cup.secondPlacePrize?.let { ItemListExtensions.addItem(rows, 5, it) }
        if (!cup.chart.isNullOrEmpty()) ItemListExtensions.addItem(rows, 3, cup.chart)
        cup.members?.forEach { ItemListExtensions.addItem(rows, 10, it) }
        cup.nextMatches?.forEach { ItemListExtensions.addItem(rows, 2, it) }
        @Suppress("UNCHECKED_CAST")
        fragment.cupAdapter.submitList(rows as List<ShopListItem>)

        val clubId = fragment.viewModel.session.clubId
        val joinable = !cup.isStarted && !cup.isFinished && cup.membersCount < cup.maxMembersCount &&
            cup.members.orEmpty().none { it.id == clubId }
        val entrance = fragment.cupBinding.includeEntranceInfo
        entrance.root.visibility = if (joinable) View.VISIBLE else View.GONE
        if (joinable) {
            entrance.costTextView.text = PriceExtensions.formatCost(cup.entryCost, fragment.requireContext())
            entrance.messageInput.visibility = if (cup.isPrivate) View.VISIBLE else View.GONE
            entrance.submitButton.setOnClickListener(CupJoinClickListener(entrance, fragment))
        }
    }
}

/** The dialog's list gaps (kind 12): 8dp around each row. */
class ItemDecorationProvider(@Suppress("UNUSED_PARAMETER") fragment: Fragment, @Suppress("UNUSED_PARAMETER") kind: Int) : () -> Any {
    override fun invoke(): Any {
        val gap = 8.dpToPx()
        return SpacingItemDecoration(gap, gap, gap, gap, androidx.recyclerview.widget.RecyclerView.VERTICAL, true, true)
    }
}

/** The cup detail grid's spans (kind 3): the cup's clubs (10) four to a row, every other row the whole width. */
class SpanSizeProvider(@Suppress("UNUSED_PARAMETER") kind: Int) : (Int) -> Int {
    override fun invoke(viewType: Int) = if (viewType == 10) 1 else 4
}

/** The cup rows with a tap on one of the cup's clubs going to [bindHandler]. */
fun ClubItemViewHolderFactory(bindHandler: (ClubModel) -> Unit) =
    ClubItemViewHolderFactory(onMemberClick = { (it as? ClubModel)?.let(bindHandler) })

fun Fragment.getNavigator(): NavController = NavHostFragment.findNavController(this)

fun NavController.navigateToClubDetail(clubId: Int) = UiUtils.navigateToClubDetail(this, clubId)
