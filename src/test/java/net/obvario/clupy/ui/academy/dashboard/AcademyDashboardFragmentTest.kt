package net.obvario.clupy.ui.academy.dashboard

import net.obvario.clupy.ui.academy.AcademyHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * My club's academy card opens the academy on its dashboard; a new academy (at level 0) has
 * its first level activated from the upgrade sheet, which closes once it is bought. A level the
 * club can't pay stays locked and the refusal shows.
 */
@RunWith(RobolectricTestRunner::class)
class AcademyDashboardFragmentTest {
    private val host = AcademyHost()

    @After
    fun close() = host.close()

    /** A club with a stadium and [coins]: its academy's dashboard, then the upgrade sheet. */
    private fun openUpgradeSheet(coins: Int) {
        host.club.stadiumId = 1
        host.club.coins = coins
        host.openAcademy()
        assertTrue(host.waitUntil { host.texts().any { it.startsWith("Activate") } })
        host.click("Activate")
        assertTrue(host.waitUntil { host.texts().contains("Upgrade the academy") })
    }

    @Test
    fun theDashboardActivatesTheFirstLevel() {
        openUpgradeSheet(12000)
        // The third level costs gems only.
        assertTrue(host.texts().toString(), host.texts().contains("Price: 200 gems"))

        host.click("Upgrade")
        assertTrue(host.waitUntil { host.club.academy.level == 1 })
        assertEquals(2000, host.club.coins)
        assertTrue(host.waitUntil { !host.texts().contains("Upgrade the academy") })
        assertEquals("academy", host.route())
    }

    @Test
    fun aLevelTheClubCannotPayStaysLockedAndTheErrorShows() {
        openUpgradeSheet(100)
        host.click("Upgrade")
        assertTrue(host.waitUntil { ShadowToast.shownToastCount() > 0 })
        assertEquals(0, host.club.academy.level)
        assertEquals(100, host.club.coins)
        assertFalse(host.club.academy.squad.isNotEmpty())
    }
}
