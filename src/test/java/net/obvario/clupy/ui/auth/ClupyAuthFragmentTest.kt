package net.obvario.clupy.ui.auth

import android.view.View
import android.widget.GridLayout
import android.widget.TextView
import app.bravito.cloopy.R
import app.bravito.cloopy.ui.host.HostDriver
import gameserver.GameServer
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The entry screen from the app's start: the host opens "auth" with no stored sign-in, an update is
 * offered first, a guest login lists the guest's (no) clubs, creating a club makes it the current
 * one and opens home; a phone account picks one of its clubs; a club the server refuses leaves the
 * list to try again.
 */
@RunWith(RobolectricTestRunner::class)
class ClupyAuthFragmentTest {
    private lateinit var app: AccountDriver

    @Before
    fun setUp() {
        app = AccountDriver()
    }

    @After
    fun tearDown() {
        HostDriver.finish()
        GameServer.world().forcedUpdateVersion = 0
        GameServer.world().latestVersion = 0
    }

    private fun grid(): GridLayout? = HostDriver.viewWithId(R.id.clubs_gridLayout)

    @Test
    fun aGuestCreatesAClubAndPlaysIt() {
        val host = app.launch()
        HostDriver.tapId(R.id.guestLoginButton)
        // A new guest has no clubs: only the create button is offered.
        app.waitUntil { HostDriver.viewWithId<View>(R.id.create_club_button) != null }
        assertNull(grid())

        HostDriver.tapId(R.id.create_club_button)
        // Home, with the first-run intro over it for a new player.
        app.waitUntil { app.route(host) == "intro" }
        assertNotNull(HostDriver.host(host).navController.getBackStackEntry("home"))
        assertEquals(listOf(app.myClub.clubId), app.clubIds(app.myClub.accessToken!!))
        // "auth" left the back stack with the club chosen.
        assertFalse(runCatching { HostDriver.host(host).navController.getBackStackEntry("auth") }.isSuccess)
    }

    @Test
    fun aPhoneAccountPicksOneOfItsClubs() {
        val token = app.phoneAccountWithClubs("+989121110001", 2)
        val host = app.launch()
        app.waitUntil { grid()?.childCount == 2 }
        HostDriver.tap(grid()!!.getChildAt(1))
        app.waitUntil { app.route(host) == "intro" }
        assertEquals(app.clubIds(token)[1], app.myClub.clubId)
        assertEquals(token, app.myClub.accessToken)
    }

    @Test
    fun aFullAccountCannotCreateAnotherClub() {
        app.phoneAccountWithClubs("+989121110002", GameServer.world().clubCapacity)
        app.launch()
        app.waitUntil { grid()?.childCount == GameServer.world().clubCapacity }
        assertFalse(HostDriver.viewWithId<View>(R.id.create_club_button)!!.isEnabled)
        assertNotNull(HostDriver.viewWithId(R.id.capacity_warning_textView))
        assertNull(HostDriver.viewWithId(R.id.create_new_hint_textView))
    }

    @Test
    fun aClubTheServerRefusesIsToastedAndTheListStaysToTryAgain() {
        val token = app.phoneAccountWithClubs("+989121110003", GameServer.world().clubCapacity - 1)
        app.launch()
        app.waitUntil { grid()?.childCount == GameServer.world().clubCapacity - 1 }
        // Another device of the account makes the last club it may have meanwhile.
        app.newClub(token)

        HostDriver.tapId(R.id.create_club_button)
        app.waitUntil { ShadowToast.shownToastCount() > 0 && grid() != null }
        val toast = ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.toast_textView)!!
        assertEquals("club capacity is full", toast.text.toString())
        assertEquals(GameServer.world().clubCapacity - 1, grid()!!.childCount)
        assertTrue(HostDriver.visible(HostDriver.viewWithId(R.id.create_club_button)))
        assertEquals(GameServer.world().clubCapacity, app.clubIds(token).size)
    }

    @Test
    fun theOptionalUpdatesCancelGoesOnToTheEntry() {
        GameServer.world().latestVersion = 1
        app.launch()
        app.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertNull(HostDriver.viewWithId(R.id.guestLoginButton))

        HostDriver.tapText(app.app.getString(R.string.action_cancel))
        app.waitUntil { HostDriver.viewWithId<View>(R.id.guestLoginButton) != null }
        HostDriver.tapId(R.id.guestLoginButton)
        app.waitUntil { HostDriver.viewWithId<View>(R.id.create_club_button) != null }
    }

    @Test
    fun theOptionalUpdateCancelledByBackLeavesTheApp() {
        GameServer.world().latestVersion = 1
        val host = app.launch()
        app.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(shadowOf(dialog).isCancelable)
        dialog.cancel()
        app.waitUntil { host.isFinishing }
    }

    @Test
    fun aForcedUpdateIsOfferedBeforeAnythingElse() {
        GameServer.world().forcedUpdateVersion = 1
        app.launch()
        app.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        // Not cancelable, and the entry methods never appear behind it.
        assertFalse(shadowOf(ShadowDialog.getLatestDialog()).isCancelable)
        assertNull(HostDriver.viewWithId(R.id.guestLoginButton))
        assertNull(HostDriver.viewWithId(R.id.create_club_button))
    }
}
