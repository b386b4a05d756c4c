/*
 * Each test gets a fresh GameSession and first creates a clan under a time-based name through
 * ClupyClanViewModel. It waits for the creation event, then for that view model's background jobs,
 * before ClanSettingsViewModel edits the clan. Results are read by awaiting submitLiveEvent until
 * it leaves Progress, then comparing the session's clan and the server's top clans.
 */
package unnamed

import android.app.Application
import com.bravito.network.ResultState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import net.obvario.clupy.GameSession
import net.obvario.clupy.dto.ClupyAppSettings
import net.obvario.clupy.ui.clan.ClupyClanViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Renaming and locking a clan through ClanSettingsViewModel; the server's name rule holds. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ClanSettingsViewModelTest {
    private val session = GameSession()
    private val settings = ClanSettingsView(ClupyAppSettings(null, null), DefaultAppEnvironment())
    /** Clan names are unique on the server, which lives as long as the test run. */
    private val name = "Clan " + System.nanoTime() % 100000

    @Before
    fun createMyClan() {
        val clans = ClupyClanViewModel(session.api, settings, session.myClub)
        clans.createClan(session.context, name)
        // Progress states are skipped, and creation must end in Success or setup fails.
        assertEquals(ResultState.Success, session.await(clans.clanCreatedEvent) { it.status != ResultState.Progress }.status)
        // Creating refreshes the clan in the background; let that finish before the clan is edited.
        val end = System.currentTimeMillis() + 10_000
        // Polls the child jobs of the view model's scope for up to 10 seconds, idling the session
        // each round so they can advance; after the deadline it goes on even if some jobs are
        // still active.
        while (clans.viewModelScope.coroutineContext[Job]!!.children.any { it.isActive } && System.currentTimeMillis() < end) {
            session.idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun renameAndLockMyClan() {
        val viewModel = ClanSettingsViewModel(session.api, settings, session.myClub)
        viewModel.submit(false, 100, "$name renamed")

        assertEquals(ResultState.Success, session.await(viewModel.submitLiveEvent) { it.status != ResultState.Progress }.status)
        assertEquals("$name renamed", session.myClub.clan!!.name)
        // Also checks the server's top clans list, so the rename must have reached the server and
        // not only the local club.
        assertTrue(runBlocking { session.api.getTopClans().data!!.tops!!.any { it.name == "$name renamed" } })
    }

    @Test
    fun aTooShortNameIsRefusedAndTheClanKeepsItsName() {
        val viewModel = ClanSettingsViewModel(session.api, settings, session.myClub)
        // "AB" is too short for the server's name rule, so submitting it ends in Error.
        viewModel.submit(true, 0, "AB")

        val refused = session.await(viewModel.submitLiveEvent) { it.status != ResultState.Progress }
        assertEquals(ResultState.Error, refused.status)
        // The local clan still has the name it was given in setup.
        assertEquals(name, session.myClub.clan!!.name)
    }
}
