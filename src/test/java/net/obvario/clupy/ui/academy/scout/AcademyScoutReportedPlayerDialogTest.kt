package net.obvario.clupy.ui.academy.scout

import androidx.core.os.bundleOf
import kotlinx.coroutines.runBlocking
import net.obvario.clupy.model.AcademyPurchasingPlayerStatus
import net.obvario.clupy.model.AcademyTransferPlayerRequestModel
import net.obvario.clupy.ui.academy.AcademyHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import unnamed.toAcademyPlayerModel
import unnamed.toAssets

/**
 * J23: a scout's reported player is bought at its final price from the reported player's dialog,
 * which closes once the purchase went through; without a final price the club makes an offer,
 * which needs a price, and an offer the server refuses keeps the dialog open with its message.
 */
@RunWith(RobolectricTestRunner::class)
class AcademyScoutReportedPlayerDialogTest {
    private val host = AcademyHost()

    @After
    fun close() = host.close()

    /** A hired scout's first reported player, with the status the dialog is opened with. */
    private fun reportedPlayer(status: (Int) -> AcademyPurchasingPlayerStatus): AcademyTransferPlayerRequestModel {
        host.club.stadiumId = 1
        host.club.academy.level = 1
        host.club.coins = 50000
        runBlocking { host.api.reserveAcademyScouts(host.clubId, 1, listOf(1)) }
        val report = runBlocking { host.api.getAcademyScoutReport(host.clubId, 1) }.data!!.reports.first()
        return AcademyTransferPlayerRequestModel(report.id, status(report.suggestedPrice!!.toAssets().coins),
            report.playerDetail.toAcademyPlayerModel(), null)
    }

    @Test
    fun aReportedPlayerIsBoughtAtItsFinalPrice() {
        val request = reportedPlayer { coins -> AcademyPurchasingPlayerStatus.FinalPrice(net.obvario.clupy.model.Assets(coins, 0)) }
        val price = (request.playerStatus as AcademyPurchasingPlayerStatus.FinalPrice).price.coins
        val coins = host.club.coins
        host.navigate("academy/scout/report/player", bundleOf("request" to request))
        assertTrue(host.waitUntil { host.texts().any { it.startsWith("Buy") } })

        host.click("Buy")
        assertTrue(host.waitUntil { host.route() != "academy/scout/report/player" })
        assertTrue(host.club.academy.squad.contains(request.player.id))
        assertEquals(coins - price, host.club.coins)
    }

    @Test
    fun anOfferNeedsAPriceAndARefusedOneKeepsTheDialogOpen() {
        val request = reportedPlayer { AcademyPurchasingPlayerStatus.NoFinalPrice.INSTANCE }
        host.navigate("academy/scout/report/player", bundleOf("request" to request))
        assertTrue(host.waitUntil { host.texts().contains("Send the offer") })
        assertFalse(host.isEnabled("Send the offer"))

        host.type(0, "500")
        assertTrue(host.isEnabled("Send the offer"))
        host.click("Send the offer")
        // Nobody sells a player that only a scout has reported: the server refuses the offer.
        assertTrue(host.waitUntil { ShadowToast.shownToastCount() > 0 })
        assertEquals("academy/scout/report/player", host.route())
        assertFalse(host.club.academy.squad.contains(request.player.id))
    }
}
