/*
 * Each test drives one club card's "more" menu on the entry screen and checks the result in two
 * places: the screen (route, dialogs, the club grid) and the club ids the game server holds for
 * the account. setUp creates a fresh two-club account, launches the host and waits until both
 * cards are in the grid. Only after that wait can choose and listedNames safely index grid
 * children. tearDown finishes the host so the next test launches from scratch.
 */
package net.obvario.clupy.ui.auth.action

import android.view.View
import android.widget.GridLayout
import android.widget.TextView
import app.bravito.cloopy.R
import app.bravito.cloopy.ui.host.CloopyHostActivity
import app.bravito.cloopy.ui.host.HostDriver
import gameserver.GameServer
import net.obvario.clupy.ui.auth.AccountDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * A club's more options from the club list of the entry screen: each card's "more" offers
 * delete, replace and the club's info, by name; delete and replace ask first, then list the clubs
 * as the server holds them.
 */
@RunWith(RobolectricTestRunner::class)
class ClubMoreOptionsTest {
    private lateinit var app: AccountDriver
    private lateinit var token: String
    private lateinit var host: CloopyHostActivity

    @Before
    fun setUp() {
        app = AccountDriver()
        // A new account for each test: the stand-in's world lives as long as the test run.
        token = app.phoneAccountWithClubs("+98912222" + (1000 + accounts++), 2)
        host = app.launch()
        // Both cards must exist before choose or listedNames run, because they index grid children
        // and use !! on the grid.
        app.waitUntil { grid()?.childCount == 2 }
    }

    @After
    fun tearDown() = HostDriver.finish()

    /**
     * The grid is null while the entry screen is not showing, so waits test it with ?. rather than
     * !!.
     */
    private fun grid(): GridLayout? = HostDriver.viewWithId(R.id.clubs_gridLayout)

    /**
     * Names come back in grid child order; this throws if the grid is absent, so call it only
     * after a wait has seen it.
     */
    private fun listedNames(): List<String> = (0 until grid()!!.childCount).map {
        grid()!!.getChildAt(it).findViewById<TextView>(R.id.nameTextView)!!.text.toString()
    }

    /**
     * Labels are resolved from resources so tapText and viewWithText match the rendered strings
     * exactly.
     */
    private fun text(id: Int) = app.app.getString(id)

    /** The card's "more", then the option with this label. */
    private fun choose(card: Int, option: Int) {
        // card is the child position in the grid, so 0 is the first card shown.
        HostDriver.tap(grid()!!.getChildAt(card).findViewById(R.id.moreButton))
        HostDriver.tapText(text(option))
    }

    @Test
    fun deletingAClubConfirmsThenListsTheClubsLeft() {
        // This id is captured before the delete so it can later be shown missing from the server's
        // list.
        val deleted = app.clubIds(token)[0]
        choose(0, R.string.club_option_delete)
        app.waitUntil { HostDriver.viewWithText(text(R.string.delete_club_confirmation_subtitle)) != null }
        // Only the confirmation's own two buttons.
        assertNull(HostDriver.viewWithId(R.id.positiveButton))
        assertNull(HostDriver.viewWithId(R.id.negativeButton))
        // Nothing is deleted before the confirmation.
        assertEquals(2, app.clubIds(token).size)

        HostDriver.tapId(R.id.confirmButton)
        // The success message appears only after the server has answered, so the server check
        // comes after this wait.
        app.waitUntil { HostDriver.viewWithText(text(R.string.club_deleted_success)) != null }
        assertFalse(deleted in app.clubIds(token))

        HostDriver.tapId(R.id.btnOk)
        // The route and the card count are awaited together because the list reloads from the
        // server after OK.
        app.waitUntil { app.route(host) == "auth" && grid()?.childCount == 1 }
        assertEquals(listOf(GameServer.world().club(app.clubIds(token)[0]).name), listedNames())
    }

    @Test
    fun replacingAClubGivesItsPlaceToANewOneInTheList() {
        // The name is taken from the server before replacing, because the club leaves the account
        // afterwards.
        val replaced = GameServer.world().club(app.clubIds(token)[1]).name
        choose(1, R.string.club_option_replace)
        HostDriver.tapId(R.id.confirmButton)
        app.waitUntil { HostDriver.viewWithId<View>(R.id.btnOk) != null }
        HostDriver.tapId(R.id.btnOk)

        val clubs = app.clubIds(token).map { GameServer.world().club(it).name }
        assertEquals(2, clubs.size)
        assertFalse(replaced in clubs)
        // The grid must equal the server's names in the server's order, not just contain the new
        // club.
        app.waitUntil { app.route(host) == "auth" && grid() != null && listedNames() == clubs }
    }

    @Test
    fun cancellingTheConfirmationKeepsTheClub() {
        choose(0, R.string.club_option_delete)
        HostDriver.tapId(R.id.cancelButton)
        app.waitUntil { app.route(host) == "auth" }
        // Cancelling sends nothing, so the server still holds both clubs.
        assertEquals(2, app.clubIds(token).size)
    }

    @Test
    fun aDeleteTheServerRefusesIsShownAndMayBeRetried() {
        val club = app.clubIds(token)[0]
        choose(0, R.string.club_option_delete)
        app.waitUntil { HostDriver.viewWithId<View>(R.id.confirmButton) != null }
        // The club went meanwhile (another device): the server refuses the delete.
        GameServer.world().club(club).deleted = true
        HostDriver.tapId(R.id.confirmButton)
        // The confirm button being enabled again shows the buttons are restored after a failed
        // request, which allows a retry.
        app.waitUntil { ShadowToast.shownToastCount() > 0 && HostDriver.viewWithId<View>(R.id.confirmButton)!!.isEnabled }
        // The route stays on the confirmation instead of returning to "auth".
        assertEquals("club_action_confirm", app.route(host))
        assertTrue(HostDriver.viewWithId<View>(R.id.cancelButton)!!.isEnabled)
    }

    @Test
    fun theClubsInfoShowsTheClub() {
        choose(1, R.string.club_option_details)
        app.waitUntil { HostDriver.viewWithId<View>(R.id.textClubName) != null }
        assertEquals(GameServer.world().club(app.clubIds(token)[1]).name,
            HostDriver.viewWithId<TextView>(R.id.textClubName)!!.text.toString())
    }

    companion object {
        /**
         * This counter is not reset between tests, so numbers keep rising for the whole run.
         */
        private var accounts = 0
    }
}
