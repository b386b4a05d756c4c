package net.obvario.clupy.ui.academy.scout

import android.content.Context
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravito.network.util.mapResult
import com.bravito.network.util.safeApiCall
import com.bravito.network.util.toResource
import com.bravito.network.util.unwrapData
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import net.obvario.clupy.model.AcademyScoutModel
import net.obvario.clupy.model.AcademyTransferPlayerRequestModel
import unnamed.ApiResult
import unnamed.ClanSettingsView
import unnamed.ClubService
import unnamed.EmptyState
import unnamed.ErrorState
import unnamed.Hook
import unnamed.TrainableItem
import unnamed.Success
import unnamed.nullIfEmpty
import unnamed.PlayerMapper
import unnamed.runRequest
import unnamed.toUiStateFromResult
import net.obvario.clupy.MyClub
import net.obvario.clupy.R

internal class AcademyScoutViewModel(
    private val repository: ClubService,
    private val scoutProvider: ClanSettingsView,
    private val dataRefresher: MyClub,
) : ViewModel() {

    val overviewState = mutableStateOf<Hook>(EmptyState)
    val loadingState = mutableStateOf<Hook>(EmptyState)
    /**
     * Keyed by typeId. If two items share a typeId, the later one replaces the earlier.
     */
    private val scoutsById = mutableStateMapOf(*TrainableItem.ITEMS.map { it.typeId to it }.toTypedArray())

    val selectedCount = mutableIntStateOf(0)
    private var scoutModel: AcademyScoutModel? = null

    /**
     * Clears the overview state first. scoutModel is only replaced on success, so a failed fetch
     * keeps the previous model.
     */
    suspend fun fetchOverview(): ApiResult<Unit> {
        overviewState.value = EmptyState

        return runRequest { repository.getAcademyTransfers(dataRefresher.clubId) }
            .unwrapData()
            .mapResult {
                // The overview's first reserved scout is the one missions are hired for.
                scoutModel = it?.reservedScouts?.firstOrNull()?.let { scout -> PlayerMapper.toAcademyScoutModel(scout) }

                Unit
            }.also {
                overviewState.value = it.toResource().toUiStateFromResult()
            }
    }

    suspend fun hireScout(context: Context): Hook {
        val scoutModel = this.scoutModel
        // Hiring needs a successful overview fetch first; otherwise it fails without a request.
        if (scoutModel == null) {
            return ErrorState(null, null, context.getString(R.string.error_cannot_scout))
        }

        val selectedScout = scoutsById.filter {
            it.value.selected
        }.values.map {
            it.typeId
        }.nullIfEmpty() ?: run {
            return ErrorState(null, null, context.getString(R.string.error_empty_player_to_scout))
        }

        // The request runs in viewModelScope, so cancelling the caller only stops the wait, not
        // the request.
        return viewModelScope.async {
            runRequest { repository.reserveAcademyScouts(dataRefresher.clubId, scoutModel.id, selectedScout) }
                .also {
                    if (it is Success<*>) {
                        viewModelScope.launch {
                            dataRefresher.updateAcademyScoutedPlayers()
                        }
                    }
                }
        }.await().toResource().toUiStateFromResult()
    }

    /**
     * On success, assets are refreshed in the background while the result returns immediately.
     */
    suspend fun acceptSellingPlayerWithSuggestedPrice(request: AcademyTransferPlayerRequestModel) =
        safeApiCall { repository.acceptAcademyRequest(dataRefresher.clubId, request.id) }.also {
            if (it is Success) {
                viewModelScope.launch {
                    dataRefresher.updateAssets()
                }
            }
        }.toResource()

    /**
     * A rejection refreshes the scouted players instead of assets, also without waiting.
     */
    suspend fun rejectSellingPlayerWithSuggestedPrice(request: AcademyTransferPlayerRequestModel) =
        safeApiCall { repository.rejectAcademyRequest(dataRefresher.clubId, request.id) }.also {
            if (it is Success) {
                viewModelScope.launch {
                    dataRefresher.updateAcademyScoutedPlayers()
                }
            }
        }.toResource()
}
