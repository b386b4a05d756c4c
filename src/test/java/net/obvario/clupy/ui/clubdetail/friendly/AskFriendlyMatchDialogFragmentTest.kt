package net.obvario.clupy.ui.clubdetail.friendly

import android.os.Looper
import android.widget.TextView
import app.bravito.cloopy.R
import app.bravito.cloopy.ui.host.HostDriver
import com.google.android.material.slider.Slider
import gameserver.GameServer
import kotlinx.coroutines.runBlocking
import net.obvario.clupy.ui.SocialScreens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import unnamed.BaseApplication
import java.time.Duration

/**
 * Asking another club for a friendly match from its detail (its row in the league's table);
 * the slider offers the server's entrance fees and shows the stakes, and the (unplayed, so at once
 * accepting) club plays it. A refused request says why once and waits for the user.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class AskFriendlyMatchDialogFragmentTest {
    /** What the test launched ends with it. */
    @After
    fun finishHost() = HostDriver.finish()

    private fun matchCount() = runBlocking {
        SocialScreens.api().getClubMatches(SocialScreens.clubId()).data!!.matches?.otherMatches?.size ?: 0
    }

    /** Home, then another club's detail from the league, then its friendly request's form. */
    private fun askForm(): AskFriendlyMatchDialogFragment {
        val activity = SocialScreens.home()
        val other = runBlocking { SocialScreens.api().getTopClubs().data!!.first { it!!.id != SocialScreens.clubId() }!!.id }
        SocialScreens.clubFromLeague(activity, other)
        HostDriver.tapId(R.id.requestMatchImageButton)
        val dialog = SocialScreens.shown<AskFriendlyMatchDialogFragment>(activity)
        // The fees arrive with the club: the slider then spans them and the stakes are written out.
        SocialScreens.waitUntil { dialog.requireView().findViewById<TextView>(R.id.homeAssetsText)!!.text.isNotEmpty() }
        return dialog
    }

    @Test
    fun asksAClubForAFriendlyMatch() {
        val dialog = askForm()
        val before = matchCount()
        val slider = dialog.requireView().findViewById<Slider>(R.id.slider)!!
        assertTrue(slider.valueTo >= 2f)

        slider.value = 1f
        HostDriver.tapId(R.id.submitButton)

        SocialScreens.waitUntil { !dialog.isAdded }
        // The request may still be on its way when the dialog closes.
        SocialScreens.waitUntil { matchCount() > before }
    }

    @Test
    fun aRefusedRequestSaysWhyOnceAndWaitsForTheUser() {
        val dialog = askForm()
        val club = GameServer.world().club(SocialScreens.clubId())
        club.coins = 0
        val before = matchCount()

        HostDriver.tapId(R.id.submitButton)
        SocialScreens.waitUntil { ShadowToast.getTextOfLatestToast() == "not enough coins" }
        // A while later it has been said once: nothing was sent again.
        repeat(10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
        assertEquals(1, ShadowToast.shownToastCount())
        assertTrue(dialog.isAdded)

        // With the coins, the user's next tap sends it.
        club.coins = 10000
        HostDriver.tapId(R.id.submitButton)
        SocialScreens.waitUntil { !dialog.isAdded }
        SocialScreens.waitUntil { matchCount() > before }
    }
}
