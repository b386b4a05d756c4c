package net.obvario.clupy.ui.host

import android.view.View
import android.widget.TextView
import app.bravito.cloopy.R
import app.bravito.cloopy.common.CloopyAuthManager
import app.bravito.cloopy.ui.host.HostDriver
import gameserver.GameServer
import net.obvario.clupy.ui.auth.AccountDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * A guest's club claimed into a phone account through the profile status dialog: a guest
 * plays a club made on the entry screen, the dialog offers the sign-in, the phone number and its
 * SMS code sign in, and the dialog's transfer moves the club into the account on the game-server
 * stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class ClupyProfileStatusDialogTest {
    private lateinit var app: AccountDriver

    @Before
    fun setUp() {
        app = AccountDriver()
    }

    @After
    fun tearDown() = HostDriver.finish()

    private val account get() = (app.component.sessionStateProvider.get() as CloopyAuthManager).user!!.token!!

    private fun toast() = ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.toast_textView)!!.text.toString()

    @Test
    fun aGuestSignsInAndMovesTheClubIntoTheAccount() {
        val host = app.guestOnProfileStatus()
        val guestClub = app.myClub.clubId
        // Without an account the dialog offers the sign-in, not the transfer.
        assertNotNull(HostDriver.viewWithId(R.id.loginHintTextView))
        assertNull(HostDriver.viewWithId(R.id.transferClubButton))

        HostDriver.tapId(R.id.accountStatusButton)
        app.signInBySms(host, "09123330001")
        app.waitUntil { HostDriver.viewWithId<View>(R.id.transferClubButton) != null }
        val transfer = HostDriver.viewWithId<View>(R.id.transferClubButton)!!
        HostDriver.tap(transfer)
        app.waitUntil { ShadowToast.shownToastCount() > 0 }
        assertEquals(app.app.getString(R.string.cloopy_profile_status_claim_ok), toast())
        assertEquals(listOf(guestClub), app.clubIds(account))
        // The club now plays under the account's token, and is not offered again.
        assertEquals(account, app.myClub.accessToken)
        assertFalse(app.myClub.loggedIn)
        assertFalse(HostDriver.visible(transfer))
        assertEquals("profile_status", app.route(host))
    }

    @Test
    fun aClaimTheServerRefusesIsShownAndTheGuestPlaysOn() {
        val host = app.guestOnProfileStatus()
        val guest = app.myClub.accessToken
        HostDriver.tapId(R.id.accountStatusButton)
        app.signInBySms(host, "09123330002")
        app.waitUntil { HostDriver.viewWithId<View>(R.id.transferClubButton) != null }
        // The club is no guest's any more (it left the guest on another device meanwhile).
        GameServer.world().club(app.myClub.clubId).owner = null

        HostDriver.tapId(R.id.transferClubButton)
        app.waitUntil { ShadowToast.shownToastCount() > 0 }
        assertEquals("only a guest club can be claimed", toast())
        assertEquals(guest, app.myClub.accessToken)
        assertTrue(app.myClub.loggedIn)
        assertEquals(emptyList<Int>(), app.clubIds(account))
    }

    @Test
    fun aDoubleTappedClaimTheServerRefusesGivesTheGuestItsTokenBack() {
        val host = app.guestOnProfileStatus()
        val guest = app.myClub.accessToken
        HostDriver.tapId(R.id.accountStatusButton)
        app.signInBySms(host, "09123330003")
        app.waitUntil { HostDriver.viewWithId<View>(R.id.transferClubButton) != null }
        GameServer.world().club(app.myClub.clubId).owner = null

        // Two quick taps: the second comes while the first claim waits on the server.
        val transfer = HostDriver.viewWithId<View>(R.id.transferClubButton)!!
        transfer.performClick()
        transfer.performClick()
        app.waitUntil { ShadowToast.shownToastCount() > 0 }
        assertEquals(guest, app.myClub.accessToken)
        assertTrue(app.myClub.loggedIn)
    }
}
