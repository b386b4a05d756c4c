package net.obvario.clupy.ui.cup

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.bravito.cloopy.R
import com.jalvaren.obvario.widgets.CompoundRecyclerView
import net.obvario.clupy.ui.SocialScreens
import net.obvario.clupy.ui.cup.ccl.CclPrizeDetailsDialogFragment
import net.obvario.clupy.ui.cup.ccl.ClubItemAdapter
import net.obvario.clupy.ui.cup.ccl.ClupyChampionsLeagueFragment
import net.obvario.clupy.ui.cup.ccl.PrizeItem
import net.obvario.clupy.ui.cup.ccl.UserRankItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.BaseApplication

/** J31: the champions league shows its last winners and its prizes, ranked; a prize opens its sheet. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class ClupyChampionsLeagueFragmentTest {
    @Test
    fun showsTheLeaguesPrizesAndOpensOne() {
        val activity = SocialScreens.start()
        val screen = SocialScreens.open<ClupyChampionsLeagueFragment>(activity, "cup/ccl/3/1")
        val list: RecyclerView = screen.requireView().findViewById<CompoundRecyclerView>(R.id.compoundRecyclerView)!!.recyclerView
        val adapter = list.adapter as ClubItemAdapter
        SocialScreens.waitUntil { adapter.currentList.any { it is PrizeItem } }

        // The champion comes before the runner-up; a prize of a rank the game doesn't know is left out.
        assertEquals(2, adapter.currentList.count { it is UserRankItem })
        assertEquals(listOf("Champion", "Runner-up"), adapter.currentList.filterIsInstance<PrizeItem>().map { it.prize.title })

        val position = adapter.currentList.indexOfFirst { it is PrizeItem }
        list.scrollToPosition(position)
        SocialScreens.waitUntil { list.findViewHolderForAdapterPosition(position) != null }
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()

        var sheet: CclPrizeDetailsDialogFragment? = null
        SocialScreens.waitUntil {
            sheet = screen.childFragmentManager.fragments.firstOrNull { it is CclPrizeDetailsDialogFragment && it.isResumed } as CclPrizeDetailsDialogFragment?
            sheet != null
        }
        assertEquals(screen.getString(R.string.clupy_cup_league_rank_champion), sheet!!.requireView().findViewById<TextView>(R.id.titleTextView)!!.text.toString())
    }
}
