/*
 * Launches the host from its start with the server's special offers turned on and finds the
 * SpecialOfferDialogFragment by walking every fragment manager under the host. It checks the
 * dialog's title, original price and buy text against the first package the api returns for the
 * club. A tap on buy must start PurchaseOverlayActivity with that package's sku. The overlay is
 * then built from that same intent, finishes with a Cancelled state, and its result is handed back
 * to the host. Afterwards the club's coins are unchanged and the dialog's button is still enabled.
 */
package net.obvario.clupy.ui.shop

import android.app.Application
import android.content.ComponentName
import android.content.IntentFilter
import android.os.Binder
import android.os.Looper
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.bravito.cloopy.common.CloopyAuthManager
import app.bravito.cloopy.network.model.CloopyUser
import com.jalvaren.obvario.controller.purchase.PurchaseState
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.bravito.cloopy.R
import app.bravito.cloopy.ui.host.CloopyHostActivity
import app.bravito.cloopy.ui.host.HostDriver
import com.jalvaren.obvario.controller.purchase.Product
import com.jalvaren.obvario.controller.purchase.PurchaseOverlayActivity
import gameserver.GameServer
import kotlinx.coroutines.runBlocking
import net.obvario.clupy.MyClub
import net.obvario.clupy.ui.specialOffer.SpecialOfferDialogFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.ClubService

/**
 * The special-offer bundle from the app's start, against the game-server stand-in: the club's dashboard shows the
 * server's special offer in its dialog, and a tap on its price buys it through the purchase
 * overlay, which the billing stand-in leaves unpaid.
 */
@RunWith(RobolectricTestRunner::class)
class SpecialOfferDialogTest {
    /** What the test launched ends with it. */
    @After
    fun finishHost() = HostDriver.finish()

    private lateinit var activity: CloopyHostActivity

    @Before
    fun setUp() {
        HostDriver.startServer()
        // The flag is set after the server starts and before sign-in and launch, so offers are on
        // before the dashboard loads.
        GameServer.world().specialOffers = true
        HostDriver.signIn()
    }

    /** The fragments under [manager], at every level. */
    private fun all(manager: FragmentManager): List<Fragment> = manager.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    /**
     * The dialog may sit at any depth under the host, so the search is recursive; it returns null
     * until the dialog is attached.
     */
    private fun dialog(): SpecialOfferDialogFragment? =
        all(HostDriver.host(activity).childFragmentManager).filterIsInstance<SpecialOfferDialogFragment>().firstOrNull()

    @Test
    fun theDashboardShowsTheOfferAndItsPurchaseIsLeftUnpaid() {
        // A phone account, and the market app on the device with the market stand-in's (unpaid) billing.
        val token = (HostDriver.component().myClubProvider.get() as MyClub).accessToken!!
        (HostDriver.component().sessionStateProvider.get() as CloopyAuthManager).updateUser(CloopyUser(token, "+989120000001"))
        // Registers this service component and its bind filter with the shadow package manager,
        // and makes binding to it succeed with a bare Binder, so the overlay sees the market app
        // as installed.
        val market = ComponentName("ir.mservices.market", "ir.mservices.market.InAppBillingService")
        val context = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(context.packageManager).addServiceIfNotPresent(market)
        shadowOf(context.packageManager).addIntentFilterForService(market, IntentFilter("ir.mservices.market.InAppBillingService.BIND"))
        shadowOf(context).setComponentNameAndServiceForBindService(market, Binder())
        // A null link opens the app's normal start path, not a deep link.
        activity = HostDriver.launch(null)
        assertTrue(HostDriver.waitUntil { dialog()?.view != null })
        val clubId = (HostDriver.component().myClubProvider.get() as MyClub).clubId
        val api = HostDriver.component().apiServiceProvider.get() as ClubService
        // The dialog is expected to show the first package of this response.
        val offer = runBlocking { api.getStoreSpecialOffers(clubId).data!! }.packages!!.first()
        val view = dialog()!!.requireView()
        assertEquals(offer.tile, view.findViewById<TextView>(R.id.txtTitle)!!.text.toString())
        assertEquals(offer.originalPriceText, view.findViewById<TextView>(R.id.txtOriginalPrice)!!.text.toString())
        val buy = view.findViewById<TextView>(R.id.btnBuy)!!
        assertEquals(offer.finalPriceText, buy.text.toString())
        // Coins are read from the server's world before the tap, for the check that nothing was
        // added.
        val coins = GameServer.world().club(clubId).coins

        buy.performClick()

        // Drains the queue of started activities until the overlay appears; first() throws if the
        // queue empties without it.
        val started = generateSequence { shadowOf(activity).nextStartedActivityForResult }
            .first { it.intent.component?.className == PurchaseOverlayActivity::class.java.name }
        @Suppress("DEPRECATION")
        assertEquals(offer.sku, started.intent.getParcelableExtra<Product>("product")!!.sku)
        // setup() takes the overlay through create, start and resume, so it runs its billing flow
        // at once.
        val overlay = Robolectric.buildActivity(PurchaseOverlayActivity::class.java, started.intent).setup().get()
        assertTrue(HostDriver.waitUntil { overlay.isFinishing })
        @Suppress("DEPRECATION")
        assertTrue(shadowOf(overlay).resultIntent.getParcelableExtra<PurchaseState>("purchase_state") is PurchaseState.Cancelled)
        // Hands the overlay's own result code and intent back to the host, as if the launch had
        // returned them.
        shadowOf(activity).receiveResult(started.intent, shadowOf(overlay).resultCode, shadowOf(overlay).resultIntent)
        // Lets the host handle the result on the main looper before the assertions below.
        shadowOf(Looper.getMainLooper()).idle()

        // Unpaid: nothing added, and the offer is still there to buy.
        assertEquals(coins, GameServer.world().club(clubId).coins)
        // buy is the view captured before the tap, so this checks that the same dialog stayed and
        // its button was not disabled.
        assertTrue(dialog()?.view != null && buy.isEnabled)
    }
}
