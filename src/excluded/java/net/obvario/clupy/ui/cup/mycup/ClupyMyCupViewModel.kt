package net.obvario.clupy.ui.cup.mycup

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravito.network.util.dispatch
import com.bravito.network.util.mapResult
import com.bravito.network.util.unwrapData
import com.jalvaren.obvario.model.event.SingleLiveEvent
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import net.obvario.clupy.model.TopCupsBanner
import net.obvario.clupy.model.TopCupsBannerType
import unnamed.ClubEffectState
import unnamed.ClubService
import unnamed.Cup
import unnamed.CupState
import unnamed.LoadingLiveData
import androidx.lifecycle.MutableLiveData
import unnamed.Success
import unnamed.safeApiCall
import unnamed.toCup

/**
 * View model for the "My Cup" screen.
 *
 * @property mutableCupState   Holds the state of the screen
 * @property mutableLoading    Receives the result of leaving a cup
 * @property mutableEvent      Receives the result of promoting a cup
 */

class ClupyMyCupViewModel(
    private val repository: ClubService,
    private val services: ClubServices,
    private var uiState: CupState = CupState(),
    private val mutableCupState: MutableLiveData<ClubEffectState> = MutableLiveData(),
    private val mutableLoading: LoadingLiveData = LoadingLiveData(),
    private val mutableEvent: SingleLiveEvent<ClubEffectState> = SingleLiveEvent(),
) : ViewModel() {

    val cupState: MutableLiveData<ClubEffectState> = mutableCupState
    val events: SingleLiveEvent<ClubEffectState> = mutableEvent

    fun fetch() {
        viewModelScope.launch {
            // Both requests start before either is awaited, so they run concurrently. Only a
            // failure of the cup request fails the screen; any non-Success top-cups result just
            // leaves promoted and banners null.
            val deferredCup = async { safeApiCall { repository.getClubCups(services.id) }.unwrapData() }
            val deferredTopCup = async { safeApiCall { repository.getTopCups() }.unwrapData() }
            cupState.dispatch {
                val cupTask = deferredCup.await()
                val topCupTask = deferredTopCup.await()
                val result = cupTask
                    .mapResult { cup ->
                        uiState.copy(
                            cup = cup?.toCup(),
                            promoted = (topCupTask as? Success)?.data?.promoted?.map { it.toCup() },
                            banners = (topCupTask as? Success)?.data?.banners?.mapNotNull { banner ->
                                // Banners with an unknown type are dropped
                                TopCupsBannerType.entries.find { type -> type.value == banner.type }?.let {
                                    TopCupsBanner(
                                        id = banner.id,
                                        title = banner.title,
                                        backgroundUrl = banner.backgroundUrl,
                                        type = it,
                                    )
                                }
                            },
                        )
                    }
                // uiState changes only on Success, so a failed fetch keeps the previous state that
                // later copies build on.
                if (result is Success) {
                    uiState = result.data
                }
                result
            }
        }
    }

    /**
     * Leave joined cup
     */
    fun leave() {
        viewModelScope.launch {
            // With no joined cup, nothing is sent and no loading result is emitted.
            val joinedCup = uiState.cup ?: return@launch
            mutableLoading.dispatch {
                val result = safeApiCall { repository.leaveCup(services.id, joinedCup.id) }
                if (result is Success) {
                    // The cup is cleared locally instead of refetched. The new state is pushed to
                    // cupState by hand because this result goes to mutableLoading.
                    uiState = uiState.copy(cup = null)
                    services.refresh()
                    cupState.value = ClubEffectState(uiState)
                }
                result
            }
        }
    }

    /**
     * Promotes [cup] and reloads the screen on success
     */
    fun promoteCup(cup: Cup) {
        viewModelScope.launch {
            mutableEvent.dispatch {
                val result = safeApiCall { repository.promoteClubCup(cup.id, services.id) }
                if (result is Success) {
                    // fetch launches its own coroutine, so the promote result is emitted without
                    // waiting for the reload.
                    fetch()
                }
                result
            }
        }
    }

    fun searchCups(query: String, activeCupsOnly: Boolean) {
        viewModelScope.launch {
            cupState.dispatch {
                val result = safeApiCall {
                    repository.searchCups(
                        query = query,
                        active = if (activeCupsOnly) 1 else 0,
                        level = (services.club?.league?.level),
                    )
                }.unwrapData().mapResult { cups ->
                    uiState.copy(cups = cups?.map { it.toCup() }.orEmpty())
                }
                if (result is Success) {
                    uiState = result.data
                }
                result
            }
        }
    }
}
