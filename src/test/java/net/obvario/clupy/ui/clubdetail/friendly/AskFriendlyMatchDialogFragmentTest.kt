package net.obvario.clupy.ui.clubdetail.friendly

import android.view.View
import android.widget.TextView
import app.bravito.cloopy.R
import app.bravito.cloopy.ui.host.HostDriver
import com.google.android.material.slider.Slider
import kotlinx.coroutines.runBlocking
import net.obvario.clupy.ui.SocialScreens
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.BaseApplication

/**
 * J36: asking another club for a friendly match from its route; the slider offers the server's
 * entrance fees and shows the stakes, and the (unplayed, so at once accepting) club plays it.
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

    @Test
    fun asksAClubForAFriendlyMatch() {
        val activity = SocialScreens.start()
        val other = runBlocking { SocialScreens.api().getTopClubs().data!!.first { it!!.id != SocialScreens.clubId() }!!.id }
        val before = matchCount()

        val dialog = SocialScreens.open<AskFriendlyMatchDialogFragment>(activity, "ask_friendly/$other")
        val view = dialog.requireView()
        val slider = view.findViewById<Slider>(R.id.slider)!!
        // The fees arrive with the club: the slider then spans them and the stakes are written out.
        SocialScreens.waitUntil { view.findViewById<TextView>(R.id.homeAssetsText)!!.text.isNotEmpty() }
        assertTrue(slider.valueTo >= 2f)

        slider.value = 1f
        view.findViewById<View>(R.id.submitButton)!!.performClick()

        SocialScreens.waitUntil { !dialog.isAdded }
        // The request may still be on its way when the dialog closes.
        SocialScreens.waitUntil { matchCount() > before }
    }
}
