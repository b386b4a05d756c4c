/*
 * Drives an academy training screen by loading the club's training details, coach list and
 * training price from the repository into UI state holders, with each request using
 * navigator.clubId. selectedPlayers collects the chosen players and items, and becomes the request
 * body for both the price query and the start of a training. startTraining and finishTraining
 * return cold flows that emit an empty Resource, make the call, and then emit its result. On
 * success they refresh the details and fire closeEvent. uiState exposes the last successful
 * details, and the polling loop reads it.
 */
package net.obvario.clupy.ui.academy.train

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravito.network.util.mapResult
import com.bravito.network.util.toResource
import com.bravito.network.util.unwrapData
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import net.obvario.clupy.dto.AcademyTrainingDetailsDto
import net.obvario.clupy.model.AcademyCoachModel
import net.obvario.clupy.model.AcademyOngoingTrainingModel
import net.obvario.clupy.model.AcademyTrainingDetailsModel
import net.obvario.clupy.model.AcademyTrainingItemsModel
import net.obvario.clupy.model.AcademyTrainingSpeedupModel
import net.obvario.clupy.model.Assets
import net.obvario.clupy.model.PlayerModel
import com.jalvaren.obvario.model.event.SingleLiveEvent
import net.obvario.clupy.MyClub
import unnamed.ClanSettingsView
import unnamed.ClubService
import unnamed.TrainableItem
import unnamed.SuccessState
import net.obvario.clupy.dto.AcademyTrainRequestBodyDto
import net.obvario.clupy.dto.AcademyTrainRequestPlayerItemDto
import unnamed.Resource
import unnamed.Success
import unnamed.safeApiCall
import unnamed.toModel
import unnamed.toUiStateFromResult

/**
 * repository serves every request, navigator supplies only clubId, and dispatcherProvider supplies
 * only the train hints from its appSettings.
 */
class AcademyTrainViewModel(
    private val repository: ClubService,
    private val dispatcherProvider: ClanSettingsView,
    private val navigator: MyClub,
) : ViewModel() {

    /** Asks the training sheet to close, once a training has started or finished. */
    val closeEvent = SingleLiveEvent<Unit>()

    /**
     * Maps player id to that player's chosen items; insertion order is the order of the entries in
     * the request body, and putting an existing id replaces its items.
     */
    @JvmField val selectedPlayers = LinkedHashMap<Int, List<TrainableItem>>()

    /** The players picked for training, each with the keys of the items it trains. */
    private fun Map<Int, List<TrainableItem>>.toRequestBody() =
        AcademyTrainRequestBodyDto(map { (id, items) -> AcademyTrainRequestPlayerItemDto(id, items.map { it.key }) })

    /**
     * Written only by fetchCoaches.
     */
    val coachesState = UiStateHolder<List<AcademyCoachModel>>()

    /**
     * Written only by fetch; uiState and the polling loop read it.
     */
    val trainingState = UiStateHolder<AcademyTrainingDetailsModel>()
    /**
     * Holds the training price for the current selectedPlayers, written by fetchTrainPrice.
     */
    val assetsState = UiStateHolder<Assets>()

    /** The player whose training items are being picked (AcademyPlayerTrainableItemsDialog). */
    @JvmField val selectedPlayer = mutableStateOf<PlayerModel?>(null)

    /** The items the picked player can train with the hired coach, the ones chosen for it marked. */
    @JvmField val trainableItems = mutableStateOf<List<TrainableItem>>(emptyList())

    /**
     * Null until a fetch has succeeded, and whenever trainingState holds a non-success state.
     */
    val uiState: AcademyTrainingDetailsModel?
        get() = (trainingState.value as? SuccessState<*>)?.data as AcademyTrainingDetailsModel?


    private suspend fun fetch() {
        // A null payload maps to null data rather than to details.
        val result = safeApiCall { repository.getAcademyTraining(navigator.clubId) }
            .unwrapData()
            .mapResult { data -> data?.toDetails() }
        // Because fetch suspends until this assignment, callers that await it see the new details
        // right afterwards.
        trainingState.value = result.toResource().toUiStateFromResult()
    }

    // ongoing (coach, ongoing, remaining, total time, speed-up, train limit), items, then the hints.
    private fun AcademyTrainingDetailsDto.toDetails() =
        AcademyTrainingDetailsModel.withHints(AcademyTrainingDetailsModel(
            ongoing.run {
                // A missing coach or speed-up stays null in the model.
                AcademyOngoingTrainingModel(
                    coach?.toModel(),
                    isOngoing,
                    remaining,
                    totalTime,
                    speedup?.run {
                        AcademyTrainingSpeedupModel(
                            base,
                            price.toModel(),
                        )
                    },
                    trainLimit,
                )
            },

            items.run {
                // The converted squads go into a new ArrayList.
                AcademyTrainingItemsModel(
                    ArrayList(squads.map { it.toModel() }),
                )
            },
            null,
        ), dispatcherProvider.appSettings.clupySettings?.academy?.trainHints)

    fun fetchCoaches() {
        viewModelScope.launch {
            // Each coach DTO is converted to a model, keeping the list order.
            coachesState.value = safeApiCall { repository.getAcademyCoaches(navigator.clubId) }
                .unwrapData()
                .mapResult { list -> list.map { it.toModel() } }
                .toResource()
                .toUiStateFromResult()
        }
    }

    /**
     * Returns the raw call result and updates no state; the details change only after a later
     * fetch.
     */
    suspend fun hireCoach(coach: AcademyCoachModel) =
        safeApiCall { repository.reserveAcademyCoach(navigator.clubId, coach.id) }

    fun fetchTrainPrice() {
        viewModelScope.launch {
            // The body is built from selectedPlayers as they are when the coroutine runs.
            val body = selectedPlayers.toRequestBody()
            val result = safeApiCall { repository.getAcademyTrainPrice(navigator.clubId, body) }
                .unwrapData()
            // Any non-Success result is written to assetsState as its failure state.
            assetsState.value = result.mapResult { price -> price?.price.toModel() }
                .toResource()
                .toUiStateFromResult()
        }
    }

    fun fireCoach() {
        viewModelScope.launch {
            val result = safeApiCall { repository.fireAcademyCoaches(navigator.clubId) }
            // On failure neither the details nor the selection change.
            if (result is Success) {
                // tryFetch launches its own coroutine, so the selection is cleared before that
                // refresh completes.
                tryFetch()
                selectedPlayers.clear()
            }
        }
    }

    fun tryFetch() {
        viewModelScope.launch {
            fetch()
        }
    }

    /**
     * Reads uiState before each fetch, so it ends at once if nothing is ongoing or the details are
     * not a success; otherwise it fetches, waits 10 s, and checks again.
     */
    fun onTrainingFinished() {
        viewModelScope.launch {
            // Refresh every 10 seconds while a training is still ongoing
            while (true) {
                val state = uiState
                if (state?.ongoing?.isOngoing != true) break
                fetch()
                delay(10_000)
            }
        }
    }

    /**
     * Runs anew on each collection; on success the selection is cleared and the refresh is
     * launched without waiting, before the sheet closes.
     */
    fun finishTraining() = flow {
        emit(Resource())
        val result = safeApiCall { repository.speedUpAcademyTraining(navigator.clubId) }
        if (result is Success) {
            selectedPlayers.clear()
            tryFetch()
            closeEvent.call()
        }
        emit(result.unwrapData().toResource())
    }

    /**
     * Unlike finishTraining, this awaits fetch before closeEvent and the final emit, and it leaves
     * selectedPlayers as they are.
     */
    fun startTraining() = flow {
        emit(Resource())
        val result = safeApiCall { repository.applyAcademyTraining(navigator.clubId, selectedPlayers.toRequestBody()) }
        if (result is Success) {
            fetch()
            closeEvent.call()
        }
        emit(result.unwrapData().toResource())
    }
}
