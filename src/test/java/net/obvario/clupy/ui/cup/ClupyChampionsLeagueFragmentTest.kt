package net.obvario.clupy.ui.cup

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.bravito.cloopy.R
import app.bravito.cloopy.ui.host.HostDriver
import com.jalvaren.obvario.widgets.CompoundRecyclerView
import net.obvario.clupy.ui.SocialScreens
import net.obvario.clupy.ui.cup.ccl.CclPrizeDetailsDialogFragment
import net.obvario.clupy.ui.cup.ccl.ClubItemAdapter
import net.obvario.clupy.ui.cup.ccl.InfoItem
import net.obvario.clupy.ui.cup.ccl.PrizeItem
import net.obvario.clupy.ui.cup.ccl.UserRankItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.BaseApplication

/**
 * The cups tab's champions league banner opens the league, with its last winners, its prizes
 * (ranked) and its matches; a prize opens its sheet.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class ClupyChampionsLeagueFragmentTest {
    /** What the test launched ends with it. */
    @After
    fun finishHost() = HostDriver.finish()

    @Test
    fun opensFromTheCupsBannerAndShowsAPrize() {
        val activity = SocialScreens.home()
        val screen = SocialScreens.championsLeague(activity)
        val list: RecyclerView = screen.requireView().findViewById<CompoundRecyclerView>(R.id.compoundRecyclerView)!!.recyclerView
        val adapter = list.adapter as ClubItemAdapter
        SocialScreens.waitUntil { adapter.currentList.any { it is PrizeItem } }

        // The champion comes before the runner-up; a prize of a rank the game doesn't know is left out.
        assertEquals(2, adapter.currentList.count { it is UserRankItem })
        assertEquals(listOf("Champion", "Runner-up"), adapter.currentList.filterIsInstance<PrizeItem>().map { it.prize.title })
        assertTrue(adapter.currentList.any { it is InfoItem })

        HostDriver.tap(SocialScreens.rowAt(list, adapter.currentList.indexOfFirst { it is PrizeItem }))
        var sheet: CclPrizeDetailsDialogFragment? = null
        SocialScreens.waitUntil {
            sheet = screen.childFragmentManager.fragments.firstOrNull { it is CclPrizeDetailsDialogFragment && it.isResumed } as CclPrizeDetailsDialogFragment?
            sheet != null
        }
        assertEquals(screen.getString(R.string.clupy_cup_league_rank_champion), sheet!!.requireView().findViewById<TextView>(R.id.titleTextView)!!.text.toString())
    }
}
