/*
 * Drives the club search view model with a fresh game session's API and own club; each test starts
 * one search and then waits on its results until they leave the progress state. A two-letter query
 * settles on success with the matching club names, and a one-letter query settles on an error that
 * carries the server's text.
 */
package net.obvario.clupy.ui.clubSearch

import android.app.Application
import com.bravito.network.ResultState
import net.obvario.clupy.GameSession
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.ClubSearchViewModel

/** Clubs are found by a part of their name; a query too short is refused by the server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ClubSearchViewModelTest {
    private val session = GameSession()
    private val viewModel = ClubSearchViewModel(session.api, session.myClub)

    @Test
    fun clubsAreFoundByName() {
        viewModel.search("fc")
        val state = session.await(viewModel.results) { it.status != ResultState.Progress }
        assertEquals(ResultState.Success, state.status)
        // Names are compared as sets, so the order the clubs come back in is not checked.
        assertEquals(setOf("Caspian FC", "Damavand FC"), state.data.map { it.name }.toSet())
    }

    @Test
    fun aOneLetterQueryIsRefused() {
        viewModel.search("f")
        val state = session.await(viewModel.results) { it.status != ResultState.Progress }
        assertEquals(ResultState.Error, state.status)
        assertEquals("type at least 2 characters", state.message)
    }
}
