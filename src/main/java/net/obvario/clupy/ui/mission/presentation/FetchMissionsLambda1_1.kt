/*
 * Wraps the club-missions request in SafeApiCall.launch, unwraps the response and gives only the
 * complete case's data to FetchMissionsLambda1_1_2 for mapping into view model state.
 */
package net.obvario.clupy.ui.mission.presentation

import com.bravito.network.util.mapResult
import com.bravito.network.util.unwrapData
import com.bravito.network.util.SafeApiCall

/**
 * Requests the mission center and maps the result when it succeeds.
 */
class FetchMissionsLambda1_1(
    private val viewModel: MissionsViewModel
) {
    @Suppress("RedundantSuspendModifier")
    suspend operator fun invoke() = SafeApiCall.launch {
        FetchMissionsLambda1_1_1(viewModel).invoke()
    }.unwrapData().mapResult(
        complete = { data ->
            FetchMissionsLambda1_1_2(viewModel).invoke(data)
        }
    )
}
