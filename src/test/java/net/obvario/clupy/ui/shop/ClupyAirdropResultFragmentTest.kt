package net.obvario.clupy.ui.shop

import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.bravito.cloopy.R
import app.bravito.cloopy.ui.host.CloopyHostActivity
import app.bravito.cloopy.ui.host.HostDriver
import com.jalvaren.obvario.widgets.CompoundRecyclerView
import gameserver.GameServer
import net.obvario.clupy.MyClub
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J17: the shop's airdrop, claimed on its result screen ("shop/airdrop/result", over the shop
 * whose view model it shares) against the game-server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class ClupyAirdropResultFragmentTest {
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

    private fun club() = GameServer.world().club((HostDriver.component().myClubProvider.get() as MyClub).clubId)

    @Test
    fun theAirdropIsClaimedOnItsResultScreen() {
        activity = HostDriver.launch("app://links.example/shop")
        assertTrue(HostDriver.waitUntil {
            ((screen() as? ShopFragment)?.view?.findViewById<CompoundRecyclerView>(R.id.compoundRecyclerView)?.recyclerView as RecyclerView?)?.adapter?.itemCount ?: 0 > 0
        })
        val coins = club().coins
        HostDriver.host(activity).navController.navigate("shop/airdrop/result")
        lateinit var airdrop: ClupyAirdropResultFragment
        assertTrue(HostDriver.waitUntil { (screen() as? ClupyAirdropResultFragment)?.also { airdrop = it }?.view != null })

        airdrop.requireView().findViewById<TextView>(R.id.buttonTextView)!!.performClick()

        // The server's airdrop (1000 coins) is claimed and shown with its assets.
        assertTrue(HostDriver.waitUntil { airdrop.requireView().findViewById<TextView>(R.id.assetsTextView) != null })
        val reward = airdrop.requireView().findViewById<ViewGroup>(R.id.content)!!
        assertEquals("Airdrop", reward.findViewById<TextView>(R.id.titleTextView)!!.text.toString())
        assertEquals(coins + 1000, club().coins)
    }
}
