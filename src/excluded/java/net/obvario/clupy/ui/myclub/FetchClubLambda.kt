package net.obvario.clupy.ui.myclub

internal class FetchClubLambda(
    private val viewModel: MyClubViewModel,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        // Reads the club id when invoked, so each fetch uses the current club.
        return viewModel.clubService.getMyClub(viewModel.clubManager.getClubId())
    }
}
