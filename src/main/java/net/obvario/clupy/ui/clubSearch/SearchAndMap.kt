package net.obvario.clupy.ui.clubSearch

import unnamed.ClubSearchViewModel

import com.bravito.network.util.SafeApiCall
import unnamed.executeRequest

/** API + mapping chain. */
internal suspend fun ClubSearchViewModel.searchAndMap(query: String) =
    SafeApiCall.mapResult(SafeApiCall.unwrapData(executeRequest { searchQuery(query) })) { mapClubs(it) }
