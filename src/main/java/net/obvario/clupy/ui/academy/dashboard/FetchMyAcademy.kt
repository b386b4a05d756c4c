package net.obvario.clupy.ui.academy.dashboard

import com.bravito.network.util.dispatch

/**
 * Calls the [fetchAcademyOverview] and dispatches the resulting overview to [AcademyViewModel.mutableDisplay].
 */
internal suspend fun AcademyViewModel.fetchMyAcademy() {
    // Also rerun after a successful activation so the display shows the updated academy.
    dispatch(mutableDisplay) {
        fetchAcademyOverview()
    }
}
