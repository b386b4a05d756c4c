/*
 * Publishes the club state through mutableClubState.dispatch and checks special offers only after
 * dispatch returns.
 */
package net.obvario.clupy.ui.myclub

import com.bravito.network.util.dispatch

internal class FetchLambda(
    private val viewModel: MyClubViewModel,
) {
    suspend operator fun invoke(): Unit {
        viewModel.mutableClubState.dispatch(
            FetchClubStateLambda(viewModel),
        )

        viewModel.checkAndFetchSpecialOffers()

        return Unit
    }
}
