package net.obvario.clupy.ui.host

import android.view.View
import app.bravito.cloopy.R
import net.obvario.clupy.ui.auth.AccountDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * J7 (a guest's club claimed into the phone account) through the profile status dialog: a guest
 * plays a club made on the entry screen, signs in with a phone number, and the dialog's transfer
 * moves the club into the account on the game-server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class ClupyProfileStatusDialogTest {
    private lateinit var app: AccountDriver

    @Before
    fun setUp() {
        app = AccountDriver()
        app.launch()
        app.waitUntil { app.route() == "auth" && app.view<View>(R.id.guestLoginButton) != null }
        app.standInForHome()
        app.click(R.id.guestLoginButton)
        app.waitUntil { app.view<View>(R.id.create_club_button) != null }
        app.click(R.id.create_club_button)
        app.waitUntil { app.route() == "home" }
        assertTrue(app.myClub.loggedIn)
    }

    private fun openDialog() {
        ClupyProfileStatusDialog().show(app.navHost.childFragmentManager, "profile_status")
        app.waitUntil { app.top is ClupyProfileStatusDialog && app.view<View>(R.id.transferClubButton) != null }
    }

    @Test
    fun aSignedInPlayerTransfersTheGuestClubIntoTheAccount() {
        val guestClub = app.myClub.clubId
        val account = app.phoneAccountWithClubs("+989123330001", 0)
        openDialog()
        assertEquals(View.VISIBLE, app.view<View>(R.id.transfer_container)!!.visibility)
        assertEquals(View.GONE, app.view<View>(R.id.loginHintTextView)!!.visibility)

        app.click(R.id.transferClubButton)
        app.waitUntil { !app.myClub.loggedIn }
        assertEquals(listOf(guestClub), app.clubIds(account))
        // The club now plays under the account's token.
        assertEquals(account, app.myClub.accessToken)
        assertEquals(guestClub, app.myClub.clubId)
    }

    @Test
    fun aClaimTheServerRefusesIsShownAndKeepsTheToken() {
        val guestClub = app.myClub.clubId
        val account = app.phoneAccountWithClubs("+989123330002", 0)
        openDialog()
        app.click(R.id.transferClubButton)
        app.waitUntil { !app.myClub.loggedIn }
        val shown = ShadowToast.shownToastCount()
        // The club is the account's already: the server refuses a second claim.
        app.click(R.id.transferClubButton)
        app.waitUntil { ShadowToast.shownToastCount() > shown }
        assertEquals(account, app.myClub.accessToken)
        assertEquals(listOf(guestClub), app.clubIds(account))
        assertEquals("home", app.route())
    }

    @Test
    fun aGuestWithoutAnAccountIsOfferedTheSignInInstead() {
        openDialog()
        assertEquals(View.GONE, app.view<View>(R.id.transfer_container)!!.visibility)
        assertEquals(View.VISIBLE, app.view<View>(R.id.loginHintTextView)!!.visibility)
        assertFalse(app.myClub.accessToken.isNullOrEmpty())
    }
}
