package net.obvario.clupy.ui.cup.friendly

import android.os.Looper
import android.view.View
import android.widget.EditText
import app.bravito.cloopy.R
import app.bravito.cloopy.ui.host.HostDriver
import kotlinx.coroutines.runBlocking
import net.obvario.clupy.ui.SocialScreens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.BaseApplication

/** J31: the friendly cup form from its route creates the club's cup; a blank name never reaches the server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class CupCreationDialogFragmentTest {
    /** What the test launched ends with it. */
    @After
    fun finishHost() = HostDriver.finish()

    private fun clubCup() = runBlocking { SocialScreens.api().getClubCups(SocialScreens.clubId()).data }

    @Test
    fun createsTheClubsFriendlyCup() {
        val activity = SocialScreens.start()
        val view = SocialScreens.open<CupCreationDialogFragment>(activity, "cup/create").requireView()

        view.findViewById<EditText>(R.id.clanNameEditText)!!.setText("Sunday Cup")
        view.findViewById<View>(R.id.submitButton)!!.performClick()

        SocialScreens.waitUntil { clubCup() != null }
        assertEquals("Sunday Cup", clubCup()!!.name)
        // Once the request is over, the form can be sent again.
        SocialScreens.waitUntil { view.findViewById<View>(R.id.submitButton)!!.isEnabled }
    }

    @Test
    fun refusesABlankName() {
        val activity = SocialScreens.start()
        val view = SocialScreens.open<CupCreationDialogFragment>(activity, "cup/create").requireView()

        view.findViewById<EditText>(R.id.clanNameEditText)!!.setText("   ")
        view.findViewById<View>(R.id.submitButton)!!.performClick()
        // The view model checks the name at once; give the looper a moment all the same.
        repeat(5) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }

        assertNull(clubCup())
        assertTrue(view.findViewById<View>(R.id.submitButton)!!.isEnabled)
    }
}
