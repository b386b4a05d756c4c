package net.obvario.clupy.ui.match.detail

import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.bravito.cloopy.R
import app.bravito.cloopy.ui.host.HostDriver
import kotlinx.coroutines.runBlocking
import net.obvario.clupy.model.ClubMatchModel
import net.obvario.clupy.ui.SocialScreens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.BaseApplication

/** A match's detail, from the league's match card; an unknown match (its link) shows the server's error. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class MatchDetailDialogFragmentTest {
    /** What the test launched ends with it. */
    @After
    fun finishHost() = HostDriver.finish()

    @Test
    fun aPlayedMatchOfTheLeagueOpensItsDetail() {
        val activity = SocialScreens.home()
        val match = runBlocking { SocialScreens.api().getLeagueStart().data!!.matches!!.first { it.isPlayed } }

        // The league's match card with the match's clubs and score.
        val dialog = SocialScreens.leagueMatch(activity, match)
        val tabs = dialog.requireView().findViewById<View>(R.id.tabLayout)!!
        // The tab row keeps its space hidden until the match has loaded.
        SocialScreens.waitUntil { tabs.visibility == View.VISIBLE }
        val shown = ViewModelProvider(dialog)[ClubMatchViewModel::class.java].uiState.value!!.data as ClubMatchModel
        assertEquals(match.id, shown.id)
        assertTrue(shown.isPlayed)
    }

    @Test
    fun anUnknownMatchShowsTheServersError() {
        // No tap leads to a match the server does not know: its link does.
        val dialog = SocialScreens.shown<MatchDetailDialogFragment>(SocialScreens.link("app://links.example/match/999999"))
        val view = dialog.requireView()
        SocialScreens.waitUntil { SocialScreens.texts(view).contains("match not found") }
        assertEquals(View.INVISIBLE, view.findViewById<View>(R.id.tabLayout)!!.visibility)
    }
}
