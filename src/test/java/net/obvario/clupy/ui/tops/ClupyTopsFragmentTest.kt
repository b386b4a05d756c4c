package net.obvario.clupy.ui.tops

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.bravito.cloopy.R
import app.bravito.cloopy.ui.host.HostDriver
import com.google.android.material.tabs.TabLayout
import com.jalvaren.obvario.widgets.CompoundRecyclerView
import kotlinx.coroutines.runBlocking
import net.obvario.clupy.model.ClubModel
import net.obvario.clupy.model.LeagueModel
import net.obvario.clupy.ui.SocialScreens
import net.obvario.clupy.ui.league.ClupyLeagueFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.BaseApplication

/**
 * The rankings, opened from the champions league's link, page the server's top-scoring clubs,
 * its most-followed clubs and its top leagues with their clubs.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class ClupyTopsFragmentTest {
    /** What the test launched ends with it. */
    @After
    fun finishHost() = HostDriver.finish()

    /** The pager's page of type [T], once it is shown. */
    private inline fun <reified T : Fragment> page(screen: ClupyTopsFragment): T {
        var page: T? = null
        SocialScreens.waitUntil {
            page = screen.childFragmentManager.fragments.filterIsInstance<T>().firstOrNull { it.isResumed }
            page != null
        }
        return page!!
    }

    /** The list of [page] once it holds [count] rows; its first row as the list builds it. */
    @Suppress("UNCHECKED_CAST")
    private fun firstRow(page: Fragment, count: Int): View {
        val list = page.requireView().findViewById<CompoundRecyclerView>(R.id.compoundRecyclerView)!!.recyclerView
        SocialScreens.waitUntil { list.adapter!!.itemCount == count }
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        val holder = adapter.createViewHolder(list, adapter.getItemViewType(0))
        adapter.bindViewHolder(holder, 0)
        return holder.itemView
    }

    /** The rows the list of [page] (its view [id]) holds. */
    private fun rows(page: Fragment, id: Int = R.id.compoundRecyclerView): List<*> =
        (page.requireView().findViewById<CompoundRecyclerView>(id)!!.recyclerView.adapter as ListAdapter<*, *>).currentList

    /** Whether the list [id] of [page] takes the page's whole height (the layout's other list hidden). */
    private fun fillsPage(page: Fragment, id: Int): Boolean {
        val root = page.requireView()
        return root.findViewById<View>(id)!!.height == root.height - root.paddingTop - root.paddingBottom
    }

    @Test
    fun theRankingsShowTheServersTopClubsAndLeagues() {
        // The champions league (home's cups tab, its banner) links to the rankings.
        val activity = SocialScreens.home()
        SocialScreens.championsLeague(activity)
        HostDriver.tapText(activity.getString(R.string.ccl_more_rankings))
        val screen = SocialScreens.shown<ClupyTopsFragment>(activity)
        val tabs = screen.requireView().findViewById<TabLayout>(R.id.tabLayout)!!
        assertEquals(3, tabs.tabCount)

        // The first tab: the server's top clubs, in its order, ranked from 1.
        val top = runBlocking { SocialScreens.api().getTopClubs().data!!.filterNotNull().map { it.name } }
        val clubs = page<ClupyTopScoreClubsFragment>(screen)
        val first = firstRow(clubs, top.size)
        assertEquals(top, rows(clubs).map { (it as ClubModel).name })
        assertEquals(top[0], first.findViewById<TextView>(R.id.nameTextView)!!.text.toString())
        assertEquals("1", first.findViewById<TextView>(R.id.rankTextView)!!.text.toString())
        assertTrue(fillsPage(clubs, R.id.compoundRecyclerView))

        // The second tab: the most-followed clubs.
        val followed = runBlocking { SocialScreens.api().getTopFollowedClubs().data!!.filterNotNull().map { it.name } }
        HostDriver.tap(tabs.getTabAt(1)!!.view)
        val followers = page<ClupyTopFollowersFragment>(screen)
        SocialScreens.waitUntil { rows(followers, R.id.recyclerView).size == followed.size }
        assertEquals(followed, rows(followers, R.id.recyclerView).map { (it as ClubModel).name })
        assertTrue(fillsPage(followers, R.id.recyclerView))

        // The third tab: each top league with its name; a tap opens the league's table through its link.
        HostDriver.tap(tabs.getTabAt(2)!!.view)
        val leagues = page<ClupyTopLeaguesFragment>(screen)
        val league = firstRow(leagues, 1)
        val model = (rows(leagues)[0] as Pair<*, *>).first as LeagueModel
        assertEquals(model.name, league.findViewById<TextView>(R.id.leagueNameTextView)!!.text.toString())
        HostDriver.tap(SocialScreens.rowAt(leagues.requireView().findViewById<CompoundRecyclerView>(R.id.compoundRecyclerView)!!.recyclerView, 0))
        val link = shadowOf(activity).nextStartedActivity.data.toString()
        assertEquals("app://links.example/league/${model.id}", link)
        val table = SocialScreens.shown<ClupyLeagueFragment>(HostDriver.launch(link))
        val leader = runBlocking { SocialScreens.api().getLeagueStart().data!!.standings!![0].club!!.name }
        SocialScreens.rowWithText(table.requireView().findViewById<CompoundRecyclerView>(R.id.compoundRecyclerView)!!.recyclerView, leader)
    }
}
