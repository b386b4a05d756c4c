package net.obvario.clupy.ui.academy.train

import kotlinx.coroutines.runBlocking
import net.obvario.clupy.ui.academy.AcademyHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * From my club's academy card, on the academy's training page a coach is hired, a player's items to train are picked and
 * the training starts, each paid for; a coach the club can't pay stays unhired, with the refusal
 * shown.
 */
@RunWith(RobolectricTestRunner::class)
class AcademyTrainFragmentTest {
    private val host = AcademyHost()

    @After
    fun close() = host.close()

    /** An academy at level 1, its squad in, with [coins] left; its training page is shown. */
    private fun trainingPage(coins: Int): String {
        host.club.stadiumId = 1
        host.club.coins = 10000 + coins
        runBlocking { host.api.activateAcademyLevel(host.clubId, 1) }
        host.openAcademy()
        host.swipeTo(1)
        assertTrue(host.waitUntil { host.texts().contains("Hire") })
        return runBlocking { host.api.getAcademySquads(host.clubId) }.data!!.players!!.first().name
    }

    @Test
    fun aCoachIsHiredAndAPlayerTrained() {
        val player = trainingPage(2000)
        host.click("Hire")
        assertTrue(host.waitUntil { host.texts().contains("Youth coach 1") })
        host.click("Hire", 1)
        assertTrue(host.waitUntil { host.club.academy.coachId == 1 })
        assertTrue(host.waitUntil { host.texts().contains("Fire the coach") })

        host.click(player)
        assertTrue(host.texts().toString(), host.waitUntil { host.texts().contains("Defence") })
        host.click("Defence")
        host.click("Confirm")
        assertTrue(host.texts().toString(), host.waitUntil { host.texts().contains("Cost: 300 coins") })
        host.click("Start training")
        assertTrue(host.waitUntil { host.club.academy.trainingPlayers.size == 1 })
        assertEquals(2000 - 1500 - 300, host.club.coins)
    }

    @Test
    fun aCoachTheClubCannotPayIsNotHired() {
        trainingPage(1000)
        host.click("Hire")
        assertTrue(host.waitUntil { host.texts().contains("Youth coach 1") })
        host.click("Hire", 1)
        assertTrue(host.waitUntil { ShadowToast.shownToastCount() > 0 })
        assertEquals(0, host.club.academy.coachId)
        assertEquals(1000, host.club.coins)
    }
}
