/*
 * Each of the three fetch methods fills its own LiveData. The test awaits a state that is not
 * Progress, expects Success, and then checks the shape of the data.
 */
package unnamed

import android.app.Application
import com.bravito.network.ResultState
import net.obvario.clupy.GameSession
import net.obvario.clupy.model.LeagueModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The rankings tabs: top clubs ranked from 1 by score, top followed clubs, top leagues. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ClupyTopsViewModelTest {
    private val session = GameSession()
    /**
     * Uses only the session's API; no club is needed.
     */
    private val viewModel = ClupyTopsViewModel(session.api)

    @Test
    fun theTopClubsAreRankedFromOne() {
        viewModel.fetchTopClubs()
        val state = session.await(viewModel.topClubs) { it.status != ResultState.Progress }
        assertEquals(ResultState.Success, state.status)
        // Ranks must run 1, 2, …, n in list order; for example, three clubs give [1, 2, 3].
        assertEquals((1..state.data.size).toList(), state.data.map { it.rank })
        // Scores must already be in descending order; equal scores are allowed.
        assertEquals(state.data.map { it.score }.sortedDescending(), state.data.map { it.score })
    }

    @Test
    fun theTopLeaguesComeWithTheirStandings() {
        viewModel.fetchTopLeagues()
        val state = session.await(viewModel.topLeagues) { it.status != ResultState.Progress }
        assertEquals(ResultState.Success, state.status)
        // Each entry pairs a league with its standings; only the first entry is checked.
        val (league, standings) = state.data.first()
        assertTrue(league is LeagueModel)
        assertTrue(standings.isNotEmpty())
    }

    @Test
    fun theTopFollowedClubsLoad() {
        viewModel.fetchTopFollowers()
        assertEquals(ResultState.Success, session.await(viewModel.topFollowers) { it.status != ResultState.Progress }.status)
    }
}
