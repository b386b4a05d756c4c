package net.obvario.clupy.ui.cup.friendly

import android.widget.EditText
import android.widget.TextView
import app.bravito.cloopy.R
import app.bravito.cloopy.ui.host.HostDriver
import kotlinx.coroutines.runBlocking
import net.obvario.clupy.ui.SocialScreens
import net.obvario.clupy.ui.cup.mycup.ClupyMyCupFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.BaseApplication

/**
 * The cups tab's "make a cup" opens the friendly cup form, which makes the club's cup, says
 * so and hands it back to the tab; a blank name is refused with a message and never reaches the server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class CupCreationDialogFragmentTest {
    /** What the test launched ends with it. */
    @After
    fun finishHost() = HostDriver.finish()

    private fun clubCup() = runBlocking { SocialScreens.api().getClubCups(SocialScreens.clubId()).data }

    /** Home's cups tab, then its form for a new cup. */
    private fun openForm(): Pair<ClupyMyCupFragment, CupCreationDialogFragment> {
        val activity = SocialScreens.home()
        val cups = SocialScreens.cupsTab(activity)
        HostDriver.tap(SocialScreens.cupRow(cups, 7).findViewById(R.id.btnEmptyAction)!!)
        return cups to SocialScreens.shown(activity)
    }

    @Test
    fun makesTheClubsFriendlyCupAndShowsIt() {
        val (cups, form) = openForm()

        HostDriver.viewWithId<EditText>(R.id.clanNameEditText)!!.setText("Sunday Cup")
        HostDriver.tapId(R.id.submitButton)

        SocialScreens.waitUntil { SocialScreens.lastToast() == form.getString(R.string.tournament_cup_success) }
        SocialScreens.waitUntil { !form.isAdded }
        assertEquals("Sunday Cup", clubCup()!!.name)
        // Back on the cups tab, the club's cup shows instead of the search.
        SocialScreens.cupRow(cups, 1)
        assertTrue(cups.cupAdapter.currentList.none { it.type == 8 })
    }

    @Test
    fun refusesABlankName() {
        val (_, form) = openForm()

        HostDriver.viewWithId<EditText>(R.id.clanNameEditText)!!.setText("   ")
        HostDriver.tapId(R.id.submitButton)

        SocialScreens.waitUntil { SocialScreens.lastToast() == form.getString(R.string.cup_name_wrong_phrase) }
        assertNull(clubCup())
        assertTrue(form.isAdded)
        assertTrue(HostDriver.viewWithId<TextView>(R.id.submitButton)!!.isEnabled)
    }
}
