/*
 * Drives ClupyClanViewModel against the game server through a GameSession's API and club: creating
 * a clan, fetching top clans and donating. Its settings come from ClupyAppSettings with both
 * values null. Each request-backed event is awaited until its status leaves Progress. Clan
 * membership is checked on session.myClub and coins on the server. The donation tests create a
 * clan first, before donate.
 */
package net.obvario.clupy.ui.clan

import android.app.Application
import com.bravito.network.ResultState
import kotlinx.coroutines.runBlocking
import net.obvario.clupy.GameSession
import net.obvario.clupy.dto.ClupyAppSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.ClanSettingsView
import unnamed.ClanUiState
import unnamed.ClubEffectState
import unnamed.DefaultAppEnvironment

/** Top clans and creating a clan, through ClupyClanViewModel against the game-server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ClupyClanViewModelTest {
    private val session = GameSession()
    /**
     * JUnit makes a new test instance per method, so each test gets its own session and view
     * model.
     */
    private val viewModel = ClupyClanViewModel(
        session.api, ClanSettingsView(ClupyAppSettings(null, null), DefaultAppEnvironment()), session.myClub
    )

    @Test
    fun createAClanThenSeeItAmongTheTopClans() {
        viewModel.createClan(session.context, "Lions of Test")
        val created = session.await(viewModel.clanCreatedEvent) { it.status != ResultState.Progress }
        assertEquals(ResultState.Success, created.status)
        // A successful creation must also store the clan on myClub, not only post the event.
        assertEquals("Lions of Test", session.myClub.clan!!.name)

        // The fetch comes after creation, so the new clan can appear among the top clans.
        viewModel.fetch()
        @Suppress("UNCHECKED_CAST")
        val tops = session.await(viewModel.clanList as androidx.lifecycle.LiveData<ClubEffectState<Any>>) { it.status == ResultState.Success }
        assertTrue((tops.data as ClanUiState).topClans.any { it.name == "Lions of Test" })
    }

    @Test
    fun aBlankNameIsRefusedWithoutARequest() {
        viewModel.createClan(session.context, "   ")
        // The value is read at once without awaiting, so the refusal must be posted before
        // createClan returns.
        val toast = viewModel.toastEvent.value as ClubEffectState<*>
        assertEquals(ResultState.Error, toast.status)
        assertNotNull(toast.message)
        // The create event staying null shows no request result was posted.
        assertNull(viewModel.clanCreatedEvent.value)
        assertNull(session.myClub.clan)
    }

    @Test
    fun aServerRefusalReachesTheCreateEvent() {
        // the stand-in wants at least 3 characters
        viewModel.createClan(session.context, "ab")
        val created = session.await(viewModel.clanCreatedEvent) { it.status != ResultState.Progress }
        assertEquals(ResultState.Error, created.status)
        assertNull(session.myClub.clan)
    }

    /** The club's coins as the server holds them. */
    private fun coins() = runBlocking { session.api.getClubBalance(session.clubId).data!!.balance!!.coins }

    @Test
    fun donateCoinsToMyClan() {
        viewModel.createClan(session.context, "Donors United")
        assertEquals(ResultState.Success, session.await(viewModel.clanCreatedEvent) { it.status != ResultState.Progress }.status)
        val before = coins()

        viewModel.donate(0, 300)
        assertEquals(ResultState.Success, session.await(viewModel.donateEvent) { it.status != ResultState.Progress }.status)
        // For example, with 5000 coins before, the server must hold exactly 4700 after.
        assertEquals(before - 300, coins())
    }

    @Test
    fun donatingNothingIsRefused() {
        viewModel.createClan(session.context, "Empty Hands")
        session.await(viewModel.clanCreatedEvent) { it.status != ResultState.Progress }

        viewModel.donate(0, 0)
        val refused = session.await(viewModel.donateEvent) { it.status != ResultState.Progress }
        assertEquals(ResultState.Error, refused.status)
        // 422 is the HTTP status the server sends back, and it is passed through as the event's
        // code.
        assertEquals(422, refused.code)
    }
}
