package net.obvario.clupy.ui.shop

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import android.content.ComponentName
import android.content.IntentFilter
import android.os.Binder
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.bravito.cloopy.R
import app.bravito.cloopy.common.CloopyAuthManager
import app.bravito.cloopy.network.model.CloopyUser
import app.bravito.cloopy.ui.host.CloopyHostActivity
import app.bravito.cloopy.ui.host.HostDriver
import com.jalvaren.obvario.controller.purchase.Product
import com.jalvaren.obvario.controller.purchase.PurchaseOverlayActivity
import com.jalvaren.obvario.controller.purchase.PurchaseState
import com.jalvaren.obvario.widgets.CompoundRecyclerView
import gameserver.GameServer
import net.obvario.clupy.MyClub
import net.obvario.clupy.ui.shop.purchaseResult.PurchaseResultBottomSheetDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.ShopAdapter
import net.obvario.clupy.ui.transfer.MarketScreens

/**
 * The shop screen, opened from home by the header's shop button, against the
 * game-server stand-in: the packs listed, the daily gift redeemed and shown in its dialog, diamonds
 * exchanged, a pack bought through the purchase overlay (the market stand-in answers unpaid) and a
 * failed purchase's result sheet.
 */
@RunWith(RobolectricTestRunner::class)
class ShopFragmentTest {
    /** What the test launched ends with it. */
    @After
    fun finishHost() = MarketScreens.finish()

    private lateinit var activity: CloopyHostActivity

    @Before
    fun setUp() {
        HostDriver.startServer()
        HostDriver.signIn()
    }

    private fun openShop(): ShopFragment {
        activity = MarketScreens.openShop()
        return screen() as ShopFragment
    }

    private fun screen(): Fragment? = HostDriver.host(activity).childFragmentManager
        .findFragmentById(R.id.clupyNavHost)?.childFragmentManager?.primaryNavigationFragment

    /** The screens and dialogs the host's navigation shows. */
    private fun navFragments(): List<Fragment> = HostDriver.host(activity).childFragmentManager
        .findFragmentById(R.id.clupyNavHost)!!.childFragmentManager.fragments

    private fun list(): RecyclerView? =
        (screen() as? ShopFragment)?.view?.findViewById<CompoundRecyclerView>(R.id.compoundRecyclerView)?.recyclerView

    /** The list's first row of [type] at or after [from], scrolled into view. */
    private fun row(type: Int, from: Int = 0): RecyclerView.ViewHolder {
        val list = list()!!
        val position = (from until list.adapter!!.itemCount).first { list.adapter!!.getItemViewType(it) == type }
        list.scrollToPosition(position)
        HostDriver.waitUntil { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!
    }

    /** Real money needs a phone account: the account manager holds its user, as a finished SMS login leaves it. */
    private fun signInWithPhone() {
        val token = (HostDriver.component().myClubProvider.get() as MyClub).accessToken!!
        (HostDriver.component().sessionStateProvider.get() as CloopyAuthManager).updateUser(CloopyUser(token, "+989120000001"))
    }

    private fun club() = GameServer.world().club((HostDriver.component().myClubProvider.get() as MyClub).clubId)

    @Test
    fun theShopListsItsPacksAndRedeemsTheDailyGift() {
        openShop()
        val packs = (0 until list()!!.adapter!!.itemCount).count { list()!!.adapter!!.getItemViewType(it) == ShopAdapter.TYPE_COIN_PACK }
        assertEquals(4, packs)
        val coins = club().coins
        val diamonds = club().diamonds

        HostDriver.tap(row(ShopAdapter.TYPE_DAILY_GIFT).itemView)

        // The gift is taken on the server, its dialog shows what it gave, and the shop, loaded
        // again, no longer offers it.
        assertTrue(HostDriver.waitUntil { club().coins == coins + 300 && club().diamonds == diamonds + 1 })
        assertTrue(HostDriver.waitUntil { HostDriver.route(activity) == "dailyGift" })
        val prizes = { HostDriver.viewWithId<ViewGroup>(R.id.prizesContainer) }
        // The stand-in's gift: 300 coins and a diamond, a chip each.
        assertTrue(HostDriver.waitUntil { prizes()?.childCount == 2 })
        assertTrue((prizes()!!.getChildAt(0) as TextView).text.startsWith("300"))
        assertTrue((prizes()!!.getChildAt(1) as TextView).text.startsWith("1"))
        assertTrue(HostDriver.waitUntil { (0 until list()!!.adapter!!.itemCount).none { list()!!.adapter!!.getItemViewType(it) == ShopAdapter.TYPE_DAILY_GIFT } })
    }

    @Test
    fun exchangingDiamondsGivesCoins() {
        club().diamonds = 10
        openShop()
        val coins = club().coins
        val exchange = (row(ShopAdapter.TYPE_EXCHANGE).itemView as ViewGroup).getChildAt(1) as TextView
        assertEquals("Exchange 10 gems", exchange.text.toString())

        HostDriver.tap(exchange)

        // All ten diamonds go, at the server's rate of 100 coins each.
        assertTrue(HostDriver.waitUntil { club().diamonds == 0 && club().coins == coins + 1000 })
    }

    @Test
    fun aPackIsBoughtThroughThePurchaseOverlayWhoseMarketAnswersUnpaid() {
        signInWithPhone()
        // The market app on the device, with the market stand-in's (unpaid) billing.
        val market = ComponentName("ir.mservices.market", "ir.mservices.market.InAppBillingService")
        val context = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(context.packageManager).addServiceIfNotPresent(market)
        shadowOf(context.packageManager).addIntentFilterForService(market, IntentFilter("ir.mservices.market.InAppBillingService.BIND"))
        shadowOf(context).setComponentNameAndServiceForBindService(market, Binder())
        openShop()
        val coins = club().coins

        HostDriver.tap(row(ShopAdapter.TYPE_COIN_PACK).itemView)

        val started = generateSequence { shadowOf(activity).nextStartedActivityForResult }
            .first { it.intent.component?.className == PurchaseOverlayActivity::class.java.name }
        @Suppress("DEPRECATION")
        val product = started.intent.getParcelableExtra<Product>("product")!!
        assertEquals("clupy_coins_s", product.sku)
        assertEquals("club", product.service)

        val overlay = Robolectric.buildActivity(PurchaseOverlayActivity::class.java, started.intent).setup().get()
        assertTrue(HostDriver.waitUntil { overlay.isFinishing })
        val result = shadowOf(overlay).resultIntent
        @Suppress("DEPRECATION")
        assertTrue(result.getParcelableExtra<PurchaseState>("purchase_state") is PurchaseState.Cancelled)
        shadowOf(activity).receiveResult(started.intent, shadowOf(overlay).resultCode, result)

        // Cancelled: no result sheet, nothing paid.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("shop/dashboard", HostDriver.route(activity))
        assertEquals(coins, club().coins)
    }

    @Test
    fun aPackWithoutTheMarketAppAsksForTheAppsMarket() {
        signInWithPhone()
        openShop()
        val coins = club().coins

        HostDriver.tap(row(ShopAdapter.TYPE_COIN_PACK).itemView)

        // No market app on the device: the purchase overlay names the market the app bills through (Myket).
        val started = generateSequence { shadowOf(activity).nextStartedActivityForResult }
            .first { it.intent.component?.className == PurchaseOverlayActivity::class.java.name }
        val overlay = Robolectric.buildActivity(PurchaseOverlayActivity::class.java, started.intent).setup().get()
        val myket = activity.getString(R.string.myket)
        assertTrue(HostDriver.waitUntil { HostDriver.viewWithText(activity.getString(R.string.publish_market_error_message, myket)) != null })

        HostDriver.tapText(activity.getString(R.string.decline))
        assertTrue(HostDriver.waitUntil { overlay.isFinishing })
        assertEquals(coins, club().coins)
    }

    @Test
    fun aGuestsPackIsRefusedWithoutOpeningThePurchase() {
        openShop()

        HostDriver.tap(row(ShopAdapter.TYPE_COIN_PACK).itemView)

        // No phone account: no purchase starts, the result sheet tells of the failure (401).
        val started = generateSequence { shadowOf(activity).nextStartedActivity }.toList()
        assertTrue(started.none { it.component?.className == PurchaseOverlayActivity::class.java.name })
        assertTrue(HostDriver.waitUntil { HostDriver.route(activity) == "purchaser_result" })
    }

    @Test
    fun aPurchaseThatFailsToVerifyOffersARetry() {
        // What the overlay returns when the server finds no payment for the invoice (retryable).
        val sheet = resultSheetFor { PurchaseState.Failure(1001, "the market reports no payment for this invoice", it, null, false, null, null, true) }

        assertEquals(activity.getString(R.string.verifyingPurchase), sheet.findViewById<TextView>(R.id.titleTextView)!!.text.toString())
        assertTrue(sheet.findViewById<View>(R.id.retryButton)!!.isShown)
    }

    /**
     * The result sheet the shop shows for [state]: a pack tapped, and the purchase overlay it
     * started returning that state (as the overlay returns every outcome: RESULT_OK with it).
     */
    private fun resultSheetFor(state: (Product) -> PurchaseState): View {
        signInWithPhone()
        openShop()
        HostDriver.tap(row(ShopAdapter.TYPE_COIN_PACK).itemView)
        val started = generateSequence { shadowOf(activity).nextStartedActivityForResult }
            .first { it.intent.component?.className == PurchaseOverlayActivity::class.java.name }
        @Suppress("DEPRECATION")
        val product = started.intent.getParcelableExtra<Product>("product")!!

        shadowOf(activity).receiveResult(started.intent, android.app.Activity.RESULT_OK, android.content.Intent().putExtra("purchase_state", state(product)))

        assertTrue(HostDriver.waitUntil { HostDriver.route(activity) == "purchaser_result" })
        lateinit var sheet: PurchaseResultBottomSheetDialog
        assertTrue(HostDriver.waitUntil { navFragments().filterIsInstance<PurchaseResultBottomSheetDialog>().firstOrNull()?.also { sheet = it }?.view != null })
        return sheet.requireView()
    }

    @Test
    fun aPaidPackShowsThanksWithWhatItAdded() {
        val sheet = resultSheetFor { PurchaseState.Success(it, false) }

        assertEquals(activity.getString(R.string.thanks), sheet.findViewById<TextView>(R.id.titleTextView)!!.text.toString())
        // The pack's content (Coin pack S: 5000 coins) is told.
        assertEquals("Added 5000 coins to your club.", sheet.findViewById<TextView>(R.id.descriptionTextView)!!.text.toString())

        // Its OK leaves the shop flow: the sheet pops back past the shop (found by its id) to home.
        HostDriver.tap(sheet.findViewById<View>(R.id.okButton)!!)
        assertTrue(HostDriver.waitUntil { HostDriver.route(activity) == "home" })
    }

    @Test
    fun aFailureThatCannotBeRetriedOffersSupport() {
        val sheet = resultSheetFor { PurchaseState.Failure(1002, "the invoice was already verified", it, null, false, null, null, false) }

        assertEquals(activity.getString(R.string.occurredErrorTitle), sheet.findViewById<TextView>(R.id.titleTextView)!!.text.toString())
        assertEquals("the invoice was already verified", sheet.findViewById<TextView>(R.id.descriptionTextView)!!.text.toString())
        assertTrue(sheet.findViewById<View>(R.id.supportButton)!!.isShown)
        assertTrue(!sheet.findViewById<View>(R.id.retryButton)!!.isShown)
    }
}
