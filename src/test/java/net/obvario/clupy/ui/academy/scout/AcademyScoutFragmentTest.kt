package net.obvario.clupy.ui.academy.scout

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
 * On the academy's scouting page a scout is picked and sent on a mission, and paid for; a
 * scout the club can't pay isn't hired, the missions dialog stays open with the refusal; a hired
 * scout's report lists the players it found, each opening its reported player's dialog, where the
 * player is bought at its price.
 */
@RunWith(RobolectricTestRunner::class)
class AcademyScoutFragmentTest {
    private val host = AcademyHost()

    @After
    fun close() = host.close()

    /** An academy at level 1 with [coins] left, its scouting page shown, a scout picked and a mission checked. */
    private fun pickScoutAndMission(coins: Int) {
        host.club.stadiumId = 1
        host.club.coins = 10000 + coins
        runBlocking { host.api.activateAcademyLevel(host.clubId, 1) }
        host.openAcademy()
        host.swipeTo(2)
        assertTrue(host.waitUntil { host.texts().contains("Hire a scout") })

        host.click("Hire a scout")
        assertTrue(host.route() + host.texts(), host.waitUntil { host.texts().contains("Scout 1") })
        host.click("Hire", 1)
        assertTrue(host.waitUntil { host.route() == "academy/scout/hire/missions" })
        host.toggle(0)
    }

    @Test
    fun aScoutIsHiredAndSentOnAMission() {
        pickScoutAndMission(2000)
        host.click("OK")
        assertTrue(host.waitUntil { host.club.academy.scouts.contains(1) })
        assertEquals(1000, host.club.coins)
        assertTrue(host.waitUntil { host.route() == "academy" && host.texts().contains("Scout 1") })
    }

    @Test
    fun aScoutTheClubCannotPayIsNotHired() {
        pickScoutAndMission(500)
        host.click("OK")
        assertTrue(host.waitUntil { ShadowToast.shownToastCount() > 0 })
        assertEquals("academy/scout/hire/missions", host.route())
        assertTrue(host.club.academy.scouts.isEmpty())
        assertEquals(500, host.club.coins)
    }

    @Test
    fun aHiredScoutsReportedPlayerIsBoughtAtItsPrice() {
        host.club.stadiumId = 1
        host.club.coins = 20000
        runBlocking { host.api.activateAcademyLevel(host.clubId, 1) }
        runBlocking { host.api.reserveAcademyScouts(host.clubId, 1, listOf(1)) }
        val found = runBlocking { host.api.getAcademyScoutReport(host.clubId, 1) }.data!!.reports.first().playerDetail
        val coins = host.club.coins
        host.openAcademy()
        host.swipeTo(2)
        assertTrue(host.waitUntil { host.texts().contains("Reports") })

        host.click("Reports")
        assertTrue(host.waitUntil { host.route() == "academy/report/{id}" && host.texts().contains(found.name) })
        host.click(found.name)
        assertTrue(host.waitUntil { host.route() == "academy/scout/report/player" && host.texts().any { it.startsWith("Buy") } })
        host.click("Buy")
        assertTrue(host.waitUntil { host.route() != "academy/scout/report/player" })
        assertTrue(host.club.academy.squad.contains(found.id))
        assertEquals(coins - found.suggestedPrice!!.coins, host.club.coins)
    }
}
