package net.obvario.clupy.ui.auth

import android.view.View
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
import app.bravito.cloopy.R
import com.bravito.base.FragmentContainerActivity

/**
 * J5 (the entry) from the app's start: the host opens "auth" with no stored sign-in, the screen
 * offers its entry methods, a guest login lists the guest's (no) clubs, creating a club makes it
 * the current one and opens "home"; a phone account picks one of its clubs; a forced update is
 * offered first and nothing else is shown.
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
        GameServer.world().forcedUpdateVersion = 0
        GameServer.world().latestVersion = 0
    }

    @Test
    fun guestLoginThenCreatingAClubOpensHomeWithIt() {
        app.launch()
        app.waitUntil { app.route() == "auth" && app.view<View>(R.id.guestLoginButton) != null }
        assertTrue(app.top is ClupyAuthFragment)
        app.standInForHome()

        app.click(R.id.guestLoginButton)
        app.waitUntil { app.view<View>(R.id.create_club_button) != null }
        // A new guest has no clubs: only the create button is offered.
        assertEquals(View.GONE, app.view<View>(R.id.clubs_gridLayout)!!.visibility)

        app.click(R.id.create_club_button)
        app.waitUntil { app.route() == "home" }
        assertNotNull(app.myClub.accessToken)
        assertEquals(listOf(app.myClub.clubId), app.clubIds(app.myClub.accessToken!!))
        // "auth" left the back stack with the club chosen.
        assertFalse(runCatching { app.nav.getBackStackEntry("auth") }.isSuccess)
    }

    @Test
    fun thePhoneNumberEntryOpensTheSmsSignIn() {
        app.launch()
        app.waitUntil { app.view<View>(R.id.emailLoginButton) != null }
        app.click(R.id.emailLoginButton)
        val started = shadowOf(app.app).nextStartedActivity
        assertEquals(FragmentContainerActivity::class.java.name, started.component!!.className)
    }

    @Test
    fun aPhoneAccountPicksOneOfItsClubs() {
        val token = app.phoneAccountWithClubs("+989121110001", 2)
        app.launch()
        app.waitUntil { app.view<android.widget.GridLayout>(R.id.clubs_gridLayout)?.childCount == 2 }
        app.standInForHome()
        val second = app.view<android.widget.GridLayout>(R.id.clubs_gridLayout)!!.getChildAt(1)
        assertTrue(second.performClick())
        app.waitUntil { app.route() == "home" }
        assertEquals(app.clubIds(token)[1], app.myClub.clubId)
        assertEquals(token, app.myClub.accessToken)
    }

    @Test
    fun aFullAccountCannotCreateAnotherClub() {
        app.phoneAccountWithClubs("+989121110002", GameServer.world().clubCapacity)
        app.launch()
        app.waitUntil { app.view<android.widget.GridLayout>(R.id.clubs_gridLayout)?.childCount == GameServer.world().clubCapacity }
        assertFalse(app.view<View>(R.id.create_club_button)!!.isEnabled)
        assertEquals(View.VISIBLE, app.view<View>(R.id.capacity_warning_textView)!!.visibility)
        assertEquals(View.GONE, app.view<View>(R.id.create_new_hint_textView)!!.visibility)
    }

    @Test
    fun anOptionalUpdateMayBeCancelledWhichLeavesTheApp() {
        GameServer.world().latestVersion = 1
        app.launch()
        app.waitUntil { app.route() == "auth" && ShadowDialog.getLatestDialog() != null }
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(shadowOf(dialog).isCancelable)
        dialog.cancel()
        app.waitUntil { app.activity.isFinishing }
    }

    @Test
    fun aForcedUpdateIsOfferedBeforeAnythingElse() {
        GameServer.world().forcedUpdateVersion = 1
        app.launch()
        app.waitUntil { app.route() == "auth" && ShadowDialog.getLatestDialog() != null }
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // Not cancelable, and the entry methods never appear behind it.
        assertFalse(shadowOf(dialog).isCancelable)
        assertNull(app.view<View>(R.id.guestLoginButton))
    }
}
