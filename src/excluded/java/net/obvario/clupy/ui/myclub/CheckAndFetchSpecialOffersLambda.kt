/*
 * Suspending call that fetches special offers for the club ID that clubManager currently reports.
 */
package net.obvario.clupy.ui.myclub

internal class CheckAndFetchSpecialOffersLambda(
    private val viewModel: MyClubViewModel,
) {
    suspend operator fun invoke(): Any? {
        return viewModel.clubService.getSpecialOffers(viewModel.clubManager.getClubId())
    }
}
