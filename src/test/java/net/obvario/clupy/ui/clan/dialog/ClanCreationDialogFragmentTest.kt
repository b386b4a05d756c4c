package net.obvario.clupy.ui.clan.dialog

import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.bravito.cloopy.R
import app.bravito.cloopy.ui.host.HostDriver
import gameserver.GameServer
import net.obvario.clupy.ui.SocialScreens
import net.obvario.clupy.ui.clan.ClanScreens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A club without a clan founds one from its clans tab's card: the creation sheet shows the
 * cost from the settings, refuses a blank name, and closes once the clan is made, which the page
 * then shows.
 */
@RunWith(RobolectricTestRunner::class)
class ClanCreationDialogFragmentTest {
    @After
    fun finishHost() = HostDriver.finish()

    @Test
    fun refusesABlankNameAndCreatesTheClan() {
        val activity = ClanScreens.startAtHome()
        val me = GameServer.world().club(SocialScreens.clubId())
        val coins = me.coins
        ClanScreens.openClans()
        HostDriver.tapId(R.id.supportButton)
        assertTrue(HostDriver.waitUntil { HostDriver.route(activity) == "clan_creation" && HostDriver.viewWithId<View>(R.id.createClanButton) != null })
        // The cost as prices show: the coins with their icon.
        assertEquals("Cost: 2,000 ", HostDriver.viewWithId<TextView>(R.id.createClanButton)!!.text.toString())

        HostDriver.tapId(R.id.createClanButton)
        assertEquals("Enter a clan name.", SocialScreens.lastToast())

        HostDriver.viewWithId<EditText>(R.id.clanNameEditText)!!.setText("Red Lions")
        HostDriver.tapId(R.id.createClanButton)
        assertTrue(HostDriver.waitUntil { HostDriver.route(activity) == "home" })
        assertEquals("Red Lions", GameServer.world().clan(me.clanId).name)
        assertEquals(coins - 2000, me.coins)
        ClanScreens.scrollToText("Red Lions")
    }
}
