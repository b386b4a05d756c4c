package net.obvario.clupy.ui.clubSearch

import unnamed.ClubSearchViewModel

import com.bravito.network.util.SafeApiCall

/** Runs the club search through [searchState]. */
internal suspend fun ClubSearchViewModel.searchDispatch(query: String) {
    // The search result goes to searchState; nothing is returned here.
    SafeApiCall.dispatch(searchState) { searchAndMap(query) }
}
