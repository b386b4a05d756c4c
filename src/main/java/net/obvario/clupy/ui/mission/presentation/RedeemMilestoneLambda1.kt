package net.obvario.clupy.ui.mission.presentation

import net.obvario.clupy.model.SeasonMilestone
import unnamed.ApiSuccess
import com.bravito.network.util.SafeApiCall

/**
 * Coroutine body of [MissionsViewModel.redeemMilestone]: on success it reloads the missions
 * and emits the redeemed milestone.
 */
class RedeemMilestoneLambda1(
    private val viewModel: MissionsViewModel,
    private val milestone: SeasonMilestone
) {
    @Suppress("RedundantSuspendModifier")
    suspend operator fun invoke() {
        val result = SafeApiCall.launch {
            RedeemMilestoneLambda1_1(viewModel, milestone).invoke()
        }

        // Any result other than ApiSuccess does nothing here: there is no reload, no club refresh
        // and no emitted milestone.
        if (result is ApiSuccess<*>) {
            // Missions are reloaded first, then the club is refreshed and the redeemed milestone
            // is emitted.
            viewModel.fetchMissions()
            // Mended: the club is reloaded (its balance changed), as ClupyMissionsViewModel.redeem
            // does; clearing the session here logged the club out after every reward.
            viewModel.appConfig.update()
            viewModel.errorEvent.value = milestone
        }
    }
}
