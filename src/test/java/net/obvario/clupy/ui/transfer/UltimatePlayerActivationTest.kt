package net.obvario.clupy.ui.transfer

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.bravito.cloopy.R
import app.bravito.cloopy.ui.host.CloopyHostActivity
import app.bravito.cloopy.ui.host.HostDriver
import androidx.hilt.navigation.HiltViewModelFactory
import gameserver.GameServer
import net.obvario.clupy.MyClub
import net.obvario.clupy.model.ActivationTicketInfo
import net.obvario.clupy.model.UltimateActivatablePlayerModel
import net.obvario.clupy.ui.transfer.ultimate.detail.UltimatePlayerActivationConfirmationDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.UltimatePlayersUiState
import unnamed.ClubService
import unnamed.PlayerMapper
import kotlinx.coroutines.runBlocking

/**
 * An ultimate player's activation confirmation, shown over the market (reached from home; nothing in the app opens it)
 * as the transfer screens show their dialogs: with a ticket the positive button activates the
 * ultimate player on the game-server stand-in; the ticket check stays in force, so without enough
 * tickets nothing is asked of the server.
 */
@RunWith(RobolectricTestRunner::class)
class UltimatePlayerActivationTest {
    /** What the test launched ends with it. */
    @After
    fun finishHost() = MarketScreens.finish()

    private lateinit var activity: CloopyHostActivity

    @Before
    fun setUp() {
        HostDriver.startServer()
        HostDriver.signIn()
    }

    private fun transferScreen(): Fragment {
        activity = MarketScreens.openMarket()
        return HostDriver.host(activity).childFragmentManager.findFragmentById(R.id.clupyNavHost)!!
            .childFragmentManager.primaryNavigationFragment!!
    }

    private fun transferViewModel(screen: Fragment): TransferViewModel {
        val entry = NavHostFragment.findNavController(screen).getBackStackEntry("transfer")
        return ViewModelProvider(entry, HiltViewModelFactory(activity, entry))[TransferViewModel::class.java]
    }

    /** Shows the confirmation for the first ultimate player on offer and taps its positive button. */
    private fun confirmActivation(screen: Fragment, player: UltimateActivatablePlayerModel) {
        val dialog = UltimatePlayerActivationConfirmationDialog()
        dialog.arguments = Bundle().apply { putParcelable("ultimate_activatable_player", player) }
        dialog.show(screen.childFragmentManager, "ultimate_activation")
        assertTrue(HostDriver.waitUntil { dialog.view != null })
        dialog.requireView().findViewById<android.view.View>(R.id.positiveButton)!!.performClick()
    }

    /** The first ultimate player the server offers, as the app reads it. */
    private fun offer(clubId: Int, ticket: ActivationTicketInfo?): UltimateActivatablePlayerModel {
        val api = HostDriver.component().apiServiceProvider.get() as ClubService
        val dto = runBlocking { api.getSpecialPlayers(clubId).data!!.sections!!.first().items!!.first().player!! }
        return UltimateActivatablePlayerModel(PlayerMapper.toPlayerModel(dto), 1, 0, 7, ticket)
    }

    @Test
    fun withATicketTheConfirmedPlayerIsActivated() {
        val screen = transferScreen()
        val clubId = (HostDriver.component().myClubProvider.get() as MyClub).clubId
        GameServer.world().club(clubId).tickets = 1
        val player = offer(clubId, ActivationTicketInfo(1, null, null))
        transferViewModel(screen).ultimateState.value =
            UltimatePlayersUiState(unnamed.ClubEffectState<Any>(), ActivationTicketInfo(1, null, null), null)

        confirmActivation(screen, player)

        assertTrue(HostDriver.waitUntil { GameServer.world().club(clubId).playerIds.contains(player.player.id) })
        assertEquals(0, GameServer.world().club(clubId).tickets)
    }

    @Test
    fun withoutEnoughTicketsNothingIsActivated() {
        val screen = transferScreen()
        val clubId = (HostDriver.component().myClubProvider.get() as MyClub).clubId
        GameServer.world().club(clubId).tickets = 1
        val player = offer(clubId, ActivationTicketInfo(0, null, null))
        transferViewModel(screen).ultimateState.value =
            UltimatePlayersUiState(unnamed.ClubEffectState<Any>(), ActivationTicketInfo(0, null, null), null)

        confirmActivation(screen, player)
        // Any activation would have reached the server while the main thread ran for a while.
        assertTrue(HostDriver.waitUntil { screen.childFragmentManager.findFragmentByTag("ultimate_activation") == null })
        Thread.sleep(500)
        HostDriver.waitUntil { true }

        assertFalse(GameServer.world().club(clubId).playerIds.contains(player.player.id))
        assertEquals(1, GameServer.world().club(clubId).tickets)
    }
}
