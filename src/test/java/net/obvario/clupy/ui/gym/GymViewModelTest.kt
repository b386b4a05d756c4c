/*
 * Builds a GymViewModel from an empty SavedStateHandle, the session's api and club, and settings
 * made from ClupyAppSettings with null values. It then fetches for a club that has no gym and
 * expects the server's error to reach the view model's state.
 */
package net.obvario.clupy.ui.gym

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.bravito.network.ResultState
import net.obvario.clupy.GameSession
import net.obvario.clupy.dto.ClupyAppSettings
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.ClanSettingsView
import unnamed.ComponentWrapper
import unnamed.DefaultAppEnvironment

/** The gym through GymViewModel against the game-server stand-in: a club without a gym is refused. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GymViewModelTest {
    private lateinit var session: GameSession
    private val api get() = session.api
    private val myClub get() = session.myClub

    @Before
    fun setUp() {
        session = GameSession()
    }

    /**
     * Builds a new view model on each call. The analytics are wrapped in a ComponentWrapper.
     */
    private fun viewModel() = GymViewModel(
        SavedStateHandle(), api, myClub, ComponentWrapper(session.analytics),
        ClanSettingsView(ClupyAppSettings(null, null), DefaultAppEnvironment())
    )

    @Test
    fun aClubWithoutAGymGetsTheServersRefusal() {
        val vm = viewModel()
        vm.fetch()
        // Blocks until the fetch settles, so the assertions below read a final state rather than
        // Progress.
        session.await(vm.state) { it.status != ResultState.Progress }
        assertEquals(ResultState.Error, vm.state.value!!.status)
        // The code the server returned is passed through unchanged on the state.
        assertEquals(4020, vm.state.value!!.code)
    }
}
