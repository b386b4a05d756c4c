/*
 * These tests check the match detail dialog's tab pages, opened from a league match card on the
 * home screen through SocialScreens. They run with a 2000dp-high screen configuration. views
 * flattens the view tree depth-first with the root first, texts keeps the text of shown TextViews,
 * and tabTitles reads the TabLayout's titles. The tests compare what the pages show with the match
 * data from the API, and the preparation test also checks the server world.
 */
package net.obvario.clupy.ui.match.detail

import android.view.View
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import app.bravito.cloopy.R
import app.bravito.cloopy.ui.host.HostDriver
import gameserver.GameServer
import kotlinx.coroutines.runBlocking
import net.obvario.clupy.ui.SocialScreens
import net.obvario.clupy.ui.lineup.ClubLineupBuilderView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.BaseApplication

/** The match detail's tab pages, made from the loaded match (opened from its league card). */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class, qualifiers = "h2000dp")
class MatchDetailTabsTest {
    @Test
    fun aPlayedMatchShowsItsEvents() {
        val activity = SocialScreens.home()
        val match = runBlocking { SocialScreens.api().getLeagueStart().data!!.matches!!.first { it.isPlayed } }
        val dialog = SocialScreens.leagueMatch(activity, match)
        val view = dialog.requireView()
        SocialScreens.waitUntil { texts(view).any { it.startsWith("Half time") } }
        // Every goal is an event row on its side; the stand-in's events are the match's goals.
        assertEquals(match.homeClubScore + match.awayClubScore, views(view).count { it.id == R.id.minuteText && it.isShown })
        assertEquals(listOf("Events", "Analysis"), tabTitles(view))
    }

    @Test
    fun aPlayedMatchShowsEachSidesLineupAsMarksAtTheirPlaces() {
        val activity = SocialScreens.home()
        val match = runBlocking { SocialScreens.api().getLeagueStart().data!!.matches!!.first { it.isPlayed } }
        val view = SocialScreens.leagueMatch(activity, match).requireView()
        SocialScreens.waitUntil { views(view).any { it.id == R.id.awayLineupView && it.width > 0 } }
        // Each pitch view id is paired with that side's list of points, and each point is checked
        // against the bullet at the same index.
        for ((id, points) in listOf(R.id.homeLineupView to match.lineups!!.home!!, R.id.awayLineupView to match.lineups!!.away!!)) {
            val pitch = views(view).first { it.id == id } as ClubLineupBuilderView
            assertEquals(11, pitch.childCount)
            points.forEachIndexed { i, point ->
                val bullet = pitch.getChildAt(i)
                assertTrue(bullet.findViewById<View>(R.id.bulletCard)!!.isShown)
                // A bullet's centre must sit at the point's fraction of the pitch size, within 1
                // px. For example, x 0.5 on a 400 px wide pitch gives a centre at 200.
                assertEquals(point[0] * pitch.width, bullet.left + bullet.width / 2f, 1f)
                assertEquals(point[1] * pitch.height, bullet.top + bullet.height / 2f, 1f)
            }
        }
        // The Home formation button shows the home lineup's marks in a dialog.
        view.findViewById<View>(R.id.homeFormationButton)!!.performClick()
        // More than one window means the formation dialog has opened over the detail.
        SocialScreens.waitUntil { HostDriver.windows().size > 1 }
        // single throws if the new window holds no lineup view or more than one.
        val shown = views(HostDriver.windows().last()).filterIsInstance<ClubLineupBuilderView>().single()
        SocialScreens.waitUntil { shown.width > 0 }
        assertEquals(11, (0 until shown.childCount).count { shown.getChildAt(it).findViewById<View>(R.id.bulletCard)!!.isShown })
    }

    @Test
    fun theNextMatchIsAnalysedAndPreparedForOnRequest() {
        val activity = SocialScreens.home()
        val clubId = SocialScreens.clubId()
        val next = runBlocking { SocialScreens.api().getClubMatches(clubId).data!!.matches!!.nextMatch!!.id }
        // The club's next match is looked up by id among the league matches, so the card opened is
        // the one for that match.
        val dialog = SocialScreens.leagueMatch(activity, runBlocking { SocialScreens.api().getLeagueStart().data!!.matches!!.first { it.id == next } })
        val view = dialog.requireView()
        // This match's tabs are Analysis and Preparation, not the played match's Events and
        // Analysis.
        SocialScreens.waitUntil { tabTitles(view) == listOf("Analysis", "Preparation") }
        SocialScreens.waitUntil { views(view).any { it.id == R.id.btnAskForAnalysis && it.isShown } }
        views(view).first { it.id == R.id.btnAskForAnalysis }.performClick()
        // The server keeps the club's analysis: the reloaded match shows it, with the button to ask again.
        SocialScreens.waitUntil { texts(view).contains("Power") }
        assertTrue(views(view).any { it.id == R.id.btnReCall && it.isShown })

        // Page 1 of the pager is the Preparation tab.
        view.findViewById<ViewPager2>(R.id.viewPager)!!.currentItem = 1
        SocialScreens.waitUntil { texts(view).contains("Team talk") }
        views(view).first { it is TextView && it.id == R.id.done && it.text == "Talk" }.performClick()
        // The task's completion is checked in the server world's preparedTasks.
        SocialScreens.waitUntil { GameServer.world().club(clubId).preparedTasks.contains("1/1") }
        // Done, the task shows its mark instead of its action.
        SocialScreens.waitUntil { views(view).none { it is TextView && it.text == "Talk" && it.isShown } }
    }

    private fun tabTitles(view: View): List<String> {
        val tabs = view.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabLayout)!!
        return (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() }
    }

    /**
     * A pre-order walk: the root first, then each child's subtree in child order.
     */
    private fun views(view: View): List<View> = listOf(view) +
        if (view is android.view.ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /**
     * Hidden views are dropped, so a text only counts while it is shown.
     */
    private fun texts(view: View): List<String> = views(view).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }
}
