/*
 * Loads, searches and changes the cups on the My Cup screen through extension functions on
 * ClupyMyCupViewModel. Each function launches in viewModelScope, posts an argument-less
 * ClubEffectState, runs a repository call through safeApiCall, and posts the outcome with
 * toResource. Fetch and search write into the shared uiState only on Success and publish it
 * through cupState. Leave reports through mutableLoading and promote through mutableEvent.
 */
package net.obvario.clupy.ui.cup.mycup

import androidx.lifecycle.viewModelScope
import com.bravito.network.util.map
import com.bravito.network.util.safeApiCall
import com.bravito.network.util.toResource
import com.bravito.network.util.unwrapData
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import net.obvario.clupy.model.TopCupsBanner
import net.obvario.clupy.model.TopCupsBannerType
import unnamed.ClanCupArgs
import unnamed.ClubEffectState
import unnamed.PlayerMapper
import unnamed.Success

/**
 * The request bodies of [ClupyMyCupViewModel] ("My Cup" screen):
 * cupState holds the state of the screen, mutableLoading receives the result of leaving a cup,
 * mutableEvent receives the result of promoting a cup.
 */
fun ClupyMyCupViewModel.launchFetch() {
        viewModelScope.launch {
            // Both requests start with async before either is awaited, so the club cups and top
            // cups load at the same time.
            val deferredCup = async { unwrapData(safeApiCall { repository.getClubCups(myClub.clubId) }) }
            val deferredTopCup = async { unwrapData(safeApiCall { repository.getTopCups() }) }
            cupState.postValue(ClubEffectState<Any>())
                val cupTask = deferredCup.await()
                val topCupTask = deferredTopCup.await()
                // Only the club cups call decides success; if the top cups call fails, promoted
                // and banners are just null.
                val result = cupTask
                    .map { cup ->
                        uiState.copy(
                            cup = cup?.let(PlayerMapper::toCup),
                            promoted = (topCupTask as? Success)?.data?.promoted?.map(PlayerMapper::toCup),
                            banners = (topCupTask as? Success)?.data?.banners?.mapNotNull { banner ->
                                // Banners with an unknown type are dropped
                                TopCupsBannerType.entries.find { type -> type.value == banner.type }?.let {
                                    TopCupsBanner(
                                        banner.id,
                                        banner.title,
                                        banner.backgroundUrl,
                                        it,
                                    )
                                }
                            },
                        )
                    }
                // On failure uiState keeps its last good content, which later copy calls build on.
                if (result is Success) {
                    uiState = result.data
                }
            cupState.postValue(result.toResource())
        }
}

/**
 * Leave joined cup
 */
fun ClupyMyCupViewModel.launchLeave() {
        viewModelScope.launch {
            // With no joined cup, nothing is posted at all, not even the initial state.
            val joinedCup = uiState.cup ?: return@launch
            mutableLoading.postValue(ClubEffectState<Any>())
                val result = safeApiCall { repository.leaveCup(myClub.clubId, joinedCup.id) }
                if (result is Success) {
                    uiState = uiState.copy(cup = null)
                    myClub.update()
                    // This is set directly rather than posted, so cupState shows the cleared cup
                    // before the leave result is posted.
                    cupState.value = ClubEffectState(uiState)
                }
            // A null response body becomes Unit, so a successful leave with no data still maps to
            // a non-null result.
            mutableLoading.postValue(unwrapData(result).map { it ?: Unit }.toResource())
        }
}

/**
 * Promotes [cup] and reloads the screen on success
 */
fun ClupyMyCupViewModel.launchPromoteCup(cup: ClanCupArgs) {
        viewModelScope.launch {
            mutableEvent.postValue(ClubEffectState<Any>())
                val result = safeApiCall { repository.promoteClubCup(cup.id, myClub.clubId) }
                if (result is Success) {
                    // fetch() is called only after a successful promotion, and the event result is
                    // posted once that call returns.
                    fetch()
                }
            mutableEvent.postValue(unwrapData(result).toResource())
        }
}

fun ClupyMyCupViewModel.launchSearchCups(query: String, activeCupsOnly: Boolean) {
        viewModelScope.launch {
            cupState.postValue(ClubEffectState<Any>())
                val result = unwrapData(safeApiCall {
                    // Active-only is sent as a number, so true becomes 1. The league level is null
                    // when the club or its league is null, and null cups in the response are
                    // dropped.
                    repository.cups(
                        query,
                        if (activeCupsOnly) 1 else 0,
                        myClub.club?.league?.level,
                    )
                }).map { cups ->
                    uiState.copy(cups = cups.filterNotNull().map(PlayerMapper::toCup))
                }
                if (result is Success) {
                    uiState = result.data
                }
            cupState.postValue(result.toResource())
        }
}
