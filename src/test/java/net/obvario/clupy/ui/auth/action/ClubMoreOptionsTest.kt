package net.obvario.clupy.ui.auth.action

import android.view.View
import android.widget.GridLayout
import android.widget.TextView
import app.bravito.cloopy.R
import gameserver.GameServer
import net.obvario.clupy.ui.auth.AccountDriver
import net.obvario.clupy.ui.auth.action.confirmation.ClubActionConfirmationDialogFragment
import net.obvario.clupy.ui.auth.action.success.ClubActionSuccessDialogFragment
import net.obvario.clupy.ui.auth.migration.miniInfo.ClubMiniInfoDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * J6 (a club's more options) from the club list of the entry screen: delete a club through its
 * confirmation and success, replace one, and its mini info; against the game-server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class ClubMoreOptionsTest {
    private lateinit var app: AccountDriver
    private lateinit var token: String

    @Before
    fun setUp() {
        app = AccountDriver()
        // A new account for each test: the stand-in's world lives as long as the test run.
        token = app.phoneAccountWithClubs("+98912222" + (1000 + accounts++), 2)
        app.launch()
        app.waitUntil { grid()?.childCount == 2 }
    }

    private fun grid() = app.view<GridLayout>(R.id.clubs_gridLayout)

    private fun openMoreOptions(card: Int) {
        assertTrue(grid()!!.getChildAt(card).findViewById<View>(R.id.moreButton)!!.performClick())
        app.waitUntil { app.route() == "club_more_options" && app.view<View>(R.id.actionDelete) != null }
        assertTrue(app.top is ClubMoreOptionsDialogFragment)
    }

    @Test
    fun deletingAClubConfirmsThenListsTheClubsLeft() {
        val deleted = app.clubIds(token)[0]
        openMoreOptions(0)
        app.click(R.id.actionDelete)
        app.waitUntil { app.route() == "club_action_confirm" && app.view<View>(R.id.confirmButton) != null }
        assertTrue(app.top is ClubActionConfirmationDialogFragment)
        // Nothing is deleted before the confirmation.
        assertEquals(2, app.clubIds(token).size)

        app.click(R.id.confirmButton)
        app.waitUntil { app.route() == "club_action_success" && app.view<View>(R.id.btnOk) != null }
        assertTrue(app.top is ClubActionSuccessDialogFragment)
        assertFalse(deleted in app.clubIds(token))

        app.click(R.id.btnOk)
        app.waitUntil { app.route() == "auth" && grid()?.childCount == 1 }
    }

    @Test
    fun replacingAClubGivesItsPlaceToANewOne() {
        val replaced = app.clubIds(token)[1]
        openMoreOptions(1)
        app.click(R.id.actionReplace)
        app.waitUntil { app.route() == "club_action_confirm" && app.view<View>(R.id.confirmButton) != null }
        app.click(R.id.confirmButton)
        app.waitUntil { app.route() == "club_action_success" }
        val clubs = app.clubIds(token)
        assertEquals(2, clubs.size)
        assertFalse(replaced in clubs)
    }

    @Test
    fun cancellingTheConfirmationKeepsTheClub() {
        openMoreOptions(0)
        app.click(R.id.actionDelete)
        app.waitUntil { app.route() == "club_action_confirm" && app.view<View>(R.id.cancelButton) != null }
        app.click(R.id.cancelButton)
        app.waitUntil { app.route() == "auth" }
        assertEquals(2, app.clubIds(token).size)
    }

    @Test
    fun aDeleteTheServerRefusesIsShownAndMayBeRetried() {
        val club = app.clubIds(token)[0]
        openMoreOptions(0)
        app.click(R.id.actionDelete)
        app.waitUntil { app.route() == "club_action_confirm" && app.view<View>(R.id.confirmButton) != null }
        // The club went meanwhile (another device): the server refuses the delete.
        GameServer.world().club(club).deleted = true
        app.click(R.id.confirmButton)
        app.waitUntil { ShadowToast.shownToastCount() > 0 && app.view<View>(R.id.confirmButton)!!.isEnabled }
        assertEquals("club_action_confirm", app.route())
        assertTrue(app.view<View>(R.id.cancelButton)!!.isEnabled)
        assertTrue((app.top as ClubActionConfirmationDialogFragment).isCancelable)
    }

    @Test
    fun miniInfoShowsTheClub() {
        openMoreOptions(1)
        app.click(R.id.actionDetails)
        app.waitUntil { app.route() == "club_mini_info" && app.view<View>(R.id.textClubName) != null }
        assertTrue(app.top is ClubMiniInfoDialogFragment)
        assertEquals(GameServer.world().club(app.clubIds(token)[1]).name, app.view<TextView>(R.id.textClubName)!!.text.toString())
    }

    companion object {
        private var accounts = 0
    }
}
