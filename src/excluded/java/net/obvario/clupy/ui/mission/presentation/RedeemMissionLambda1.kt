package net.obvario.clupy.ui.mission.presentation

import com.bravito.network.util.unwrapData
import unnamed.ApiSuccess
import com.bravito.network.util.SafeApiCall

/**
 * Coroutine body of [MissionsViewModel.redeemMission]: on success it reloads the missions.
 */
class RedeemMissionLambda1(
    private val missionType: MissionType,
    private val viewModel: MissionsViewModel,
    private val missionIndex: Int
) {
    @Suppress("RedundantSuspendModifier")
    suspend operator fun invoke() {
        val result = SafeApiCall.launch {
            RedeemMissionLambda1_1(missionType, viewModel, missionIndex).invoke()
        }

        // The response is unwrapped before the check, so only a success after unwrapping reloads
        // the missions and clears the session. Failures are ignored here.
        if (result.unwrapData() is ApiSuccess<*>) {
            viewModel.fetchMissions()
            viewModel.appConfig.clearSession()
        }
    }
}
