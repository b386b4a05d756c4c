package net.obvario.clupy.ui.gym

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
import net.obvario.clupy.model.PriceModel
import unnamed.ClubService
import unnamed.ClubSession
import unnamed.GymTraining
import unnamed.PlayerMapper
import unnamed.Resource
import unnamed.StateLiveData
import unnamed.Success
import unnamed.safeApiCall

class GymViewModel(
    private val repository: ClubService,
    private val session: ClubSession,
) : ViewModel() {

    // Last successfully loaded training details.
    private var autoTrainJob: GymTraining? = null
    private val mutableState = StateLiveData<Resource<GymTraining>>()
    /**
     * One-shot events, so an observer that subscribes again is not re-sent an old result.
     */
    private val mutableEvent = SingleLiveEvent<Resource<PriceModel>>()
    private val mutableErrorEvent = SingleLiveEvent<Resource<List<AutoTrainPlayerModel>>>()

    fun fetch() {
        // Each call starts a new request and earlier ones are not cancelled, so whichever finishes
        // last sets the state.
        viewModelScope.launch {
            mutableState.dispatch {
                safeApiCall { repository.getTrainingDetails(session.clubId) }.unwrapData().mapResult { dto ->
                    val model = PlayerMapper.toGymModel(dto.gym).withClanGym(
                        dto.clanGym?.let {
                            ClanGym(
                                level = it.level,
                                addOnIncreaseAmount = it.addOnIncreaseAmount,
                                addOnPlayerCount = it.addOnPlayerCount,
                            )
                        }
                    )
                    GymTraining(
                        gym = model,
                        players = PlayerMapper.sortedPlayers(dto.players)
                    )
                }.let {
                    // Only a successful load replaces the cached details; a failed reload keeps
                    // the previous value.
                    if (it is Success) {
                        autoTrainJob = it.data
                    }
                    return@dispatch it
                }
            }
        }
    }

    fun prepareAutoTrain() {
        viewModelScope.launch {
            mutableEvent.dispatch {
                // Only the price from the enable response reaches observers.
                safeApiCall { repository.enableAutoTrain(session.clubId) }.unwrapData().mapResult {
                    PlayerMapper.toPrice(it.price)
                }
            }
        }
    }

    fun applyAutoTrain() {
        viewModelScope.launch {
            mutableErrorEvent.dispatch {
                safeApiCall { repository.autoTrainApply(session.clubId) }.unwrapData().also {
                    if (it is Success) {
                        // Runs only on success, before the result is mapped. fetch() launches its
                        // own coroutine, so the reload is not awaited before this result is
                        // dispatched.
                        fetch()
                        session.refresh()
                    }
                }.mapResult { dtoList ->
                    dtoList.map {
                        AutoTrainPlayerModel(
                            player = PlayerMapper.toMatchPlayerModel(it.player, false),
                            params = it.params.map { AutoTrainParamsModel(it.param, it.inc) }
                        )
                    }
                }
            }
        }
    }

}
