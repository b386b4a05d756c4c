/*
 * Opens the market through MarketScreens, then shows UltimatePlayerDetailDialogFragment over the
 * market's current screen, with a player built from the first special player that ClubService
 * returns for the club. Each test checks the dialog's result against GameServer's world. Before
 * each test the server is started and a user is signed in through HostDriver, and after it
 * MarketScreens.finish() ends what was launched. showDetail must run before any view lookup,
 * because it assigns activity and waits for the dialog's view.
 */
package net.obvario.clupy.ui.transfer

import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.bravito.cloopy.R
import app.bravito.cloopy.ui.host.CloopyHostActivity
import app.bravito.cloopy.ui.host.HostDriver
import gameserver.GameServer
import kotlinx.coroutines.runBlocking
import net.obvario.clupy.MyClub
import net.obvario.clupy.model.ActivationTicketInfo
import net.obvario.clupy.model.UltimateActivatablePlayerModel
import net.obvario.clupy.ui.transfer.ultimate.detail.UltimatePlayerDetailDialogFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import unnamed.ClubService
import unnamed.PlayerMapper

/**
 * An ultimate player's detail, shown over the market (reached from home; nothing in the app opens it):
 * it shows the player the server offers and its stats, and activating spends the user's ticket on
 * the game-server stand-in; without a ticket nothing is asked of the server.
 */
@RunWith(RobolectricTestRunner::class)
class UltimatePlayerDetailTest {
    /** What the test launched ends with it. */
    @After
    fun finishHost() = MarketScreens.finish()

    /**
     * Assigned only in showDetail; the no-ticket test reads it for the expected notice text.
     */
    private lateinit var activity: CloopyHostActivity

    @Before
    fun setUp() {
        // Runs before every test, so each one starts against a started server and a signed-in
        // session.
        HostDriver.startServer()
        HostDriver.signIn()
    }

    private fun showDetail(ticket: ActivationTicketInfo?): Pair<UltimatePlayerDetailDialogFragment, UltimateActivatablePlayerModel> {
        activity = MarketScreens.openMarket()
        // Finds the primary navigation fragment inside the clupyNavHost container, which is the
        // screen the market opened; the dialog goes into that screen's child fragment manager, and
        // either !! fails the test if the fragment is missing.
        val screen: Fragment = HostDriver.host(activity).childFragmentManager.findFragmentById(R.id.clupyNavHost)!!
            .childFragmentManager.primaryNavigationFragment!!
        val clubId = (HostDriver.component().myClubProvider.get() as MyClub).clubId
        val api = HostDriver.component().apiServiceProvider.get() as ClubService
        // Takes the first player of the first section on offer; a null or empty response throws
        // here instead of failing an assertion.
        val dto = runBlocking { api.getSpecialPlayers(clubId).data!!.sections!!.first().items!!.first().player!! }
        // The ticket passed in is the only value that differs between the two tests; the other
        // arguments are fixed.
        val player = UltimateActivatablePlayerModel(PlayerMapper.toPlayerModel(dto), 1, 0, 7, ticket)
        val dialog = UltimatePlayerDetailDialogFragment()
        // The dialog reads its player from this argument key, so the key must match the one the
        // fragment reads.
        dialog.arguments = Bundle().apply { putParcelable("ultimate_activatable_player", player) }
        dialog.show(screen.childFragmentManager, "ultimate_detail")
        // waitUntil returns whether the condition came true, so a dialog that never creates its
        // view fails here.
        assertTrue(HostDriver.waitUntil { dialog.view != null })
        return dialog to player
    }

    @Test
    fun theDetailShowsThePlayerAndActivatesItWithATicket() {
        val (dialog, player) = showDetail(ActivationTicketInfo(1, null, null))
        val clubId = (HostDriver.component().myClubProvider.get() as MyClub).clubId
        // The club is set to exactly one ticket after the dialog is up, so the later check for 0
        // shows that exactly one ticket was spent.
        GameServer.world().club(clubId).tickets = 1
        val view = dialog.requireView()
        assertEquals(player.player.name, view.findViewById<TextView>(R.id.playerNameTextView)!!.text.toString())
        assertEquals("1", view.findViewById<TextView>(R.id.activateButton)!!.text.toString())
        assertTrue(view.findViewById<android.view.ViewGroup>(R.id.playerParamsContainer)!!.childCount > 0)

        view.findViewById<android.view.View>(R.id.activateButton)!!.performClick()

        // Activation completes asynchronously, so the test polls the server until the player
        // appears in the club.
        assertTrue(HostDriver.waitUntil { GameServer.world().club(clubId).playerIds.contains(player.player.id) })
        assertEquals(0, GameServer.world().club(clubId).tickets)
    }

    @Test
    fun withoutATicketItTellsSoAndAsksNothingOfTheServer() {
        val (dialog, player) = showDetail(null)
        val clubId = (HostDriver.component().myClubProvider.get() as MyClub).clubId

        dialog.requireView().findViewById<android.view.View>(R.id.activateButton)!!.performClick()

        // getLatestDialog returns the most recent dialog, so the cast holds only if the click
        // opened this notice.
        val notice = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertTrue(notice.isShowing)
        assertEquals(activity.getString(R.string.transfer_no_user_ticket_info_on_ultimate_dialog),
            notice.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // Checked right after the notice is shown: the player has not been added to the club on
        // the server.
        assertFalse(GameServer.world().club(clubId).playerIds.contains(player.player.id))
    }
}
