// The top-clans screen's view model (ClansFragment): ClupyClanViewModel, which loads the top clans and runs the clan search, under the name that screen gives it, with the members it reads.
package net.obvario.clupy.ui.clan

import android.util.Range
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.bravito.cloopy.R
import net.obvario.clupy.model.Clan
import unnamed.ClanUiState
import unnamed.ClubEffectState
import unnamed.ShopListItem

typealias ClanViewModel = ClupyClanViewModel

/** The top-clans load and the search results (fetch and searchClan both post here). */
val ClupyClanViewModel.clansResult: LiveData<ClubEffectState<Any>>
    get() = clanListLiveData

/** The search request's progress and errors (searchClan posts them here). */
val ClupyClanViewModel.searchResult: LiveData<ClubEffectState<Any>>
    get() = createClanLiveData

/** The rows of the top-clans list, rebuilt from each state the loads post. */
val ClupyClanViewModel.items: LiveData<List<ShopListItem>>
    get() = clanListLiveData.map { clanItems(it.data as? ClanUiState ?: uiState) }

fun ClupyClanViewModel.refresh() = fetch()

/** The top-clans list has no further pages: it loads the list again. */
fun ClupyClanViewModel.loadMore() = fetch()

fun ClupyClanViewModel.filterByMemberCount(range: Range<Int>?) {
    memberRange = range
}

fun ClupyClanViewModel.filterByScore(range: Range<Int>?) {
    scoreRange = range
}

fun ClupyClanViewModel.filterFreeClans(onlyFree: Boolean) {
    joinable = onlyFree
}

fun ClupyClanViewModel.onSearchTextChanged(text: String) {
    searchName = text
}

/**
 * View types as ClansAdapter numbers them: 0 a section header (its title's string id), 3 a top
 * clan's card, 1 a clan row, 2 the search form (its limits), 5 a search that found nothing.
 */
internal fun clanItems(state: ClanUiState): List<ShopListItem> {
    val items = ArrayList<ShopListItem>()
    if (state.topClans.isNotEmpty()) {
        items.add(ShopListItem(0, R.string.clan_top_clans))
        state.topClans.mapTo(items) { ShopListItem(3, it) }
    }
    state.activeClans.mapTo(items) { ShopListItem(1, it) }
    items.add(ShopListItem(2, state.searchConfig))
    val found: List<Clan>? = state.clans
    if (found != null) {
        if (found.isEmpty()) items.add(ShopListItem(5, null)) else found.mapTo(items) { ShopListItem(1, it) }
    }
    return items
}
