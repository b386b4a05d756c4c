package net.obvario.clupy.ui.academy.scout

import android.app.Application
import app.bravito.cloopy.R
import kotlinx.coroutines.runBlocking
import net.obvario.clupy.GameSession
import net.obvario.clupy.dto.ClupyAppSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.ClanSettingsView
import unnamed.DefaultAppEnvironment
import unnamed.ErrorState
import unnamed.SuccessState
import unnamed.Success

/** J23: the academy's scouting overview; without a reserved scout no scouting is sent. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AcademyScoutViewModelTest {
    private val session = GameSession()
    private val viewModel = AcademyScoutViewModel(
        session.api, ClanSettingsView(ClupyAppSettings(null, null), DefaultAppEnvironment()), session.myClub
    )

    @Test
    fun withoutAReservedScoutNoScoutingIsSent() {
        assertTrue(runBlocking { viewModel.fetchOverview() } is Success<*>)
        assertTrue(viewModel.overviewState.value is SuccessState<*>)

        val refused = runBlocking { viewModel.hireScout(session.context) }
        assertEquals(session.context.getString(R.string.error_cannot_scout), (refused as ErrorState).error)
    }
}
