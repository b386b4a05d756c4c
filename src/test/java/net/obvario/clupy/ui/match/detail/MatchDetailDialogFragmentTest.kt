package net.obvario.clupy.ui.match.detail

import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.bravito.cloopy.R
import app.bravito.cloopy.ui.host.HostDriver
import kotlinx.coroutines.runBlocking
import net.obvario.clupy.model.ClubMatchModel
import net.obvario.clupy.ui.SocialScreens
import net.obvario.clupy.ui.clan.ClanScreens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.BaseApplication

/** J34: a match's detail, from the league's match card; an unknown match (its route) shows the server's error. */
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
        val activity = ClanScreens.startAtHome()
        val dialog = SocialScreens.open<MatchDetailDialogFragment>(activity, "match/999999")
        val view = dialog.requireView()
        SocialScreens.waitUntil { SocialScreens.texts(view).contains("match not found") }
        assertEquals(View.INVISIBLE, view.findViewById<View>(R.id.tabLayout)!!.visibility)
    }
}
