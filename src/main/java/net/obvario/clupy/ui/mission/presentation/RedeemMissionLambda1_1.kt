/*
 * Chooses the repository redeem call by mission type and returns its BaseResponse, which the
 * caller unwraps before deciding whether to reload.
 */
package net.obvario.clupy.ui.mission.presentation

import com.bravito.network.response.BaseResponse

/**
 * Sends the redeem request matching the mission type.
 */
class RedeemMissionLambda1_1(
    private val missionType: MissionType,
    private val viewModel: MissionsViewModel,
    private val missionIndex: Int
) {
    @Suppress("RedundantSuspendModifier")
    suspend operator fun invoke(): BaseResponse<Any?> {
        // Despite its name, sessionId holds the app config; only its clubId is read.
        val sessionId = viewModel.appConfig
        val repository = viewModel.repository
        // ACTION goes to redeemActiveMission and STANDARD to redeemMission, both with the same
        // clubId and missionIndex.
        return when (missionType) {
            MissionType.ACTION -> repository.redeemActiveMission(
                sessionId.clubId,
                missionIndex
            )

            MissionType.STANDARD -> repository.redeemMission(
                sessionId.clubId,
                missionIndex
            )
        }
    }
}
