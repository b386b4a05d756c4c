package net.obvario.clupy.ui.lineup

import com.bravito.network.util.SafeApiCall
import unnamed.PlayerMapper
import unnamed.apiCall

/** Fetches the current lineup, applies position factors and publishes a copy of it. */
internal suspend fun ClubLineupViewModel.fetchLineupBody() {
    SafeApiCall.dispatch(mutableLineup) {
        val dto = SafeApiCall.unwrapData(apiCall { repo.getLineup(session.getClubId()) })
        SafeApiCall.mapResult(dto) {
            PlayerMapper.toLineupModel(it).also { m ->
                applyPositionFactors(m)
                // A copy is set, so observers get a different object from the model this call
                // returns.
                setLineup(m.copy())
            }
        }
    }
}
