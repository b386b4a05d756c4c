/*
 * Holds the Compose state for the academy scouting screens: the overview, the hireable scouts, one
 * scout's report and a map of selectable items. fetchOverview loads the academy transfers and
 * publishes them to overviewState. It also sets scoutModel if none is held yet, which hireScout
 * needs together with at least one selected entry in scoutsById. Accepting, rejecting and hiring
 * return a UI result, and after a success they launch a background refresh through MyClub without
 * waiting for it. Firing a scout reloads the overview.
 */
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
import net.obvario.clupy.dto.AcademyScoutsOverviewDto
import net.obvario.clupy.model.AcademyPurchasingPlayerStatusFactory
import net.obvario.clupy.model.AcademyScoutModel
import net.obvario.clupy.model.AcademyScoutReportItemModel
import net.obvario.clupy.model.AcademyScoutsOverviewGroupedReport
import net.obvario.clupy.model.AcademyScoutsOverviewModel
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
import unnamed.toAcademyPlayerModel
import unnamed.toAssets
import unnamed.toTransferRequest
import unnamed.toUiStateFromResult
import net.obvario.clupy.MyClub
import net.obvario.clupy.R

class AcademyScoutViewModel(
    private val repository: ClubService,
    private val scoutProvider: ClanSettingsView,
    private val dataRefresher: MyClub,
) : ViewModel() {

    /**
     * Reset to EmptyState at the start of each fetchOverview, then set from that call's result.
     */
    val overviewState = mutableStateOf<Hook>(EmptyState)
    val loadingState = mutableStateOf<Hook>(EmptyState)
    /**
     * Keyed by typeId from TrainableItem.ITEMS. If two items share a typeId, the later one
     * replaces the earlier. hireScout sends the typeIds of the entries whose selected flag is set.
     */
    val scoutsById = mutableStateMapOf(*TrainableItem.ITEMS.map { it.typeId to it }.toTypedArray())

    val selectedCount = mutableIntStateOf(0)
    /**
     * Once set, fetchOverview keeps this value and does not replace it from later overviews.
     */
    var scoutModel: AcademyScoutModel? = null

    /** The scouts the academy can hire (AcademyHireScoutDialog). */
    val scoutsList = mutableStateOf<Hook>(EmptyState)

    /** A hired scout's report: the players it found (AcademyPlayerScoutReportFragment). */
    val reportState = mutableStateOf<Hook>(EmptyState)

    /**
     * Returns the result and also publishes it to overviewState. The mapped value is null when the
     * unwrapped data is null.
     */
    suspend fun fetchOverview(): ApiResult<AcademyScoutsOverviewModel?> {
        overviewState.value = EmptyState

        return runRequest { repository.getAcademyTransfers(dataRefresher.clubId) }
            .unwrapData()
            .mapResult {
                // The scout already chosen for missions is kept; without one, the overview's first reserved scout is used.
                scoutModel = scoutModel ?: it?.reservedScouts?.firstOrNull()?.let { scout -> PlayerMapper.toAcademyScoutModel(scout) }

                it?.toOverview()
            }.also {
                overviewState.value = it.toResource().toUiStateFromResult()
            }
    }

    /**
     * Returns an ErrorState without any network call when no scout is held or nothing is selected.
     * For example, with entries 3 and 7 selected, the list sent is [3, 7], in the map's iteration
     * order.
     */
    suspend fun hireScout(context: Context): Hook {
        val scoutModel = this.scoutModel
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

        // The request is awaited, but the refresh of scouted players is launched separately, so
        // the returned Hook does not wait for it.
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
     * Accepting refreshes assets, while rejecting refreshes the scouted players. Both launch the
     * refresh and return the result at once.
     */
    suspend fun acceptSellingPlayerWithSuggestedPrice(request: AcademyTransferPlayerRequestModel) =
        safeApiCall { repository.acceptAcademyRequest(dataRefresher.clubId, request.id) }.also {
            if (it is Success) {
                viewModelScope.launch {
                    dataRefresher.updateAssets()
                }
            }
        }.toResource()

    suspend fun rejectSellingPlayerWithSuggestedPrice(request: AcademyTransferPlayerRequestModel) =
        safeApiCall { repository.rejectAcademyRequest(dataRefresher.clubId, request.id) }.also {
            if (it is Success) {
                viewModelScope.launch {
                    dataRefresher.updateAcademyScoutedPlayers()
                }
            }
        }.toResource()

    /**
     * Nothing is returned; scoutsList receives the outcome. A null list gives an empty list, and
     * scouts that PlayerMapper maps to null are dropped.
     */
    fun fetchScoutsList() {
        viewModelScope.launch {
            scoutsList.value = safeApiCall { repository.getAcademyScouts(dataRefresher.clubId) }
                .unwrapData()
                .mapResult { list -> list?.scouts.orEmpty().mapNotNull { PlayerMapper.toAcademyScoutModel(it) } }
                .toResource()
                .toUiStateFromResult()
        }
    }

    /**
     * Null report data becomes an empty list, not an error.
     */
    fun fetchReport(scoutId: Int) {
        viewModelScope.launch {
            reportState.value = safeApiCall { repository.getAcademyScoutReport(dataRefresher.clubId, scoutId) }
                .unwrapData()
                .mapResult { it?.toReportItems().orEmpty() }
                .toResource()
                .toUiStateFromResult()
        }
    }

    /** Fires the scout; the overview is fetched again once it has gone. */
    fun fireScout(scout: AcademyScoutModel) {
        viewModelScope.launch {
            // The Hook result of fetchOverview is not used here, because that call updates
            // overviewState itself. A failed firing leaves the state unchanged.
            if (safeApiCall { repository.fireAcademyScout(dataRefresher.clubId, scout.id) } is Success) fetchOverview()
        }
    }

    /**
     * The overview as the scouting page shows it: the hired scouts, each with the players it
     * reported (a report whose status the academy doesn't know is left out), and the requests.
     */
    private fun AcademyScoutsOverviewDto.toOverview(): AcademyScoutsOverviewModel {
        val scouts = reservedScouts.mapNotNull { PlayerMapper.toAcademyScoutModel(it) }
        // Reports are grouped by scout id. A report whose scout is not among the mapped hired
        // scouts belongs to no group and is not shown.
        val reportsByScout = reports.groupBy { it.scout.id }
        // The groups follow the order of the hired scouts. Requests that toTransferRequest turns
        // to null are dropped, and scoutHints is null when the academy settings are missing.
        return AcademyScoutsOverviewModel(
            capacity,
            scouts,
            scouts.map { scout ->
                AcademyScoutsOverviewGroupedReport(scout, reportsByScout[scout.id].orEmpty().mapNotNull { report ->
                    AcademyPurchasingPlayerStatusFactory.createStatus(report.status, report.playerDetail.suggestedPrice?.toAssets(),
                        report.suggestedPrice?.toAssets(), report.reportExpiresIn)?.let { status ->
                        AcademyScoutReportItemModel(report.id, status, report.playerDetail.toAcademyPlayerModel(), report.club?.name, report.sentRequestId)
                    }
                })
            },
            incomingRequests.mapNotNull { it.toTransferRequest() },
            sentRequests.mapNotNull { it.toTransferRequest() },
            scoutProvider.appSettings.clupySettings?.academy?.scoutHints,
        )
    }
}
