package net.obvario.clupy.ui.transfer

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.bravito.cloopy.R
import app.bravito.cloopy.ui.host.CloopyHostActivity
import app.bravito.cloopy.ui.host.HostDriver
import com.google.android.material.tabs.TabLayout
import com.jalvaren.obvario.widgets.CompoundRecyclerView
import gameserver.GameServer
import net.obvario.clupy.MyClub
import net.obvario.clupy.model.Currency
import net.obvario.clupy.model.PlayerModel
import net.obvario.clupy.ui.transfer.purchase.PurchasePlayerFragment
import net.obvario.clupy.ui.transfer.sell.SellPlayersFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.SimpleListAdapter
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import kotlinx.coroutines.runBlocking
import unnamed.ClubService
import unnamed.PlayerMapper
import unnamed.navigateTo

/**
 * J15 through the transfer screen, opened by its link (app://links.example/transfer) from the
 * app's start, against the game-server stand-in: its buy and sell tabs, the market search listed
 * on the buy tab, a listed player bought by a tap, and a player fired through the fire
 * confirmation, and a sale cancelled from the sell tab.
 */
@RunWith(RobolectricTestRunner::class)
class TransferFragmentTest {
    /** What the test launched ends with it. */
    @After
    fun finishHost() = HostDriver.finish()

    private lateinit var activity: CloopyHostActivity

    @Before
    fun setUp() {
        HostDriver.startServer()
        HostDriver.signIn()
    }

    private fun screen(): Fragment? = HostDriver.host(activity).childFragmentManager
        .findFragmentById(R.id.clupyNavHost)?.childFragmentManager?.primaryNavigationFragment

    private fun purchasePage(): PurchasePlayerFragment? =
        screen()?.childFragmentManager?.fragments?.filterIsInstance<PurchasePlayerFragment>()?.firstOrNull()

    private fun list(): RecyclerView? =
        purchasePage()?.view?.findViewById<CompoundRecyclerView>(R.id.compoundRecyclerView)?.recyclerView

    @Test
    fun theMarketIsSearchedOnOpeningAndATappedPlayerIsBought() {
        activity = HostDriver.launch("app://links.example/transfer")
        assertTrue(HostDriver.waitUntil { (list()?.adapter?.itemCount ?: 0) > 0 })
        assertEquals("transfer", HostDriver.route(activity))
        assertTrue(screen() is TransferFragment)
        assertEquals(2, screen()!!.requireView().findViewById<TabLayout>(R.id.tabLayout)!!.tabCount)

        val clubId = (HostDriver.component().myClubProvider.get() as MyClub).clubId
        val coins = GameServer.world().club(clubId).coins
        @Suppress("UNCHECKED_CAST")
        val adapter = list()!!.adapter as SimpleListAdapter<PlayerModel>
        val position = adapter.currentList.indexOfFirst { it.isForSale && it.price.coins in 1..coins }
        val player = adapter.currentList[position]
        list()!!.scrollToPosition(position)
        HostDriver.waitUntil { list()!!.findViewHolderForAdapterPosition(position) != null }
        list()!!.findViewHolderForAdapterPosition(position)!!.itemView.performClick()

        assertTrue(HostDriver.waitUntil { GameServer.world().club(clubId).playerIds.contains(player.id) })
        assertEquals(coins - player.price.coins, GameServer.world().club(clubId).coins)
    }

    @Test
    fun aConfirmedFireReleasesThePlayer() {
        activity = HostDriver.launch("app://links.example/transfer")
        assertTrue(HostDriver.waitUntil { screen()?.view != null })
        val clubId = (HostDriver.component().myClubProvider.get() as MyClub).clubId
        val api = HostDriver.component().apiServiceProvider.get() as ClubService
        val player = PlayerMapper.toPlayerModel(runBlocking { api.getClubPlayers(clubId).data!!.first()!! })

        // As the sell tab does: the fire confirmation with the player under "PLAYER".
        NavHostFragment.findNavController(screen()!!).navigateTo("transfer.fire.confirm", bundleOf("PLAYER" to player))
        assertTrue(HostDriver.waitUntil { fireDialog()?.view != null })
        fireDialog()!!.requireView().findViewById<View>(R.id.confirmButton)!!.performClick()

        assertTrue(HostDriver.waitUntil { !GameServer.world().club(clubId).playerIds.contains(player.id) })
        assertTrue(HostDriver.waitUntil { fireDialog() == null })
    }

    private fun fireDialog(): PlayerFireConfirmationAlertDialog? = HostDriver.host(activity).childFragmentManager
        .findFragmentById(R.id.clupyNavHost)?.childFragmentManager?.fragments
        ?.filterIsInstance<PlayerFireConfirmationAlertDialog>()?.firstOrNull()

    @Test
    fun aPlayerPutOnSaleIsListedForSaleAndATapOnTheSellTabCancelsTheSale() {
        activity = HostDriver.launch("app://links.example/transfer")
        assertTrue(HostDriver.waitUntil { screen()?.view != null })
        screen()!!.requireView().findViewById<TabLayout>(R.id.tabLayout)!!.getTabAt(1)!!.select()
        val sellTab = { screen()?.childFragmentManager?.fragments?.filterIsInstance<SellPlayersFragment>()?.firstOrNull() }
        val sellList = { sellTab()?.view?.findViewById<CompoundRecyclerView>(R.id.compoundRecyclerView)?.recyclerView }
        @Suppress("UNCHECKED_CAST")
        val players = { (sellList()?.adapter as SimpleListAdapter<PlayerModel>?)?.currentList.orEmpty() }
        assertTrue(HostDriver.waitUntil { sellList() != null })

        // What the sell dialog asks of the view model: a player of the club at its lowest coin price.
        val clubId = (HostDriver.component().myClubProvider.get() as MyClub).clubId
        val api = HostDriver.component().apiServiceProvider.get() as ClubService
        val player = runBlocking { api.getClubPlayers(clubId).data!! }.filterNotNull()
            .map { PlayerMapper.toPlayerModel(it) }.first { it.canSold() && !it.isForSale }
        sellTab()!!.viewModel.sellPlayer(player, Currency.COIN, player.minPrice.coins.toFloat())
        assertTrue(HostDriver.waitUntil { players().any { it.id == player.id && it.isForSale } })

        val position = players().indexOfFirst { it.id == player.id }
        sellList()!!.scrollToPosition(position)
        HostDriver.waitUntil { sellList()!!.findViewHolderForAdapterPosition(position) != null }
        sellList()!!.findViewHolderForAdapterPosition(position)!!.itemView.performClick()

        // The cancelled one is no longer on sale.
        assertTrue(HostDriver.waitUntil { players().any { it.id == player.id && !it.isForSale } })
    }

    @Test
    fun aFilterChipOpensItsOptionsAndTappingBesideThemClosesThem() {
        activity = HostDriver.launch("app://links.example/transfer")
        val chips = { purchasePage()?.view?.findViewById<RecyclerView>(R.id.filterTabsRecyclerView) }
        assertTrue(HostDriver.waitUntil { (chips()?.adapter?.itemCount ?: 0) == 5 })
        val options = purchasePage()!!.requireView().findViewById<View>(R.id.optionsContainer)!!
        assertTrue(HostDriver.waitUntil { options.visibility == View.GONE })

        chips()!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertTrue(HostDriver.waitUntil { options.visibility == View.VISIBLE })

        purchasePage()!!.requireView().findViewById<View>(R.id.touchHelperView)!!.performClick()
        assertTrue(HostDriver.waitUntil { options.visibility == View.GONE })
    }
}
