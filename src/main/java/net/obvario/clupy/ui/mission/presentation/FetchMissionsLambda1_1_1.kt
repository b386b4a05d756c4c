package net.obvario.clupy.ui.mission.presentation

/**
 * Requests the mission center of the current club.
 */
class FetchMissionsLambda1_1_1(
    private val viewModel: MissionsViewModel
) {
    /**
     * The club id is read on every call, so a change of club is picked up by the next fetch.
     */
    @Suppress("RedundantSuspendModifier")
    suspend operator fun invoke() = viewModel.repository.getClubMissions(
        clubId = viewModel.appConfig.clubId
    )
}
