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

        // Any result other than ApiSuccess does nothing here: there is no reload, no session clear
        // and no emitted milestone.
        if (result is ApiSuccess<*>) {
            // Missions are reloaded first, then the session is cleared and the redeemed milestone
            // is emitted.
            viewModel.fetchMissions()
            viewModel.appConfig.clearSession()
            viewModel.errorEvent.value = milestone
        }
    }
}
