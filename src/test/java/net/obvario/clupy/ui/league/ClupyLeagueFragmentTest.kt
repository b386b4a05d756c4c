package net.obvario.clupy.ui.league

import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.bravito.cloopy.R
import app.bravito.cloopy.ui.host.HostDriver
import com.bravito.network.ResultState
import com.jalvaren.obvario.widgets.CompoundRecyclerView
import kotlinx.coroutines.runBlocking
import net.obvario.clupy.ui.SocialScreens
import net.obvario.clupy.ui.clubdetail.ClubDetailDialogFragment
import net.obvario.clupy.ui.league.topScorer.TopScorerPrizeDialogFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.BaseApplication
import unnamed.ClupyLeagueViewModel

/**
 * Home's leagues tab shows the club's league from the server: its table, its matches and its
 * top scorers; its buttons open the league's prizes and the top scorers' prizes, a club its detail.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class ClupyLeagueFragmentTest {
    /** What a test launched through the host ends with it. */
    @After
    fun finishHost() = HostDriver.finish()

    private fun list(screen: ClupyLeagueFragment): RecyclerView =
        screen.requireView().findViewById<CompoundRecyclerView>(R.id.compoundRecyclerView)!!.recyclerView

    @Test
    fun theLeaguesTabShowsTheTableAndAClubOpensItsDetail() {
        val activity = SocialScreens.home()
        val screen = SocialScreens.homeTab<ClupyLeagueFragment>(activity)
        val table = runBlocking { SocialScreens.api().getLeagueStart().data!!.standings!!.map { it.club!!.name } }

        // The table in the server's order, then the top scorers.
        val list = list(screen)
        val first = SocialScreens.rowWithText(list, table[0])
        assertEquals("1.", first.findViewById<TextView>(R.id.position_textView)!!.text.toString())
        SocialScreens.rowWithText(list, activity.getString(R.string.league_top_scorers))

        HostDriver.tap(SocialScreens.rowWithText(list, table[1]))
        val detail = SocialScreens.shown<ClubDetailDialogFragment>(activity)
        SocialScreens.waitUntil { detail.requireView().findViewById<TextView>(R.id.clubNameTextView)!!.text.contains(table[1]) }
    }

    /** Home's leagues tab; taps its header's button [button] and returns the sheet of type [T] it opens. */
    private inline fun <reified T : Fragment> prizesFrom(button: Int): T {
        val activity = SocialScreens.home()
        val text = activity.getString(button)
        SocialScreens.rowWithText(list(SocialScreens.homeTab<ClupyLeagueFragment>(activity)), text)
        HostDriver.tapText(text)
        return SocialScreens.shown(activity)
    }

    @Test
    fun theLeaguesPrizesOpenFromItsHeader() {
        val prizes = prizesFrom<LeaguesPrizeDialogFragment>(R.string.league_prizes)
        // A row per league, with its rank and what a win and a draw pay.
        val row = SocialScreens.rowAt(prizes.requireView().findViewById<CompoundRecyclerView>(R.id.compoundRecyclerView)!!.recyclerView, 0)
        assertTrue(row.findViewById<TextView>(R.id.rankText)!!.text.isNotEmpty())
        assertTrue(row.findViewById<TextView>(R.id.prizeText)!!.text.isNotEmpty())
    }

    @Test
    fun theTopScorersPrizesOpenFromTheirHeader() {
        val prizes = prizesFrom<TopScorerPrizeDialogFragment>(R.string.clupy_top_scorer_prize_list)
        assertEquals(prizes.getString(R.string.clupy_top_scorer_prize_list), prizes.requireView().findViewById<TextView>(R.id.title)!!.text.toString())
        // The stand-in pays one league's three places.
        val rows = prizes.requireView().findViewById<CompoundRecyclerView>(R.id.content)!!.recyclerView
        assertTrue(SocialScreens.rowAt(rows, 0).findViewById<TextView>(R.id.prizeText)!!.text.isNotEmpty())
        assertEquals(1, rows.adapter!!.itemCount)
    }

    @Test
    fun showsTheServersErrorForAnUnknownLeague() {
        // A league's link (a ranking's league opens through it) names the league, which wins over
        // the club's own; the stand-in knows only league 1.
        val fragment = SocialScreens.shown<ClupyLeagueFragment>(SocialScreens.link("app://links.example/league/7"))
        val viewModel = ViewModelProvider(fragment)[ClupyLeagueViewModel::class.java]

        assertTrue(HostDriver.waitUntil { viewModel.liveData.value?.status == ResultState.Error })
        val list = fragment.requireView().findViewById<CompoundRecyclerView>(R.id.compoundRecyclerView)!!
        assertEquals("no such league", list.errorText)
    }
}
