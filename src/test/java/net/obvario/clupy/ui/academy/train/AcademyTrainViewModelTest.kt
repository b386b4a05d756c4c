/*
 * Checks AcademyTrainViewModel against the GameServer. fetchCoaches fills coachesState
 * asynchronously, so the test polls it while idling the session. It then calls hireCoach on the
 * first listed coach and expects an ApiError with errorCode 4064 for this session's club, whose
 * academy is never activated here.
 */
package net.obvario.clupy.ui.academy.train

import android.app.Application
import kotlinx.coroutines.runBlocking
import net.obvario.clupy.GameSession
import net.obvario.clupy.dto.ClupyAppSettings
import net.obvario.clupy.model.AcademyCoachModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.ApiError
import unnamed.ClanSettingsView
import unnamed.DefaultAppEnvironment
import unnamed.SuccessState

/** The academy's training coaches; hiring one needs an open academy. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AcademyTrainViewModelTest {
    private val session = GameSession()
    private val viewModel = AcademyTrainViewModel(
        session.api, ClanSettingsView(ClupyAppSettings(null, null), DefaultAppEnvironment()), session.myClub
    )

    @Test
    fun theCoachesAreListedButHiringNeedsAnOpenAcademy() {
        viewModel.fetchCoaches()
        // Polls for up to ten seconds, idling the session between 10 ms sleeps; if the fetch never
        // succeeds, the cast below fails instead of the test hanging.
        val end = System.currentTimeMillis() + 10_000
        while (viewModel.coachesState.value !is SuccessState<*> && System.currentTimeMillis() < end) {
            session.idle()
            Thread.sleep(10)
        }
        // The cast is unchecked because the list's type argument is erased at runtime; only the
        // SuccessState class is checked.
        @Suppress("UNCHECKED_CAST")
        val coaches = (viewModel.coachesState.value as SuccessState<List<AcademyCoachModel>>).data
        assertTrue(coaches.isNotEmpty())

        val refused = runBlocking { viewModel.hireCoach(coaches.first()) }
        assertEquals(4064, (refused as ApiError).errorCode)
    }
}
