package net.obvario.clupy.ui.match.detail

import android.view.View
import android.widget.TextView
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

/** J34: a match's detail from its route ("match/{id}", as the club's matches tab opens it). */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class MatchDetailDialogFragmentTest {
    /** What the test launched ends with it. */
    @After
    fun finishHost() = HostDriver.finish()

    private fun playedMatch(): Int = runBlocking {
        val other = SocialScreens.api().getTopClubs().data!!.first()!!.id
        SocialScreens.api().getClubMatches(other).data!!.matches!!.otherMatches!!.first().id
    }

    @Test
    fun aPlayedMatchLoadsFromItsRoute() {
        val activity = ClanScreens.startAtHome()
        val id = playedMatch()
        val dialog = SocialScreens.open<MatchDetailDialogFragment>(activity, "match/$id")
        val tabs = dialog.requireView().findViewById<View>(R.id.tabLayout)!!
        // The tab row keeps its space hidden until the match has loaded.
        SocialScreens.waitUntil { tabs.visibility == View.VISIBLE }
        val match = ViewModelProvider(dialog)[ClubMatchViewModel::class.java].uiState.value!!.data as ClubMatchModel
        assertEquals(id, match.id)
        assertTrue(match.isPlayed)
    }

    @Test
    fun anUnknownMatchShowsTheServersError() {
        val activity = ClanScreens.startAtHome()
        val dialog = SocialScreens.open<MatchDetailDialogFragment>(activity, "match/999999")
        val view = dialog.requireView()
        SocialScreens.waitUntil { texts(view).contains("match not found") }
        assertEquals(View.INVISIBLE, view.findViewById<View>(R.id.tabLayout)!!.visibility)
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> if (view.isShown) listOf(view.text.toString()) else emptyList()
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
