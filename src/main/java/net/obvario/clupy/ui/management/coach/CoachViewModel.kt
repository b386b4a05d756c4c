/*
 * Loads a club's shop coaches and buys one, for a screen that observes two LiveData streams. Both
 * calls pass a state holder, a mapper and a request wrapped in CoroutineBuilders.safeRequest to
 * SafeApiCall.execute inside viewModelScope, so the work is tied to the ViewModel's lifetime.
 * fetch fills coachesState with the current coach, which may be null, and the mapped shop list.
 * purchaseCoach feeds purchaseState and maps any response body to Unit.
 */
package net.obvario.clupy.ui.management.coach

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.bravito.network.util.SafeApiCall

import kotlinx.coroutines.launch

import net.obvario.clupy.dto.CoachDataDto
import net.obvario.clupy.dto.ManagementItemsDto
import net.obvario.clupy.model.CoachModel

import net.obvario.clupy.MyClub
import unnamed.ComponentWrapper
import unnamed.ClubEffectState
import unnamed.MutableLiveDataHolder
import unnamed.ClubService
import unnamed.CoachScreenData
import unnamed.CoroutineBuilders
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import unnamed.PlayerMapper
import unnamed.Success

class CoachViewModel(
    private val clubService: ClubService,
    @JvmField val repository: MyClub,
    @JvmField val resultBus: ComponentWrapper,
) : ViewModel() {
    private val coachesState = MutableLiveDataHolder<ClubEffectState<CoachScreenData>>()
    private val purchaseState = MutableLiveDataHolder<ClubEffectState<Unit>>()
    private val clubRepository get() = repository

    // The list screen observes the coaches and the purchase's outcome under these names.
    @JvmField val state: LiveData<ClubEffectState<CoachScreenData>> = coachesState
    @JvmField val event: LiveData<ClubEffectState<Unit>> = purchaseState

    init {
        // Loading starts at construction, so observers of state receive coaches without calling
        // fetch themselves.
        fetch()
    }

    fun fetch() {
        viewModelScope.launch {
            SafeApiCall.execute(
                coachesState,
                { data: CoachDataDto ->
                    CoachScreenData(
                        data.currentCoach?.let { PlayerMapper.toCoachModel(it) },
                        ArrayList(data.items.map { PlayerMapper.toCoachModel(it) })
                    )
                },
                {
                    CoroutineBuilders.safeRequest {
                        // clubId is read when the request runs, not when the ViewModel is built.
                        clubService.getShopCoaches2(clubRepository.clubId)
                    }
                }
            )
        }
    }

    fun purchaseCoach(coachModel: CoachModel) {
        viewModelScope.launch {
            SafeApiCall.execute(
                purchaseState,
                { _: ManagementItemsDto? -> },
                {
                    // The wrapped result is kept so the club refresh can depend on it and it can
                    // still be returned below.
                    val result = CoroutineBuilders.safeRequest {
                        clubService.buyCoach(clubRepository.clubId, coachModel.id)
                    }
                    // Reload club data once the purchase went through
                    if (result is Success<*>) {
                        clubRepository.update()
                    }
                    // The purchase result, not the refresh, is what SafeApiCall.execute receives.
                    result
                }
            )
        }
    }
}
