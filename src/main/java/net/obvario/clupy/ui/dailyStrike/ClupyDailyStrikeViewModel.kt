/*
 * Loads and claims the session club's strikes through the club service and publishes the loaded
 * list in uiState as a Hook. Both loading paths fetch the strike list, map each item into a
 * DailyStrike on the injected dispatcher and carry the index to auto-scroll to. A claim calls the
 * claim endpoint and, on success, starts a reload in viewModelScope while returning the claim's
 * own result.
 */
package net.obvario.clupy.ui.dailyStrike

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.bravito.cloopy.R
import com.bravito.network.response.BaseResponse
import com.bravito.network.util.mapResult
import com.bravito.network.util.safeApiCall
import com.bravito.network.util.unwrapData
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.obvario.clupy.MyClub
import unnamed.ClubService
import unnamed.DailyStrike
import unnamed.DailyStrikesState
import unnamed.EmptyState
import unnamed.Hook
import unnamed.LoadingState
import unnamed.SuccessState
import unnamed.Success
import unnamed.toAssets
import unnamed.toUiState

internal class ClupyDailyStrikeViewModel(
    private val repository: ClubService,
    private val dispatcher: CoroutineDispatcher,
    private val session: MyClub,
) : ViewModel() {
    /**
     * Starts as EmptyState; claimStrike reads it to decide whether a reload may auto-scroll.
     */
    val uiState = mutableStateOf<Hook>(EmptyState)

    /**
     * Needs strike.id non-null: the !! throws inside the safeApiCall block otherwise.
     */
    suspend fun claimStrike(strike: DailyStrike): Hook {
        val result = safeApiCall {
            repository.claimTrainStrike(
                id = session.clubId,
                strikeId = strike.id!!
            )
        }

        // A failed claim skips the reload, leaving uiState as it was, and is only returned.
        if (result is Success<*>) {
            // Launched, not awaited, so claimStrike returns before the reload completes.
            viewModelScope.launch {
                var nextScrollTo: Int? = null

                uiState.value = safeApiCall { repository.getTrainStrikes(session.clubId) }
                    .unwrapData()
                    .let { response ->
                        withContext(dispatcher) {
                            // Mapping runs on the dispatcher; uiState is assigned after
                            // withContext returns, back in viewModelScope.
                            response.mapResult { details ->
                                val items = details?.items?.mapIndexed { i, item ->
                                    if (item.isClaimable) {
                                        // Overwritten for every claimable item, so claimable
                                        // indexes 1 and 3 give 3; none gives null.
                                        nextScrollTo = i
                                    }
                                    // Null title and prizeText become empty strings; only a
                                    // backgroundPattern of 2 sets the flag.
                                    DailyStrike(
                                        item.id,
                                        item.title ?: "",
                                        item.hasClaimed,
                                        item.isClaimable,
                                        item.isCurrentDay,
                                        item.icon,
                                        when (item.background) {
                                            // Background 2 maps to colorPrimary, 3 to
                                            // colorSecondary, any other value to null.
                                            2 -> R.attr.colorPrimary
                                            3 -> R.attr.colorSecondary
                                            else -> null
                                        },
                                        item.backgroundPattern == 2,
                                        item.prize?.toAssets(),
                                        item.prizeText ?: "",
                                    )
                                }.orEmpty()

                                // uiState still holds the previous state here, so the target
                                // survives only when that state had no strikes; reloading a shown
                                // list gives autoScrollTo null.
                                DailyStrikesState(
                                    autoScrollTo = if (((uiState.value as? SuccessState<*>)?.data as? DailyStrikesState)?.strikes.isNullOrEmpty()) nextScrollTo else null,
                                    strikes = items,
                                )
                            }
                        }
                    }.toUiState()
            }
        }

        // The claim's own response decides the returned Hook, whatever the reload does.
        return result.toUiState()
    }

    /** The screen's one-off events (ClupyDailyStrikeFragment.awaitNavigatingClupyDailyStrikeFragment waits on them). */
    val handler = ClupyDailyStrikeUiEventHandler()

    /** Loads the streak's days into uiState: loading first, then the days, scrolled to the last claimable one. */
    fun fetchStrikes() {
        viewModelScope.launch {
            // Set before the request, so loading shows while it runs.
            uiState.value = LoadingState
            var nextScrollTo: Int? = null
            uiState.value = safeApiCall { repository.getTrainStrikes(session.clubId) }
                .unwrapData()
                .let { response ->
                    withContext(dispatcher) {
                        // Missing details or items yield an empty strike list, not a failure.
                        response.mapResult { details ->
                            val items = details?.items?.mapIndexed { i, item ->
                                if (item.isClaimable) nextScrollTo = i
                                DailyStrike(
                                    item.id,
                                    item.title ?: "",
                                    item.hasClaimed,
                                    item.isClaimable,
                                    item.isCurrentDay,
                                    item.icon,
                                    when (item.background) {
                                        2 -> R.attr.colorPrimary
                                        3 -> R.attr.colorSecondary
                                        else -> null
                                    },
                                    item.backgroundPattern == 2,
                                    item.prize?.toAssets(),
                                    item.prizeText ?: "",
                                )
                            }.orEmpty()
                            // Unlike the reload after a claim, the scroll target is passed
                            // whatever uiState held before.
                            DailyStrikesState(autoScrollTo = nextScrollTo, strikes = items)
                        }
                    }
                }.toUiState()
        }
    }

    /** Claims a day; the screen shows the result (claimStrike reloads the days after a claim). */
    suspend fun claimItem(item: DailyStrike): Hook = claimStrike(item)
}
