/*
 * Loads the gym training details for the session's club and runs the two auto-train steps:
 * fetching the price, then applying it. Each public method launches a coroutine in viewModelScope
 * and dispatches the wrapped API result into one of three observable holders. fetch also keeps its
 * last successful result in autoTrainJob. A successful apply starts a new fetch and calls
 * session.update.
 */
package net.obvario.clupy.ui.gym

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravito.network.util.dispatch
import com.bravito.network.util.mapResult
import com.bravito.network.util.unwrapData
import com.jalvaren.obvario.model.event.SingleLiveEvent
import kotlinx.coroutines.launch
import net.obvario.clupy.model.AutoTrainParamsModel
import net.obvario.clupy.model.AutoTrainPlayerModel
import net.obvario.clupy.model.ClanGym
import net.obvario.clupy.model.Assets
import net.obvario.clupy.model.GymModel
import net.obvario.clupy.model.PlayerModel
import net.obvario.clupy.MyClub
import unnamed.ClanSettingsView
import unnamed.ClubEffectState
import unnamed.ClubService
import unnamed.ComponentWrapper
import unnamed.GymTraining
import unnamed.MutableLiveDataHolder
import unnamed.PlayerMapper
import unnamed.Success
import unnamed.toAssets
import com.bravito.network.util.safeApiCall
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class GymViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val repository: ClubService,
    val session: MyClub,
    val api: ComponentWrapper,
    val preferences: ClanSettingsView,
) : ViewModel() {

    // Last successfully loaded training details.
    var autoTrainJob: Success<GymTraining>? = null
    /**
     * Receives each fetch result, whether success or failure; state below exposes this same holder
     * object.
     */
    private val mutableState = MutableLiveDataHolder<ClubEffectState<GymTraining>>()
    val state = mutableState
    /**
     * Receives the auto-train price from prepareAutoTrain, already converted to Assets.
     */
    private val mutableEvent = SingleLiveEvent<ClubEffectState<Assets>>()
    val event = mutableEvent
    /**
     * Receives the per-player outcome list of applyAutoTrain.
     */
    private val mutableErrorEvent = SingleLiveEvent<ClubEffectState<List<AutoTrainPlayerModel>>>()
    val errorEvent = mutableErrorEvent

    fun fetch() {
        viewModelScope.launch {
            mutableState.dispatch {
                // The clan gym part of the response is optional, so a null clanGym passes through
                // as a null ClanGym.
                safeApiCall { repository.getTrainingDetails(session.clubId) }.unwrapData().mapResult { dto ->
                    val model = GymModel.withClanGym(PlayerMapper.toGymModel(dto.gym),
                        dto.clanGym?.let {
                            ClanGym(
                                it.level,
                                it.addOnIncreaseAmount,
                                it.addOnPlayerCount,
                            )
                        }
                    )
                    GymTraining(
                        gym = model,
                        players = PlayerMapper.sortedPlayers(dto.players) as List<PlayerModel>
                    )
                }.let {
                    // Only a Success replaces autoTrainJob, so a failed reload leaves the
                    // previously loaded details in place.
                    if (it is Success) {
                        autoTrainJob = it
                    }
                    return@dispatch it
                }
            }
        }
    }

    fun prepareAutoTrain() {
        viewModelScope.launch {
            mutableEvent.dispatch {
                safeApiCall { repository.enableAutoTrain(session.clubId) }.unwrapData().mapResult {
                    it!!.price.toAssets()
                }
            }
        }
    }

    fun applyAutoTrain() {
        viewModelScope.launch {
            mutableErrorEvent.dispatch {
                // The side effect runs on the unmapped result, so the reload and session update
                // start before the player list is built.
                safeApiCall { repository.autoTrainApply(session.clubId) }.unwrapData().also {
                    if (it is Success) {
                        fetch()
                        session.update()
                    }
                }.mapResult { dtoList ->
                    dtoList.filterNotNull().map {
                        AutoTrainPlayerModel(
                            PlayerMapper.toMatchPlayerModel(it.player, false),
                            ArrayList(it.params.map { AutoTrainParamsModel(it.param, it.inc) })
                        )
                    }
                }
            }
        }
    }

}
