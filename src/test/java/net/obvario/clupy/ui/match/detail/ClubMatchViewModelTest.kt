/*
 * These tests check ClubMatchViewModel directly against a GameSession's API, with no screen. The
 * match id is found when the test class is constructed: the first top club's first other match,
 * passed in through SavedStateHandle under match_id. done counts any state not in Progress as
 * finished, and session.await uses it to block until uiState or analysis settles. The analysis
 * test reads the club's gems before the request and reloads the club afterwards, expecting exactly
 * one fewer.
 */
package net.obvario.clupy.ui.match.detail

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.bravito.network.ResultState
import kotlinx.coroutines.runBlocking
import net.obvario.clupy.GameSession
import net.obvario.clupy.model.ClubMatchModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.ClubEffectState

/** A played match's detail loads, and its analysis is bought with a diamond. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ClubMatchViewModelTest {
    private val session = GameSession()
    private val matchId = runBlocking {
        val other = session.api.getTopClubs().data!!.first()!!.id
        session.api.getClubMatches(other).data!!.matches!!.otherMatches!!.first().id
    }
    private val viewModel = ClubMatchViewModel(session.api, SavedStateHandle(mapOf("match_id" to matchId)), session.myClub)

    private fun done(value: Any?) = (value as ClubEffectState<*>).status != ResultState.Progress

    @Test
    fun theMatchLoadsAndItsAnalysisIsBought() {
        val state = session.await(viewModel.uiState, ::done) as ClubEffectState<*>
        assertEquals(ResultState.Success, state.status)
        assertSame(viewModel.match, state.data as ClubMatchModel)

        val diamonds = session.myClub.club!!.balance.gems
        viewModel.requestAnalysis()
        assertEquals(ResultState.Success, (session.await(viewModel.analysis, ::done) as ClubEffectState<*>).status)
        val club = runBlocking { session.api.getClub(session.clubId).data!!.detail }
        assertEquals(diamonds - 1, club.balance!!.gems)
    }

    @Test
    fun anUnknownMatchShowsTheServersError() {
        // The test expects no match to have id 999_999, so loading ends in Error carrying the
        // server's message.
        val missing = ClubMatchViewModel(session.api, SavedStateHandle(mapOf("match_id" to 999_999)), session.myClub)
        val state = session.await(missing.uiState, ::done) as ClubEffectState<*>
        assertEquals(ResultState.Error, state.status)
        assertEquals("match not found", state.message)
    }
}
