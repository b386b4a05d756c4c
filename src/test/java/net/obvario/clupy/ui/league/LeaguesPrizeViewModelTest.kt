/*
 * Loads the league prize table and the top scorers' prizes through view models built on a
 * GameSession's api and club. Each test waits on its view model's prizes LiveData with
 * session.await until done accepts the value.
 */
package net.obvario.clupy.ui.league

import android.app.Application
import com.bravito.network.ResultState
import net.obvario.clupy.GameSession
import net.obvario.clupy.model.Assets
import net.obvario.clupy.model.LeaguePrizeModel
import net.obvario.clupy.model.TopScorerPrizeModel
import net.obvario.clupy.ui.league.topScorer.TopScorerPrizeViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.ClubEffectState

/** The league's prize table and the top scorers' prizes load from the server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LeaguesPrizeViewModelTest {
    private val session = GameSession()

    /**
     * Any status but Progress ends the wait, an error included, so each test checks for Success
     * separately.
     */
    private fun done(value: Any?) = (value as ClubEffectState<*>).status != ResultState.Progress

    @Test
    fun theLeaguesPrizeTableLoads() {
        val viewModel = LeaguesPrizeViewModel(session.api)

        val state = session.await(viewModel.prizes, ::done) as ClubEffectState<*>
        assertEquals(ResultState.Success, state.status)
        val prizes = state.data as List<*>
        val first = prizes[0] as LeaguePrizeModel
        assertEquals(300, first.win.coins)
        // The first league pays 300 coins for a win and 10000 coins in its first champions entry.
        assertEquals(10000, (first.champions[0] as Assets).coins)
    }

    @Test
    fun theTopScorersPrizesHoldThreePlaces() {
        val viewModel = TopScorerPrizeViewModel(session.api, session.myClub)

        val state = session.await(viewModel.prizes, ::done) as ClubEffectState<*>
        assertEquals(ResultState.Success, state.status)
        val row = (state.data as List<*>)[0] as TopScorerPrizeModel
        // Three places, paid 3000, 2000 and 1000 coins in that order.
        assertEquals(listOf(3000, 2000, 1000), row.champions.map { it.coins })
    }
}
