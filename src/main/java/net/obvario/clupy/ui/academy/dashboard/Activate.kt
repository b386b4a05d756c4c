package net.obvario.clupy.ui.academy.dashboard

import com.bravito.network.util.dispatch

/**
 * Runs [activateAcademyLevel] and dispatches its result to [AcademyViewModel.mutableEvents].
 *
 * @param level The target academy level.
 */
internal suspend fun AcademyViewModel.activate(level: Int) {
    // Failures reach the events too; the display refreshes through fetchMyAcademy instead.
    dispatch(mutableEvents) {
        activateAcademyLevel(level)
    }
}
