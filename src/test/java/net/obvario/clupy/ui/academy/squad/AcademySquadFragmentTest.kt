package net.obvario.clupy.ui.academy.squad

import android.content.DialogInterface
import gameserver.GameServer
import kotlinx.coroutines.runBlocking
import net.obvario.clupy.ui.academy.AcademyHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * From my club's academy card, the academy's squad page lists its young players; one is fired through its options, once
 * confirmed, put on sale at the price typed in (a price is required) or moved to the club.
 */
@RunWith(RobolectricTestRunner::class)
class AcademySquadFragmentTest {
    private val host = AcademyHost()

    @After
    fun close() = host.close()

    /** An academy at level 1 with its squad in, shown on its squad page; the first player's options open. */
    private fun openFirstPlayerOptions(): String {
        host.club.stadiumId = 1
        host.club.coins = 10000
        runBlocking { host.api.activateAcademyLevel(host.clubId, 1) }
        val player = runBlocking { host.api.getAcademySquads(host.clubId) }.data!!.players!!.first().name
        host.openAcademy()
        host.swipeTo(3)
        assertTrue(host.waitUntil { host.texts().contains(player) })
        host.click(player)
        return player
    }

    @Test
    fun aSquadPlayerIsFiredFromItsOptions() {
        val player = openFirstPlayerOptions()
        assertTrue(host.waitUntil { host.texts().contains("Release player") })
        host.click("Release player")
        val confirm = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(host.waitUntil { host.club.academy.squad.size == 2 })
        // The fired player's row goes; a namesake's stays (the stand-in's names may repeat).
        val namesakes = host.club.academy.squad.count { GameServer.world().player(it).name == player }
        assertTrue(host.waitUntil { host.texts().count { it == player } == namesakes })
    }

    @Test
    fun aSquadPlayerIsPutOnSaleAtThePriceTypedIn() {
        openFirstPlayerOptions()
        val id = host.club.academy.squad.first()
        assertTrue(host.waitUntil { host.texts().contains("Sell") })
        host.click("Sell")
        assertTrue(host.waitUntil { host.texts().contains("Set the price") })

        host.click("Set the price")
        assertTrue(host.waitUntil { ShadowToast.shownToastCount() > 0 })
        assertEquals("academy/player/price", host.route())
        host.type(0, "500")
        host.click("Set the price")
        assertTrue(host.waitUntil { host.route() == "academy" })
        assertEquals(500, host.club.academy.suggestedPrices[id]!![0])
    }

    @Test
    fun aSquadPlayerMovesToTheClub() {
        openFirstPlayerOptions()
        val id = host.club.academy.squad.first()
        assertTrue(host.waitUntil { host.texts().contains("Move to the club") })
        host.click("Move to the club")
        assertTrue(host.waitUntil { host.texts().contains("OK") })
        host.click("OK")
        assertTrue(host.waitUntil { host.club.playerIds.contains(id) })
        assertFalse(host.club.academy.squad.contains(id))
    }
}
