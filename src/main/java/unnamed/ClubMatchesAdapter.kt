// The club detail's matches tab (ClubMatchesFragment): the club's record, then its matches; a match opens its detail, its competition the league.
// The list is the tree's BindingViewHolderFactory of kind 0 (its match card and record rows: MatchDetailRows.kt).
package unnamed

import com.jalvaren.obvario.widgets.CompoundRecyclerView
import net.obvario.clupy.model.ClubMatchModel
import net.obvario.clupy.model.ClubMatchesModel

/** A match list's action given as a function: it takes the match clicked (or its competition's id). */
class MatchAction<T>(private val action: (T) -> Unit) : MatchCallback {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(item: Any?): Any? = action(item as T)
}

/** The matches list: a match card's click opens the match, its competition's the league. */
fun ClubMatchesAdapter(onMatchClick: (ClubMatchModel) -> Unit, onCompetitionClick: (Int) -> Unit) =
    BindingViewHolderFactory(MatchAction(onMatchClick), MatchAction(onCompetitionClick))

/** Shows the club's record (row type 2), then its matches (type 1). */
fun BindingViewHolderFactory.submit(model: ClubMatchesModel) {
    val items = ArrayList<ShopListItem>()
    ItemAdder.add(items, 2, model.overallScore)
    for (match in model.matches) ItemAdder.add(items, 1, match)
    submitList(items)
}

/** The matches' state on the list; loaded matches go to the list's adapter, the error's retry calls [retry]. */
fun CompoundRecyclerView.handle(result: ClubEffectState<ClubMatchesModel>?, retry: () -> Unit) {
    setOnRetryClickListener { retry() }
    showResult(result) { (recyclerView.adapter as? BindingViewHolderFactory)?.submit(it) }
}
