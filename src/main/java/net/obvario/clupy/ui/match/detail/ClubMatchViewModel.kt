package net.obvario.clupy.ui.match.detail

import android.graphics.PointF
import androidx.lifecycle.viewModelScope
import com.bravito.network.util.map
import com.bravito.network.util.safeApiCall
import com.bravito.network.util.toResource
import com.bravito.network.util.unwrapData
import kotlinx.coroutines.launch
import net.obvario.clupy.model.PreparationTask
import unnamed.ClubEffectState
import unnamed.PlayerMapper
import unnamed.Success

/**
 * The request bodies of [ClubMatchViewModel]: load the match, run a preparation task, ask for
 * the match's analysis. Each posts a state in progress and then the outcome.
 */
fun ClubMatchViewModel.launchFetch() {
        viewModelScope.launch {
            mutableUiState.postValue(ClubEffectState<Any>())
                val result = unwrapData(safeApiCall { savedState.getMatch(matchId) }).map {
                    PlayerMapper.toClubMatchModel(it, repository.clubId, isNextMatch)
                }
                // Only a Success replaces the kept match, so a failed refresh leaves the previous
                // one in place.
                if (result is Success) match = result.data
            mutableUiState.postValue(result.toResource())
        }
}

fun ClubMatchViewModel.launchTask(task: PreparationTask) {
        viewModelScope.launch {
            mutableNavigation.postValue(ClubEffectState<Any>())
                val result = safeApiCall {
                    savedState.prepare(repository.clubId, task.type, task.subType)
                }.also {
                    if (it is Success) {
                        // The club's state changed, so the session reloads it before the match
                        // is fetched again.
                        repository.update()
                        // fetch() starts its own coroutine, so this result reaches navigation
                        // without waiting for the match to reload.
                        fetch()
                    }
                }
            mutableNavigation.postValue(unwrapData(result).map { it ?: Unit }.toResource())
        }
}

fun ClubMatchViewModel.launchAnalysis() {
        viewModelScope.launch {
            mutableAnalysis.postValue(ClubEffectState<Any>())
                val result = safeApiCall {
                    savedState.analyzeMatch(matchId, repository.clubId)
                }.also {
                    // Only a successful analysis reloads; on failure the session and uiState
                    // are left as they were.
                    if (it is Success) {
                        repository.update()
                        fetch()
                    }
                }
            mutableAnalysis.postValue(unwrapData(result).map { it ?: Unit }.toResource())
        }
}

/** The loaded match's home formation, if it has one (the dialog's home button). */
@Suppress("UNCHECKED_CAST")
val ClubMatchViewModel.upcomingLineup: List<List<PointF>>
    get() = listOfNotNull(match?.homeLineup as List<PointF>?)

/** The loaded match's away formation, if it has one (the dialog's away button). */
@Suppress("UNCHECKED_CAST")
val ClubMatchViewModel.playedLineup: List<List<PointF>>
    get() = listOfNotNull(match?.awayLineup as List<PointF>?)
