package net.obvario.clupy.ui.lineup

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import com.bravito.network.util.SafeApiCall
import net.obvario.clupy.model.LineupModel
import unnamed.PlayerMapper
import unnamed.apiCall

/** Fetches the current lineup, applies position factors and publishes a copy of it. */
internal suspend fun ClubLineupViewModel.fetchLineupBody() {
    SafeApiCall.dispatch(mutableLineup) {
        val dto = SafeApiCall.unwrapData(apiCall { repository.getLineup(session.clubId) })
        SafeApiCall.mapResult(dto) {
            PlayerMapper.toLineupModel(it).also { m ->
                ClubLineupViewModel.applyPositionFactors(m)
                // A copy is set, so observers get a different object from the model this call
                // returns.
                setLineup(LineupModel.copy(m, null, null, null, null, 30))
            }
        }
    }
}

/** Starts fetchLineupBody in the view model's scope; ClubLineupViewModel.fetchLineup() calls it. */
fun ClubLineupViewModel.launchFetchLineup(): Job = viewModelScope.launch { fetchLineupBody() }
