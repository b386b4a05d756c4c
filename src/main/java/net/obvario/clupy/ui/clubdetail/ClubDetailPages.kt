// The club detail dialog's tab pages: each tab fragment with the argument its ViewModel reads.
// (The matches tab is the first commit's ClubMatchesTabItem; the original unnamed/TabSpec.java, in R8 form, still waits: join it here once it compiles.)
package net.obvario.clupy.ui.clubdetail

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.bravito.cloopy.R
import net.obvario.clupy.model.ClubModel
import net.obvario.clupy.ui.clubdetail.matches.ClubMatchesFragment
import net.obvario.clupy.ui.clubdetail.overview.ClubOverviewFragment
import net.obvario.clupy.ui.clubdetail.players.PlayerListFragment
import net.obvario.clupy.ui.league.ClupyLeagueFragment
import unnamed.ClubMatchesTabItem
import unnamed.PagerPage
import unnamed.applicationContext

/** A club detail tab: its title's string and what makes its page. */
class ClubDetailPage(private val titleRes: Int, private val content: () -> Fragment) : PagerPage {
    override fun createFragment(): Fragment = content()

    override val tabTitle: CharSequence get() = applicationContext.getString(titleRes)
}

/** The overview reads the club from the parent dialog's ClubDetailViewModel, so it takes no argument. */
fun ClubOverviewFragment.Companion.pagerItem(): PagerPage =
    ClubDetailPage(R.string.club_detail_tab_overview) { ClubOverviewFragment() }

/** ClupyLeagueFetch reads "league_id"; the club's league shows its standings only (as LayoutStrategy.createLeagueFragment(id, true)). */
fun ClupyLeagueFragment.Companion.pagerItem(leagueId: Int): PagerPage =
    ClubDetailPage(R.string.club_detail_tab_league) {
        ClupyLeagueFragment().apply { arguments = bundleOf("league_id" to leagueId, "ONLY_STANDING" to true) }
    }

/** The first commit's matches tab item: its title, and a ClubMatchesFragment with "club_id" (what ClubMatchesViewModel reads). */
fun ClubMatchesFragment.Companion.pagerItem(clubId: Int): PagerPage = ClubMatchesTabItem(clubId).let { item ->
    object : PagerPage {
        override fun createFragment(): Fragment = item.activity

        override val tabTitle: CharSequence get() = item.name
    }
}

/** PlayerListViewModel reads the ClubModel under "CLUB_INFO". */
fun PlayerListFragment.Companion.pagerItem(club: ClubModel): PagerPage =
    ClubDetailPage(R.string.clupy_players) {
        PlayerListFragment().apply { arguments = bundleOf("CLUB_INFO" to club) }
    }
