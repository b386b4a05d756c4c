/*
 * Calls repository.redeemChests for the current club with a request carrying only the milestone's
 * step number, returning the raw response to SafeApiCall.launch.
 */
package net.obvario.clupy.ui.mission.presentation

import net.obvario.clupy.dto.RedeemMilestoneRequestDto
import net.obvario.clupy.model.SeasonMilestone

/**
 * Sends the redeem request for the given season milestone.
 */
class RedeemMilestoneLambda1_1(
    private val viewModel: MissionsViewModel,
    private val milestone: SeasonMilestone
) {
    @Suppress("RedundantSuspendModifier")
    suspend operator fun invoke() = viewModel.repository.redeemChests(
        viewModel.appConfig.clubId,
        RedeemMilestoneRequestDto(
            milestone.step
        )
    )
}
