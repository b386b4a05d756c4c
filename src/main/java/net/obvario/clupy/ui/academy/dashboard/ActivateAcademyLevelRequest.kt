package net.obvario.clupy.ui.academy.dashboard

/**
 * Makes a network call to activate the given level of the current academy.
 *
 * @param level The target academy level.
 */
internal suspend fun AcademyViewModel.activateAcademyLevelRequest(level: Int) =
    clubService.activateAcademyLevel(
        id = myClub.clubId,
        academyLevel = level
    )
