// The match detail dialog's tab pages (ClanTabPagerAdapter's pages supplied from outside), made from the loaded match.
package net.obvario.clupy.ui.match.detail

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.bravito.cloopy.R
import net.obvario.clupy.model.ClubMatchModel
import net.obvario.clupy.ui.match.detail.fragment.ClupyMatchAnalysisFragment
import net.obvario.clupy.ui.match.detail.fragment.ClupyMatchEventsFragment
import net.obvario.clupy.ui.match.detail.fragment.ClupyMatchPreparationFragment
import unnamed.ClanTabPagerAdapter
import unnamed.PagerPage
import unnamed.applicationContext

/** A match tab, by its title's string; equal pages are the same page, so a reload keeps their fragments. */
data class MatchDetailPage(private val titleRes: Int, private val matchId: Int) : PagerPage {
    /**
     * The events and the analysis read the dialog's ClubMatchViewModel; the preparation keeps its
     * own, which reads "match_id" and loads the match with the club's preparation ("is_next_match").
     */
    override fun createFragment(): Fragment = when (titleRes) {
        R.string.match_tab_events -> ClupyMatchEventsFragment()
        R.string.match_tab_analysis -> ClupyMatchAnalysisFragment()
        else -> ClupyMatchPreparationFragment().apply { arguments = bundleOf("match_id" to matchId, "is_next_match" to true) }
    }

    override val tabTitle: CharSequence get() = applicationContext.getString(titleRes)
}

/** The loaded match's pages: its events once it is played, its analysis, its preparation until it is played. */
fun ClanTabPagerAdapter.showPages(match: ClubMatchModel) {
    val pages = listOfNotNull(
        MatchDetailPage(R.string.match_tab_events, match.id).takeIf { match.isPlayed },
        MatchDetailPage(R.string.match_tab_analysis, match.id),
        MatchDetailPage(R.string.match_tab_preparation, match.id).takeIf { !match.isPlayed },
    )
    if (pages != items) {
        items = pages
        notifyDataSetChanged()
    }
}
