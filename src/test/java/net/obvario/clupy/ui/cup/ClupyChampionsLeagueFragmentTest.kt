package net.obvario.clupy.ui.cup

import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.bravito.cloopy.R
import app.bravito.cloopy.ui.host.HostDriver
import com.jalvaren.obvario.widgets.CompoundRecyclerView
import gameserver.GameServer
import net.obvario.clupy.ui.SocialScreens
import net.obvario.clupy.ui.cup.ccl.CclPrizeDetailsDialogFragment
import net.obvario.clupy.ui.cup.ccl.ClubItemAdapter
import net.obvario.clupy.ui.cup.ccl.ClupyChampionsLeagueFragment
import net.obvario.clupy.ui.cup.ccl.InfoItem
import net.obvario.clupy.ui.cup.ccl.PrizeItem
import net.obvario.clupy.ui.cup.ccl.UserRankItem
import net.obvario.clupy.ui.cup.mycup.ClupyMyCupFragment
import net.obvario.clupy.ui.home.ClupyHomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.BaseApplication
import unnamed.BaseFragmentPagerAdapter
import unnamed.PreferencesStore

/**
 * J31: the cups tab's champions league banner opens the league, with its last winners, its prizes
 * (ranked) and its matches; a prize opens its sheet.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class ClupyChampionsLeagueFragmentTest {
    private fun rowAt(list: RecyclerView, position: Int): android.view.View {
        list.scrollToPosition(position)
        SocialScreens.waitUntil { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun opensFromTheCupsBannerAndShowsAPrize() {
        // A signed-in player on home, past its onboarding and with no special offer over it.
        HostDriver.startServer()
        GameServer.world().maintenance = false
        GameServer.world().specialOffers = false
        HostDriver.signIn()
        val preferences = HostDriver.component().preferencesStoreProvider.get() as PreferencesStore
        preferences.setBoolean("CLUB_PREF_13", true)
        preferences.setBoolean("CLUB_PREF_SC_1", true)
        val activity = HostDriver.launch(null)
        SocialScreens.waitUntil { HostDriver.route(activity) == "home" }

        // Its cups tab.
        val navHost = HostDriver.host(activity).childFragmentManager.findFragmentById(R.id.clupyNavHost) as NavHostFragment
        val home = navHost.childFragmentManager.primaryNavigationFragment as ClupyHomeFragment
        val pager = home.requireView().findViewById<ViewPager2>(R.id.viewpager)!!
        val pages = (pager.adapter as BaseFragmentPagerAdapter).fragmentItems
        pager.currentItem = pages.indexOfFirst { it is ClupyCupFragment }
        val tab = pages.first { it is ClupyCupFragment }
        var cups: ClupyMyCupFragment? = null
        SocialScreens.waitUntil {
            cups = if (tab.isAdded) tab.childFragmentManager.fragments.firstOrNull { it is ClupyMyCupFragment } as ClupyMyCupFragment? else null
            cups?.cupAdapter?.currentList.orEmpty().any { it.type == 15 }
        }
        rowAt(cups!!.cupList, cups!!.cupAdapter.currentList.indexOfFirst { it.type == 15 }).performClick()

        val screen = SocialScreens.open<ClupyChampionsLeagueFragment>(activity, null)
        val list: RecyclerView = screen.requireView().findViewById<CompoundRecyclerView>(R.id.compoundRecyclerView)!!.recyclerView
        val adapter = list.adapter as ClubItemAdapter
        SocialScreens.waitUntil { adapter.currentList.any { it is PrizeItem } }

        // The champion comes before the runner-up; a prize of a rank the game doesn't know is left out.
        assertEquals(2, adapter.currentList.count { it is UserRankItem })
        assertEquals(listOf("Champion", "Runner-up"), adapter.currentList.filterIsInstance<PrizeItem>().map { it.prize.title })
        assertTrue(adapter.currentList.any { it is InfoItem })

        rowAt(list, adapter.currentList.indexOfFirst { it is PrizeItem }).performClick()
        var sheet: CclPrizeDetailsDialogFragment? = null
        SocialScreens.waitUntil {
            sheet = screen.childFragmentManager.fragments.firstOrNull { it is CclPrizeDetailsDialogFragment && it.isResumed } as CclPrizeDetailsDialogFragment?
            sheet != null
        }
        assertEquals(screen.getString(R.string.clupy_cup_league_rank_champion), sheet!!.requireView().findViewById<TextView>(R.id.titleTextView)!!.text.toString())
    }
}
