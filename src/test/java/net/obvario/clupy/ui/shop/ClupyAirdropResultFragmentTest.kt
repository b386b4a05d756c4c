package net.obvario.clupy.ui.shop

import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.bravito.cloopy.R
import app.bravito.cloopy.ui.host.CloopyHostActivity
import app.bravito.cloopy.ui.host.HostDriver
import gameserver.GameServer
import net.obvario.clupy.MyClub
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import net.obvario.clupy.ui.transfer.MarketScreens
import unnamed.ShopAdapter
import org.robolectric.RobolectricTestRunner

/**
 * The shop's airdrop, from home: the shop's airdrop row opens its result screen
 * ("shop/airdrop/result", over the shop whose view model it shares), where it is claimed against
 * the game-server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class ClupyAirdropResultFragmentTest {
    /** What the test launched ends with it. */
    @After
    fun finishHost() = MarketScreens.finish()

    private lateinit var activity: CloopyHostActivity

    @Before
    fun setUp() {
        HostDriver.startServer()
        HostDriver.signIn()
    }

    private fun screen(): Fragment? = HostDriver.host(activity).childFragmentManager
        .findFragmentById(R.id.clupyNavHost)?.childFragmentManager?.primaryNavigationFragment

    private fun club() = GameServer.world().club((HostDriver.component().myClubProvider.get() as MyClub).clubId)

    @Test
    fun theAirdropIsClaimedOnItsResultScreen() {
        activity = MarketScreens.openShop()
        val coins = club().coins
        // The shop's first row is its airdrop; a tap opens the airdrop's screen.
        val list = MarketScreens.list()!!
        assertEquals(ShopAdapter.TYPE_AIRDROP, list.adapter!!.getItemViewType(0))
        HostDriver.tap(MarketScreens.itemAt(list, 0))
        assertTrue(HostDriver.waitUntil { HostDriver.route(activity) == "shop/airdrop/result" })
        lateinit var airdrop: ClupyAirdropResultFragment
        assertTrue(HostDriver.waitUntil { (screen() as? ClupyAirdropResultFragment)?.also { airdrop = it }?.view != null })

        HostDriver.tap(airdrop.requireView().findViewById<TextView>(R.id.buttonTextView)!!)

        // The server's airdrop (1000 coins) is claimed and shown with its assets.
        assertTrue(HostDriver.waitUntil { airdrop.requireView().findViewById<TextView>(R.id.assetsTextView) != null })
        val reward = airdrop.requireView().findViewById<ViewGroup>(R.id.content)!!
        assertEquals("Airdrop", reward.findViewById<TextView>(R.id.titleTextView)!!.text.toString())
        assertEquals(coins + 1000, club().coins)
    }

    @Test
    fun theAirdropsLinkOpensItsScreenWhoseOpenClaimsIt() {
        val coins = club().coins
        activity = HostDriver.launch("app://links.example/shop/airdrop/result")
        assertTrue(HostDriver.waitUntil { HostDriver.route(activity) == "shop/airdrop/result" })
        // No shop was opened on the way; the airdrop Open claims has loaded when it is tapped.
        assertTrue(HostDriver.waitUntil { (screen() as? ClupyAirdropResultFragment)?.view != null })
        val shop = ViewModelProvider(screen()!!.findNavController().getBackStackEntry("shop"))[ShopViewModel::class.java]
        assertTrue(HostDriver.waitUntil { shop.shopData.value?.data != null })
        HostDriver.tapId(R.id.buttonTextView)
        assertTrue(HostDriver.waitUntil { club().coins == coins + 1000 })
    }
}
