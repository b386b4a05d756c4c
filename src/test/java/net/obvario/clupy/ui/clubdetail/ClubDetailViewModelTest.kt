/*
 * Builds a club detail view model for one club id, passed through a saved-state handle, over a
 * game session's API and own club, plus a block manager on an in-memory Room database. Tests read
 * state by awaiting the view model's streams until they leave progress. The club comes first, and
 * its wall arrives later in the same result. Wall posts report through wallError and
 * friendly-match requests through messages, and a request is then checked in the own club's inbox
 * read straight from the API.
 */
package net.obvario.clupy.ui.clubdetail

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import app.bravito.cloopy.R
import com.bravito.network.ResultState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import net.obvario.clupy.ClupyDatabase
import net.obvario.clupy.GameSession
import net.obvario.clupy.dto.ClupyAppSettings
import net.obvario.clupy.model.Chat
import net.obvario.clupy.model.ClubModel
import net.obvario.clupy.ui.report.ClupyBlockManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.ClanSettingsView
import unnamed.ClubEffectState

/**
 * A club's detail loads with its wall; the own club posts on its wall (a text too
 * short is refused); a friendly match is asked of another club.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ClubDetailViewModelTest {
    private val session = GameSession()
    /**
     * allowMainThreadQueries keeps Room from refusing queries made on the test's thread, and the
     * unconfined dispatcher starts the manager's coroutines on whichever thread launches them.
     */
    private val blocks = ClupyBlockManager(
        session.myClub,
        Room.inMemoryDatabaseBuilder(session.context, ClupyDatabase::class.java).allowMainThreadQueries().build().blockedClubDao,
        CoroutineScope(SupervisorJob() + Dispatchers.Unconfined),
    )

    private fun viewModel(clubId: Int) = ClubDetailViewModel(
        SavedStateHandle(mapOf("club_id" to clubId)), session.api, session.myClub,
        ClanSettingsView(ClupyAppSettings(null, null), null), session.gson, blocks,
    )

    /**
     * Waits until the result leaves progress and returns its club; the !! fails the test if the
     * settled state has no data, as an error would.
     */
    private fun club(viewModel: ClubDetailViewModel): ClubModel =
        session.await(viewModel.result) { it.status != ResultState.Progress }.data!!

    @Test
    fun theOwnClubPostsOnItsWall() {
        val viewModel = viewModel(session.clubId)
        assertTrue(viewModel.isOwnClub)
        assertEquals(session.clubId, club(viewModel).id)
        // The wall loads after the club.
        assertTrue(session.await(viewModel.result) { it.data?.wall != null }.data!!.wall.isEmpty())

        viewModel.sendWallPost(session.context, "News", "We won the cup")
        assertEquals(ResultState.Success, session.await(viewModel.wallError) { it.status != ResultState.Progress }.status)
        val wall = session.await(viewModel.result) { it.data?.wall?.isNotEmpty() == true }.data!!.wall
        assertEquals("We won the cup", (wall.first() as Chat).body)
    }

    @Test
    fun aWallPostTooShortIsRefused() {
        val viewModel = viewModel(session.clubId)
        club(viewModel)
        // A two-character body; the refusal comes back on wallError with the app's own string
        // resource as its message.
        viewModel.sendWallPost(session.context, "News", "ok")
        val error = session.await(viewModel.wallError) { it.status == ResultState.Error }
        assertEquals(session.context.getString(R.string.club_detail_wall_error_text), error.message)
    }

    @Test
    fun aFriendlyMatchIsAskedOfAnotherClub() {
        // The first top club stands in for another club, and the isOwnClub check below makes sure
        // it is not the session's own.
        val other = runBlocking { session.api.getTopClubs().data!!.first()!!.id }
        val viewModel = viewModel(other)
        assertFalse(viewModel.isOwnClub)
        assertEquals(other, club(viewModel).id)

        // After success, the own club's inbox, fetched with 1 and null as its other arguments,
        // must hold exactly one message.
        viewModel.askFriendlyMatch(0)
        assertEquals(ResultState.Success, session.await(viewModel.messages) { it.status != ResultState.Progress }.status)
        val inbox = runBlocking { session.api.getInbox(session.clubId, 1, null).data!!.messages }
        assertEquals(1, inbox.size)
    }
}
