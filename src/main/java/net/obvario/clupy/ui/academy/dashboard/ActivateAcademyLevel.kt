package net.obvario.clupy.ui.academy.dashboard

import unnamed.Success
import unnamed.safeApiCall

/**
 * Runs [activateAcademyLevelRequest] through [safeApiCall] and, on success, reloads the academy
 * and refreshes [AcademyViewModel.academyApi].
 *
 * @param level The target academy level.
 */
internal suspend fun AcademyViewModel.activateAcademyLevel(level: Int) = run {
    val result = safeApiCall { activateAcademyLevelRequest(level) }

    // Reload only on success; the result is returned either way so callers can report failures.
    if (result is Success) {
        fetchMyAcademy()
        myClub.update()
    }
    result
}
