package net.obvario.clupy.ui.transfer

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.bravito.cloopy.R
import app.bravito.cloopy.ui.host.CloopyHostActivity
import app.bravito.cloopy.ui.host.HostDriver
import com.jalvaren.obvario.widgets.CompoundRecyclerView
import gameserver.GameServer
import gameserver.GameWorld
import net.obvario.clupy.MyClub
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowToast
import unnamed.PreferencesStore

/**
 * The market's and the shop's tests start as a signed-in player does: home, then the way the app
 * offers there. The market: my club's management card's more button, then the management grid's
 * transfer card. The shop: the shop button of the host's header.
 */
object MarketScreens {
    /** The server's special offers before a test turned them off, to give them back at its end. */
    private var offers: Boolean? = null

    /** Home, for a player who has seen my club's onboarding balloons, with no special offer to cover it. */
    fun startAtHome(): CloopyHostActivity {
        offers = offers ?: GameServer.world().specialOffers
        GameServer.world().specialOffers = false
        val preferences = HostDriver.component().preferencesStoreProvider.get() as PreferencesStore
        for (key in arrayOf("CLUB_PREF_13", "CLUB_PREF_SC_1", "CLUB_PREF_11", "CLUB_PREF_SC_2")) preferences.setBoolean(key, true)
        val activity = HostDriver.launch(null)
        assertTrue(HostDriver.waitUntil { HostDriver.route(activity) == "home" })
        return activity
    }

    /** Ends a test (its @After): what it launched, and the server's special offers as they were. */
    fun finish() {
        HostDriver.finish()
        offers?.let { GameServer.world().specialOffers = it }
        offers = null
    }

    /** The market ("transfer.main" in the "transfer" graph), reached from home, its buy tab's list loaded. */
    fun openMarket(activity: CloopyHostActivity = startAtHome()): CloopyHostActivity {
        val home = activity.findViewById<CompoundRecyclerView>(R.id.compoundRecyclerView)!!.recyclerView
        assertTrue(HostDriver.waitUntil { home.adapter!!.itemCount >= 3 })
        itemAt(home, 2)
        HostDriver.tapId(R.id.more_button)
        assertTrue(HostDriver.waitUntil { HostDriver.route(activity) == "management" })
        val grid = HostDriver.viewWithId<CompoundRecyclerView>(R.id.compoundRecyclerView)!!.recyclerView
        assertTrue(HostDriver.waitUntil { grid.adapter!!.itemCount == 6 })
        itemAt(grid, 3)
        HostDriver.tapText(activity.getString(R.string.transfer))
        assertTrue(HostDriver.waitUntil { HostDriver.route(activity) == "transfer.main" })
        assertTrue(HostDriver.waitUntil { (list()?.adapter?.itemCount ?: 0) > 0 })
        return activity
    }

    /** The shop ("shop/dashboard" in the "shop" graph), reached from home by the header's shop button, its rows loaded. */
    fun openShop(): CloopyHostActivity {
        val activity = startAtHome()
        HostDriver.tapId(R.id.coverImageView)
        assertTrue(HostDriver.waitUntil { HostDriver.route(activity) == "shop/dashboard" })
        assertTrue(HostDriver.waitUntil { (list()?.adapter?.itemCount ?: 0) > 0 })
        return activity
    }

    /** The list the newest screen shows (the market's tab shown, the shop). */
    fun list(): RecyclerView? = HostDriver.viewWithId<CompoundRecyclerView>(R.id.compoundRecyclerView)?.recyclerView

    /** The row at [position] of [list], scrolled into view. */
    fun itemAt(list: RecyclerView, position: Int): View {
        list.scrollToPosition(position)
        assertTrue(HostDriver.waitUntil { list.findViewHolderForAdapterPosition(position) != null })
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The market tab shown: "Buy" or "Sell". */
    fun showTab(activity: CloopyHostActivity, title: Int) {
        HostDriver.tapText(activity.getString(title))
    }

    /** The text of the latest toast (the club's toast layout). */
    fun toastText(): String? =
        ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.toast_textView)?.text?.toString()

    fun club(): GameWorld.Club = GameServer.world().club((HostDriver.component().myClubProvider.get() as MyClub).clubId)

    fun assertRoute(activity: CloopyHostActivity, route: String) {
        assertTrue("waited for $route", HostDriver.waitUntil { HostDriver.route(activity) == route })
        assertEquals(route, HostDriver.route(activity))
    }
}
