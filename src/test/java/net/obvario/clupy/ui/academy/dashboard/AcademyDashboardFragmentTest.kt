package net.obvario.clupy.ui.academy.dashboard

import net.obvario.clupy.ui.academy.AcademyHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** J20: the academy route shows the home with its dashboard page; its activate button opens the upgrade sheet, where the next level is bought. */
@RunWith(RobolectricTestRunner::class)
class AcademyDashboardFragmentTest {
    private val host = AcademyHost()

    @After
    fun close() = host.close()

    @Test
    fun theDashboardActivatesTheNextLevel() {
        host.club.stadiumId = 1
        host.club.academy.level = 1
        host.club.coins = 30000
        host.navigate("academy")
        assertEquals("academy", host.route())
        assertTrue(host.waitUntil { host.texts().any { it.startsWith("Activate") } })

        host.click("Activate")
        assertTrue(host.waitUntil { host.texts().contains("Upgrade the academy") })
        host.click("Upgrade")
        assertTrue(host.waitUntil { host.club.academy.level == 2 })
        assertEquals(5000, host.club.coins)
    }

    @Test
    fun aLevelTheClubCannotPayStaysLockedAndTheErrorShows() {
        host.club.stadiumId = 1
        host.club.academy.level = 1
        host.club.coins = 100
        host.navigate("academy")
        assertTrue(host.waitUntil { host.texts().any { it.startsWith("Activate") } })

        host.click("Activate")
        assertTrue(host.waitUntil { host.texts().contains("Upgrade the academy") })
        host.click("Upgrade")
        assertTrue(host.waitUntil { ShadowToast.shownToastCount() > 0 })
        assertEquals(1, host.club.academy.level)
        assertEquals(100, host.club.coins)
    }
}
