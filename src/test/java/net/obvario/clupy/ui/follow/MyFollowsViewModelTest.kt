/*
 * Checks MyFollowsViewModel's follow, unfollow and sync against the session's api. Each test waits
 * on the follows stream for the set of followed club ids and, where it matters, compares it with
 * the server's own list from getFollowingIds.
 */
package net.obvario.clupy.ui.follow

import android.app.Application
import kotlinx.coroutines.runBlocking
import net.obvario.clupy.GameSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Follow and unfollow a club; following a club twice counts as followed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MyFollowsViewModelTest {
    private val session = GameSession()
    private val viewModel = MyFollowsViewModel(session.api, session.myClub)
    /**
     * The first top club, fetched with a blocking call when the test instance is built. An empty
     * list fails there through the non-null assertions.
     */
    private val target = runBlocking { session.api.getTopClubs().data!!.first()!!.id }

    @Test
    fun followThenUnfollowAClub() {
        // Collects each success callback's value. The error callback turns any failure into an
        // AssertionError.
        val answers = mutableListOf<Boolean>()
        viewModel.follow(target, { answers.add(it) }, { throw AssertionError(it) })
        assertEquals(setOf(target), session.await(viewModel.follows) { it.isNotEmpty() })
        assertEquals(listOf(target), runBlocking { session.api.getFollowingIds(session.clubId).data!!.items })

        viewModel.unfollow(target, { answers.add(it) }, { throw AssertionError(it) })
        assertTrue(session.await(viewModel.follows) { it.isEmpty() }.isEmpty())
        // One answer per call, in order: true after following, false after unfollowing.
        assertEquals(listOf(true, false), answers)
    }

    @Test
    fun followingAgainCountsAsFollowed() {
        // Followed beforehand through the api, so the view model's follow hits an already-followed
        // club and must still answer true.
        runBlocking { session.api.follow(session.clubId, target) }
        val answers = mutableListOf<Boolean>()
        viewModel.follow(target, { answers.add(it) }, { throw AssertionError(it) })
        assertEquals(setOf(target), session.await(viewModel.follows) { it.isNotEmpty() })
        assertEquals(listOf(true), answers)
    }

    @Test
    fun theFollowedClubsAreSynced() {
        runBlocking { session.api.follow(session.clubId, target) }
        // The follow was made outside the view model, so only this sync can put it into follows.
        viewModel.syncFollows()
        assertEquals(setOf(target), session.await(viewModel.follows) { it.isNotEmpty() })
    }
}
