/*
 * Tests AcademyViewModel on its own, without the host activity, over GameSession's API and club.
 * Nothing here gives that club a stadium, so activate(1) is expected to settle as an error event
 * carrying code 4060.
 */
package net.obvario.clupy.ui.academy.dashboard

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import com.bravito.network.ResultState
import net.obvario.clupy.GameSession
import net.obvario.clupy.dto.ClupyAppSettings
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.ClanSettingsView
import unnamed.ClubEffectState
import unnamed.DefaultAppEnvironment

/** Activating an academy level keeps the server's requirement (a stadium) in force. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AcademyViewModelTest {
    private val session = GameSession()
    private val viewModel = AcademyViewModel(
        session.api, ClanSettingsView(ClupyAppSettings(null, null), DefaultAppEnvironment()), SavedStateHandle(), session.myClub
    )

    @Test
    fun aClubWithoutAStadiumCannotOpenTheAcademy() {
        viewModel.activate(1)
        // events is cast so that its status and code can be read, and await skips Progress events,
        // so the first settled event is the one checked.
        @Suppress("UNCHECKED_CAST")
        val event = session.await(viewModel.events as LiveData<ClubEffectState<Any>>) { it.status != ResultState.Progress }
        assertEquals(ResultState.Error, event.status)
        assertEquals(4060, event.code)
    }
}
