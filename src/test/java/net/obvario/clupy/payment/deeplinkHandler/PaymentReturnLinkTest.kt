/*
 * Drives the payment return deep link under Robolectric with a success flag in its query. returnTo
 * launches the deep link activity, checks that it starts the purchase overlay for the club
 * service, runs that overlay until it finishes and reads the purchase state from its result
 * intent. setUp runs before each test, so the server and the signed-in session exist before any
 * activity is built.
 */
package net.obvario.clupy.payment.deeplinkHandler

import android.content.Intent
import android.net.Uri
import app.bravito.cloopy.navigation.deeplink.CloopyDeepLinkActivity
import app.bravito.cloopy.ui.host.HostDriver
import com.jalvaren.obvario.controller.purchase.PurchaseOverlayActivity
import com.jalvaren.obvario.controller.purchase.PurchaseState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The return from the direct-payment web page, sportsapp://links.example/club/purchase/result,
 * through CloopyDeepLinkActivity to the club's payment handler and the purchase overlay, whose
 * purchaser reads the link's success flag.
 */
@RunWith(RobolectricTestRunner::class)
class PaymentReturnLinkTest {
    @Before
    fun setUp() {
        HostDriver.startServer()
        HostDriver.signIn()
    }

    /** The overlay the link opens, run until it finishes: the purchase state it returns. */
    private fun returnTo(link: String): PurchaseState? {
        val trampoline = Robolectric.buildActivity(CloopyDeepLinkActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get()
        // Robolectric only records the intent the trampoline starts, so the overlay is built by
        // hand from that recorded intent.
        val overlayIntent = shadowOf(trampoline).nextStartedActivity
        assertEquals(PurchaseOverlayActivity::class.java.name, overlayIntent.component!!.className)
        assertEquals("club", overlayIntent.getStringExtra("service"))
        val overlay = Robolectric.buildActivity(PurchaseOverlayActivity::class.java, overlayIntent).setup().get()
        // waitUntil yields a Boolean, and asserting it makes an overlay that never finishes fail
        // here, before its result is read.
        assertTrue(HostDriver.waitUntil { overlay.isFinishing })
        @Suppress("DEPRECATION")
        return shadowOf(overlay).resultIntent.getParcelableExtra("purchase_state")
    }

    @Test
    fun aPaidReturnEndsThePurchaseAsSuccess() {
        assertTrue(returnTo("sportsapp://links.example/club/purchase/result?success=1") is PurchaseState.Success)
    }

    @Test
    fun anyOtherReturnIsTheFailure1006() {
        val state = returnTo("sportsapp://links.example/club/purchase/result?success=0")
        // The cast throws when the state is Success or null, so either case also fails the test.
        assertEquals(1006, (state as PurchaseState.Failure).code)
    }
}
