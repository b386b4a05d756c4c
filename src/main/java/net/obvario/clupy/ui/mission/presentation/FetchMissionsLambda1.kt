/*
 * Runs the mission-center fetch chain inside runThreadSafe on the view model's
 * mutableSeasonRewards, handing the actual work to FetchMissionsLambda1_1.
 */
package net.obvario.clupy.ui.mission.presentation

import com.bravito.network.util.runThreadSafe

/**
 * Coroutine body of [MissionsViewModel.fetchMissions].
 */
class FetchMissionsLambda1(
    private val viewModel: MissionsViewModel
) {
    @Suppress("RedundantSuspendModifier")
    suspend operator fun invoke() {
        viewModel.mutableSeasonRewards.runThreadSafe {
            FetchMissionsLambda1_1(viewModel).invoke()
        }
    }
}
