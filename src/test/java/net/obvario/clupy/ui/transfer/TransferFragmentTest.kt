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
import net.obvario.clupy.model.PlayerModel
import net.obvario.clupy.ui.transfer.purchase.PurchasePlayerFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.SimpleListAdapter

/**
 * J15 through the transfer screen, opened by its link (app://links.example/transfer) from the
 * app's start, against the game-server stand-in: its buy and sell tabs, the market search listed
 * on the buy tab, and a listed player bought by a tap.
 */
@RunWith(RobolectricTestRunner::class)
class TransferFragmentTest {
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
}
