package net.obvario.clupy.ui.clan.cup.list

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.bravito.cloopy.R
import app.bravito.cloopy.ui.host.HostDriver
import com.jalvaren.obvario.widgets.CompoundRecyclerView
import kotlinx.coroutines.runBlocking
import net.obvario.clupy.ui.SocialScreens
import net.obvario.clupy.ui.clan.ClanScreens
import net.obvario.clupy.ui.clan.cup.detail.ClanCupDetailFragment
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J30: my clan's cups (route "clan/{id}/cup") list its invitations; a cup opens its detail. */
@RunWith(RobolectricTestRunner::class)
class ClanCupsListFragmentTest {
    /** What the test launched ends with it (its pending work must not run in the next test). */
    @After
    fun finishHost() = HostDriver.finish()

    @Test
    fun aClansCupsAreListedAndOneOpens() {
        val activity = ClanScreens.startAtHome()
        val clanId = runBlocking {
            val api = SocialScreens.api()
            val clan = api.createClan("Cup Listers", SocialScreens.clubId()).data!!.detail
            api.createClanCup(clan.id, SocialScreens.clubId(), clan.id, 8, 0, "Spring", listOf(SocialScreens.clubId()))
            clan.id
        }
        val list = SocialScreens.open<ClanCupsListFragment>(activity, "clan/$clanId/cup")
        val recycler: RecyclerView = list.requireView().findViewById<CompoundRecyclerView>(R.id.compoundRecyclerView)!!.recyclerView
        SocialScreens.waitUntil { recycler.findViewHolderForAdapterPosition(1) != null }
        val header = recycler.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.titleView)!!
        assertEquals(activity.getString(R.string.clan_cups_requested), header.text.toString())
        val row = recycler.findViewHolderForAdapterPosition(1)!!.itemView
        SocialScreens.waitUntil { row.findViewById<TextView>(R.id.nameTextView)!!.text.endsWith("Spring") }

        row.performClick()
        val detail = SocialScreens.open<ClanCupDetailFragment>(activity, null)
        assertEquals(clanId, detail.requireArguments().getLong("clan_id"))

        // Cancelled there, the cup is gone from the list on the way back.
        val stages: RecyclerView = detail.requireView().findViewById<CompoundRecyclerView>(R.id.compoundRecyclerView)!!.recyclerView
        SocialScreens.waitUntil { stages.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<View>(R.id.cancelButton)?.visibility == View.VISIBLE }
        stages.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.cancelButton)!!.performClick()
        val navController = HostDriver.host(activity).navController
        SocialScreens.waitUntil { navController.getBackStackEntry("clan/{clan_id}/cup").savedStateHandle.contains("clan_cup") }
        navController.popBackStack()
        SocialScreens.waitUntil { list.view?.findViewById<CompoundRecyclerView>(R.id.compoundRecyclerView)?.recyclerView?.adapter?.itemCount == 0 }
    }
}
