/*
 * Drives the host activity under Robolectric from home's clans tab to one clan's cups list and
 * then to a cup's detail. Each step is checked by the navigation route the host reports. The cup
 * is created through the API inside the block given to startAtHome, and the test then follows it
 * through the screens until its maker cancels it.
 */
package net.obvario.clupy.ui.clan.cup.list

import app.bravito.cloopy.R
import app.bravito.cloopy.ui.host.HostDriver
import gameserver.GameServer
import kotlinx.coroutines.runBlocking
import net.obvario.clupy.ui.SocialScreens
import net.obvario.clupy.ui.clan.ClanScreens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * My clan's cups header opens its cups, the invitations first; a cup opens its detail, where
 * its maker cancels it: the detail closes onto the list, which no longer has it, and back goes home.
 */
@RunWith(RobolectricTestRunner::class)
class ClanCupsListFragmentTest {
    @After
    fun finishHost() = HostDriver.finish()

    @Test
    fun aClansCupOpensAndItsMakerCancelsIt() {
        var clanId = 0L
        // clanId is a var set inside the start block so the server check after the cancel can look
        // the clan up.
        val activity = ClanScreens.startAtHome {
            clanId = ClanScreens.foundClan("Cup Listers")
            runBlocking { SocialScreens.api().createClanCup(clanId, SocialScreens.clubId(), clanId, 8, 0, "Spring", listOf(SocialScreens.clubId())) }
        }
        ClanScreens.openClans()
        HostDriver.tap(ClanScreens.scrollToText("See cups"))
        assertTrue(HostDriver.waitUntil { HostDriver.route(activity) == "clan/{clan_id}/cup" })
        // Finding the requested-cups header shows that the new cup is listed among the
        // invitations.
        ClanScreens.scrollToText(activity.getString(R.string.clan_cups_requested))

        HostDriver.tap(ClanScreens.scrollToTextEnding("Spring"))
        assertTrue(HostDriver.waitUntil { HostDriver.route(activity) == "clan/{clan_id}/cup/{cup_id}" })
        ClanScreens.scrollToText("Cup Listers")
        HostDriver.tapId(R.id.cancelButton)
        assertTrue(HostDriver.waitUntil { HostDriver.route(activity) == "clan/{clan_id}/cup" })
        // Checks the server as well as the screen: the cups fetched for the clan after the cancel
        // are none.
        assertTrue(GameServer.world().clan(clanId).let { clan -> runBlocking { SocialScreens.api().getClanCups(clan.id).data!!.isEmpty() } })
        // The header goes once the list shows no invitations; waitUntil allows for that update
        // arriving later.
        assertTrue(HostDriver.waitUntil { HostDriver.viewWithText(activity.getString(R.string.clan_cups_requested)) == null })

        // A single back from the list reaches home, because the cancel already closed the detail.
        HostDriver.back(activity)
        assertEquals("home", HostDriver.route(activity))
    }
}
