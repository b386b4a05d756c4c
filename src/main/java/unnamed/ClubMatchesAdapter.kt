// The club detail's matches tab (ClubMatchesFragment): the club's record, then its matches; a match opens its detail, its competition the league.
// (The tree's own version is BindingViewHolderFactory of kind 0, whose other view types wait for the match detail's holders.)
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import com.jalvaren.obvario.widgets.CompoundRecyclerView
import net.obvario.clupy.model.ClubMatchModel
import net.obvario.clupy.model.ClubMatchesModel
import net.obvario.clupy.model.MatchOverallScoreModel

class ClubMatchesAdapter(
    private val onMatchClick: (ClubMatchModel) -> Unit,
    private val onCompetitionClick: (Int) -> Unit
) : BaseViewHolderFactory() {

    fun submit(model: ClubMatchesModel) {
        val items = ArrayList<ShopListItem>()
        ItemAdder.add(items, 2, model.overallScore)
        for (match in model.matches) ItemAdder.add(items, 1, match)
        submitList(items)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            1 -> PlayerItemAdapter(ItemClubMatchCardBinding.inflate(inflater, parent, false), { _, item -> onMatchClick(item as ClubMatchModel) }) { card, item ->
                val match = item as ClubMatchModel
                card.homeNameTextView.text = match.home.name
                card.awayNameTextView.text = match.away.name
                card.scoreTextView.text = if (match.isPlayed) "${match.homeGoals ?: 0} - ${match.awayGoals ?: 0}" else "-"
            }
            2 -> PlayerItemAdapter<ItemClubMatchOverallScoreBinding>(ItemClubMatchOverallScoreBinding.inflate(inflater, parent, false), null) { row, item ->
                val score = item as MatchOverallScoreModel
                row.winTextView.text = score.win.toString()
                row.drawTextView.text = score.draw.toString()
                row.lossTextView.text = score.loss.toString()
            }
            else -> throw net.obvario.clupy.utils.InvalidViewTypeException(viewType)
        }
    }
}

/** The matches' state on the list; loaded matches go to the list's ClubMatchesAdapter, the error's retry calls [retry]. */
fun CompoundRecyclerView.handle(result: ClubEffectState<ClubMatchesModel>?, retry: () -> Unit) {
    setOnRetryClickListener { retry() }
    showResult(result) { (recyclerView.adapter as? ClubMatchesAdapter)?.submit(it) }
}
