/*
 * Builds a CupsListViewModel directly on a GameSession's API, with no screens. It checks how a
 * clan's cups are split into requested, ongoing and finished groups.
 */
package net.obvario.clupy.ui.clan.cup.list

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.bravito.network.ResultState
import kotlinx.coroutines.runBlocking
import net.obvario.clupy.GameSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A clan's cups; a cup that hasn't started is listed as an invitation, not as ongoing or finished. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CupsListViewModelTest {
    private val session = GameSession()

    @Test
    fun aNewClanCupIsListedAsAnInvitation() {
        // The clan and its cup are made synchronously before the view model is built. No fetch
        // call follows, so the awaited result comes from the view model's own load.
        val clanId = runBlocking {
            val clan = session.api.createClan("Cup Makers", session.clubId).data!!.detail
            session.api.createClanCup(clan.id, session.clubId, clan.id, 8, 0, "Test Cup", listOf(session.clubId))
            clan.id
        }
        // The clan id reaches the view model under the saved-state key clan_id.
        val viewModel = CupsListViewModel(session.api, SavedStateHandle(mapOf("clan_id" to clanId)), session.myClub)

        // Skips Progress states and returns the first finished one, whether success or error.
        val cups = session.await(viewModel.effect) { it.status != ResultState.Progress }
        assertEquals(ResultState.Success, cups.status)
        assertTrue(cups.data!!.requestedCups.single().name.endsWith("Test Cup"))
        assertTrue(cups.data!!.ongoingCups.isEmpty() && cups.data!!.finishedCups.isEmpty())
    }
}
