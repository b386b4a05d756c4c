package net.obvario.clupy.ui.lineup

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import com.bravito.network.util.SafeApiCall
import net.obvario.clupy.dto.LineupUpdateDto
import net.obvario.clupy.model.LineupModel
import unnamed.PlayerMapper
import unnamed.Success
import unnamed.apiCall

/** Submits the given lineup update and, on success, keeps the given lineup as the original one. */
internal suspend fun ClubLineupViewModel.submitLineupBody(
    lineupBody: LineupUpdateDto,
    originalLineup: LineupModel
) {
    SafeApiCall.dispatch(mutableStatus) {
        apiCall { repository.updateLineup(session.clubId, lineupBody) }
            .let { SafeApiCall.unwrapData(it) }
            .let { SafeApiCall.mapResult(it) { dto -> PlayerMapper.toLineupModel(dto) } }
            .also {
                // originalLineup changes only on success, and it takes the passed lineup rather
                // than the server's returned model.
                if (it is Success) {
                    val model = it.data as LineupModel?
                    this.originalLineup = originalLineup
                }
            }
    }
}

/** Starts submitLineupBody on submitContext, the app's scope, so it outlives the screen. */
fun ClubLineupViewModel.launchSubmitLineup(lineupBody: LineupUpdateDto, originalLineup: LineupModel): Job =
    submitContext.launch { submitLineupBody(lineupBody, originalLineup) }
