package net.obvario.clupy.ui.academy.squad

import android.content.DialogInterface
import androidx.viewpager2.widget.ViewPager2
import app.bravito.cloopy.R
import kotlinx.coroutines.runBlocking
import net.obvario.clupy.ui.academy.AcademyHost
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** J21: the academy's squad page lists its young players; one is fired through its options, once confirmed. */
@RunWith(RobolectricTestRunner::class)
class AcademySquadFragmentTest {
    private val host = AcademyHost()

    @After
    fun close() = host.close()

    @Test
    fun aSquadPlayerIsFiredFromItsOptions() {
        host.club.stadiumId = 1
        host.club.coins = 10000
        runBlocking { host.api.activateAcademyLevel(host.clubId, 1) }
        val player = runBlocking { host.api.getAcademySquads(host.clubId) }.data!!.players!!.first().name!!
        host.navigate("academy")
        host.activity.findViewById<ViewPager2>(R.id.viewpager)!!.setCurrentItem(3, false)
        assertTrue(host.waitUntil { host.texts().contains(player) })

        host.click(player)
        assertTrue(host.waitUntil { host.texts().contains("Release player") })
        host.click("Release player")
        val confirm = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(host.waitUntil { host.club.academy.squad.size == 2 })
        assertTrue(host.waitUntil { !host.texts().contains(player) })
    }
}
