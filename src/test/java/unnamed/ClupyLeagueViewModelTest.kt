/*
 * Builds ClupyLeagueViewModel from a fresh GameSession in each test. Its SavedStateHandle is
 * either empty, for the club's own league, or names league 99, which the server does not know.
 * Each test then fetches and waits on liveData until it leaves Progress.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.bravito.network.ResultState
import net.obvario.clupy.GameSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The league table through ClupyLeagueViewModel against the game-server stand-in: the club's
 * league with its own row marked, and a league the server does not know shown as its error.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ClupyLeagueViewModelTest {
    private lateinit var session: GameSession

    @Before
    fun setUp() {
        session = GameSession()
    }

    /**
     * Returns the first state that is not Progress; the tests then read liveData.value again.
     */
    private fun awaitDone(vm: ClupyLeagueViewModel) = session.await(vm.liveData) { it.status != ResultState.Progress }

    @Test
    fun theClubsLeagueIsShownWithItsOwnRowMarked() {
        val vm = ClupyLeagueViewModel(session.api, SavedStateHandle(), session.myClub)
        vm.fetch()
        awaitDone(vm)
        val leaderboard = vm.liveData.value!!.data
        assertNotNull(leaderboard)
        // At least one row must carry both the club's id and the isMyClub mark.
        assertTrue(leaderboard!!.standing.any { it.clubId == session.myClub.clubId && it.isMyClub })
    }

    @Test
    fun anUnknownLeagueShowsTheServersError() {
        // Passes league_id 99 with ONLY_STANDING true; since the server does not know that league,
        // the state ends in Error.
        val vm = ClupyLeagueViewModel(session.api, SavedStateHandle(mapOf("league_id" to 99, "ONLY_STANDING" to true)), session.myClub)
        vm.fetch()
        awaitDone(vm)
        assertEquals(ResultState.Error, vm.liveData.value!!.status)
    }
}
