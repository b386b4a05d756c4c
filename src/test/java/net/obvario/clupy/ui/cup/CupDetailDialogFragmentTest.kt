package net.obvario.clupy.ui.cup

import android.view.View
import android.widget.EditText
import app.bravito.cloopy.R
import app.bravito.cloopy.ui.host.CloopyHostActivity
import app.bravito.cloopy.ui.host.HostDriver
import kotlinx.coroutines.runBlocking
import net.obvario.clupy.ui.SocialScreens
import net.obvario.clupy.ui.cup.detail.CupDetailDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.BaseApplication

/** A cup found from home's cups tab opens its detail, where the club joins it; a refused join shows the server's reason. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class CupDetailDialogFragmentTest {
    private lateinit var activity: CloopyHostActivity

    /** What the test launched ends with it. */
    @After
    fun finishHost() = HostDriver.finish()

    /** Home's cups tab with the cups found by [name]; taps the first and returns its detail. */
    private fun openFoundCup(name: String): View {
        activity = SocialScreens.home()
        val myCup = SocialScreens.cupsTab(activity)
        val search = SocialScreens.cupRow(myCup, 8)
        search.findViewById<EditText>(R.id.searchEditText)!!.setText(name)
        HostDriver.tap(search.findViewById(R.id.btnSearch)!!)

        HostDriver.tap(SocialScreens.cupRow(myCup, 9))
        val detail = SocialScreens.shown<CupDetailDialogFragment>(activity).requireView()
        SocialScreens.waitUntil { detail.findViewById<View>(R.id.submitButton)!!.isShown }
        return detail
    }

    private fun clubCup() = runBlocking { SocialScreens.api().getClubCups(SocialScreens.clubId()).data }

    @Test
    fun joinsAFoundCupFromItsDetail() {
        val detail = openFoundCup("Weekend")
        // The cup's card, its prizes and its clubs show.
        assertTrue(SocialScreens.texts(detail).containsAll(listOf("Weekend Cup", "1/8", "First prize", "Second prize", "Alborz Stars")))

        HostDriver.tap(detail.findViewById(R.id.submitButton)!!)

        SocialScreens.waitUntil { clubCup() != null }
        assertEquals("Weekend Cup", clubCup()!!.name)
        // Joined: the dialog closes.
        SocialScreens.waitUntil { HostDriver.route(activity) != "cup/{cup_id}" }
    }

    @Test
    fun aWrongPasswordIsRefusedWithTheServersReason() {
        val detail = openFoundCup("Friends")

        detail.findViewById<EditText>(R.id.messageInput)!!.setText("0000")
        HostDriver.tap(detail.findViewById(R.id.submitButton)!!)

        SocialScreens.waitUntil { SocialScreens.lastToast() == "wrong password" }
        assertNull(clubCup())
    }
}
