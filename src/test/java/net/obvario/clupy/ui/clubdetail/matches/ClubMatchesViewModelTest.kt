/*
 * Builds the club matches view model from a saved-state handle holding a club id and a game
 * session's API, then awaits its matches stream until it leaves progress. Each state is cast to
 * ClubEffectState<*> to read its status and data. A known top club succeeds with its record, and
 * an id the server lacks settles on an error.
 */
package net.obvario.clupy.ui.clubdetail.matches

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.bravito.network.ResultState
import kotlinx.coroutines.runBlocking
import net.obvario.clupy.GameSession
import net.obvario.clupy.model.ClubMatchesModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.ClubEffectState

/** A club's matches page loads the club's record and its played matches. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ClubMatchesViewModelTest {
    private val session = GameSession()

    @Test
    fun anotherClubsMatchesLoadWithItsRecord() {
        val other = runBlocking { session.api.getTopClubs().data!!.first()!! }
        val viewModel = ClubMatchesViewModel(SavedStateHandle(mapOf("club_id" to other.id)), session.api)

        val state = session.await(viewModel.matches) { (it as ClubEffectState<*>).status != ResultState.Progress } as ClubEffectState<*>
        assertEquals(ResultState.Success, state.status)
        val model = state.data as ClubMatchesModel
        assertTrue(model.matches.isNotEmpty())
        val score = model.overallScore
        // Each played match counts once as a win, draw or loss, so 5 matches split 3+1+1 sum back
        // to the list's size.
        assertEquals(model.matches.size, score.win + score.draw + score.loss)
    }

    @Test
    fun anUnknownClubShowsTheServersError() {
        // 999_999 is used as an id no club has.
        val viewModel = ClubMatchesViewModel(SavedStateHandle(mapOf("club_id" to 999_999)), session.api)

        val state = session.await(viewModel.matches) { (it as ClubEffectState<*>).status != ResultState.Progress } as ClubEffectState<*>
        assertEquals(ResultState.Error, state.status)
    }
}
