package net.obvario.clupy.ui.academy.dashboard

/**
 * Makes an API request to fetch the academy overview info like levels and activation price.
 */
internal suspend fun AcademyViewModel.fetchAcademyOverviewRequest() =
    clubService.getAcademyOverview(id = myClub.clubId)
