package net.obvario.clupy.ui.clan.dialog

import android.widget.EditText
import android.widget.TextView
import app.bravito.cloopy.R
import app.bravito.cloopy.ui.host.HostDriver
import net.obvario.clupy.MyClub
import net.obvario.clupy.ui.SocialScreens
import net.obvario.clupy.ui.clan.ClanScreens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J28: the clan creation dialog from its route shows the cost from the settings, refuses a blank
 * name, and creates the clan the club then belongs to.
 */
@RunWith(RobolectricTestRunner::class)
class ClanCreationDialogFragmentTest {
    /** What the test launched ends with it. */
    @After
    fun finishHost() = HostDriver.finish()

    @Test
    fun refusesABlankNameAndCreatesTheClan() {
        val activity = ClanScreens.startAtHome()
        val dialog = SocialScreens.open<ClanCreationDialogFragment>(activity, "clan_creation")
        val create = dialog.requireView().findViewById<TextView>(R.id.createClanButton)!!
        assertTrue(create.text.startsWith(activity.getString(R.string.clan_settings_primary_cost)))

        create.performClick()
        assertEquals(activity.getString(R.string.clan_name_empty), SocialScreens.lastToast())

        dialog.requireView().findViewById<EditText>(R.id.clanNameEditText)!!.setText("Red Lions")
        create.performClick()
        val myClub = HostDriver.component().myClubProvider.get() as MyClub
        SocialScreens.waitUntil { myClub.clan?.name == "Red Lions" }
    }
}
