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
        // the missions and refreshes the club. Failures are ignored here.
        if (result.unwrapData() is ApiSuccess<*>) {
            viewModel.fetchMissions()
            // Mended: the club is reloaded (its balance changed), as ClupyMissionsViewModel.redeem
            // does; clearing the session here logged the club out after every reward.
            viewModel.appConfig.update()
        }
    }
}
