package com.jalvaren.obvario.controller.purchase

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.IBinder
import android.os.Looper
import android.preference.PreferenceManager
import com.android.vending.billing.IInAppBillingService
import com.bravito.setting.repository.SettingRepository
import com.jalvaren.obvario.controller.predictionChallenge.model.enums.PaymentGate
import gameserver.GameServer
import java.time.Duration
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import net.obvario.clupy.GameSession
import net.obvario.clupy.payment.deeplinkHandler.ClubPaymentDeeplinkHandler
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.AnalyticsHolder
import unnamed.BundleListener
import unnamed.ClubViewModelProvider
import unnamed.DefaultAppEnvironment
import unnamed.PreferencesStore

/**
 * The purchaser's market purchase against the billing stand-in and the game-server
 * stand-in. The market stand-in answers unpaid; a test binds a market that has sold something
 * (PaidMarket, below) to take the verify and consume paths.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PurchaserTest {
    private lateinit var session: GameSession
    private lateinit var activity: Activity
    private val marketService = ComponentName("ir.mservices.market", "ir.mservices.market.InAppBillingService")
    private val events = mutableListOf<String>()
    private val states = mutableListOf<PurchaseState?>()
    private val product = Product("clupy_coins_s", ProductType.InApp, ProductInfo("Coin pack S", 290000.0), 1, "club", false, null, PaymentGate.Market)

    @Before
    fun setUp() {
        session = GameSession()
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    /** The market app on the device: its billing service answers with [binder]. */
    private fun installMarket(binder: IBinder) {
        val packageManager = shadowOf(session.context.packageManager)
        packageManager.addServiceIfNotPresent(marketService)
        packageManager.addIntentFilterForService(marketService, IntentFilter("ir.mservices.market.InAppBillingService.BIND"))
        shadowOf(session.context).setComponentNameAndServiceForBindService(marketService, binder)
    }

    private fun purchaser(gate: PaymentGate = PaymentGate.Market): Purchaser {
        val settings = SettingRepository(session.context, CoroutineScope(SupervisorJob()), Dispatchers.IO, DefaultAppEnvironment(), null,
            PreferencesStore(session.context, session.gson), Provider { emptyList() })
        val purchaser = Purchaser(activity, settings, AnalyticsHolder(BundleListener { _, name -> events.add(name) }),
            setOf(ClubPaymentDeeplinkHandler()), null, DefaultAppEnvironment(), ClubViewModelProvider(session.api, session.myClub), gate)
        purchaser.purchaseState.observeForever { states.add(it) }
        return purchaser
    }

    /** Runs the main looper (and its clock, for the state's throttle) until [done] holds. */
    private fun awaitState(done: (PurchaseState?) -> Boolean): PurchaseState? {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end && states.none(done)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
        return states.lastOrNull(done)
    }

    private fun coins() = GameServer.world().club(session.clubId).coins

    @Test
    fun marketPurchaseStaysUnpaid() {
        installMarket(android.os.Binder())
        val coins = coins()
        val purchaser = purchaser()
        assertEquals(PaymentGate.Market, purchaser.paymentGate)
        awaitState { it is PurchaseState.Cancelled } // billing ready, nothing owned
        states.clear()

        purchaser.purchase(activity, product)

        assertTrue(awaitState { it is PurchaseState.Cancelled } is PurchaseState.Cancelled)
        // The server made an invoice and the market flow was started with its payload, which the
        // market stand-in refused (user cancelled): nothing paid, no coins.
        val stored = PreferenceManager.getDefaultSharedPreferences(activity)
            .getString(activity.packageName + "_preferences.purchase.last.v2_6", null)
        assertTrue(stored, stored!!.startsWith("inapp:inv"))
        assertEquals(coins, coins())
        assertTrue(events.toString(), !events.contains("purchase"))
    }

    @Test
    fun ownedMarketPurchaseIsVerifiedByTheServerBeforeAnyGrant() {
        val invoice = runBlocking { session.api.purchaseStorePackage(session.clubId, "1", null, 1, PaymentGate.Market).data!! }
        val market = PaidMarket(invoice.payload)
        installMarket(market)
        val coins = coins()

        purchaser()

        // The market reports the item owned; the server verifies the invoice, finds no payment
        // (1001) and the purchase fails, retryable, without being consumed.
        val failure = awaitState { it is PurchaseState.Failure } as PurchaseState.Failure
        assertEquals(1007, failure.code)
        assertEquals("the market reports no payment for this invoice", failure.message)
        assertTrue(failure.isRetryable)
        assertEquals(0, market.consumed)
        assertEquals(coins, coins())
        assertTrue(events.toString(), events.contains("purchase_failure"))
    }

    @Test
    fun invalidSignatureConsumesThePurchaseAndFails() {
        val market = PaidMarket("inv-unknown")
        installMarket(market)
        val purchaser = purchaser()
        awaitState { it is PurchaseState.Failure }
        states.clear()
        purchaser.currentProduct = product

        // What the overlay reports when the market's signature does not verify (102): the item is
        // consumed, so it is not finalized again, and the purchase fails.
        purchaser.onPurchaseError(102, null)

        val failure = awaitState { it is PurchaseState.Failure } as PurchaseState.Failure
        assertEquals(102, failure.code)
        assertEquals(1, market.consumed)
    }

    @Test
    fun directPaymentCountsOnlyWhenTheReturnLinkSaysPaid() {
        val coins = coins()
        val purchaser = purchaser(PaymentGate.Direct)

        purchaser.purchase(activity, product)

        // The invoice is made and the gateway's page opened; the purchase waits for the return link.
        assertTrue(awaitState { it is PurchaseState.PendForDirectPayment } is PurchaseState.PendForDirectPayment)
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).nextStartedActivity.action)
        states.clear()

        // The payment-return link without success=1 fails the purchase; nothing is granted.
        purchaser.handleDeepLink(Intent().putExtra("is_deep_link_flag", true)
            .putExtra("deep_link_uri", "sportsapp://links.example/club/purchase/result").putExtra("success", "0"))

        val failure = awaitState { it is PurchaseState.Failure } as PurchaseState.Failure
        assertEquals(1006, failure.code)
        assertEquals(coins, coins())
    }

    /** A market that has sold one coin pack, bought under [payload]. */
    class PaidMarket(private val payload: String) : IInAppBillingService.Stub() {
        var consumed = 0

        override fun isBillingSupported(apiVersion: Int, packageName: String?, type: String?) = 0

        override fun consumePurchase(apiVersion: Int, packageName: String?, purchaseToken: String?): Int {
            consumed++
            return 0
        }

        override fun getBuyIntent(apiVersion: Int, packageName: String?, sku: String?, type: String?, developerPayload: String?) =
            Bundle().apply { putInt("RESPONSE_CODE", 7) }

        override fun getPurchases(apiVersion: Int, packageName: String?, type: String?, continuationToken: String?) = Bundle().apply {
            val owned = type == "inapp"
            val data = JSONObject().put("productId", "clupy_coins_s").put("purchaseToken", "market-token-1")
                .put("developerPayload", payload).put("purchaseState", 0).toString()
            putInt("RESPONSE_CODE", 0)
            putStringArrayList("INAPP_PURCHASE_DATA_LIST", if (owned) arrayListOf(data) else arrayListOf())
            putStringArrayList("INAPP_DATA_SIGNATURE_LIST", if (owned) arrayListOf("c2lnbmF0dXJl") else arrayListOf())
        }
    }
}
