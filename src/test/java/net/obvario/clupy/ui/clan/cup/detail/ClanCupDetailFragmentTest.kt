package net.obvario.clupy.ui.clan.cup.detail

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.bravito.cloopy.R
import app.bravito.cloopy.ui.host.HostDriver
import com.jalvaren.obvario.widgets.CompoundRecyclerView
import kotlinx.coroutines.runBlocking
import net.obvario.clupy.ui.SocialScreens
import net.obvario.clupy.ui.clan.ClanScreens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J30: a clan cup's detail (route "clan/{id}/cup/{cup_id}") shows the cup and its clan; its maker cancels it. */
@RunWith(RobolectricTestRunner::class)
class ClanCupDetailFragmentTest {
    /** What the test launched ends with it (its pending work must not run in the next test). */
    @After
    fun finishHost() = HostDriver.finish()

    @Test
    fun theMakersAdminSeesTheCupAndCancelsIt() {
        val activity = ClanScreens.startAtHome()
        val (clanId, cupId) = runBlocking {
            val api = SocialScreens.api()
            val clan = api.createClan("Cup Cancellers", SocialScreens.clubId()).data!!.detail
            api.createClanCup(clan.id, SocialScreens.clubId(), clan.id, 8, 0, "Spring", listOf(SocialScreens.clubId()))
            clan.id to api.getClanCups(clan.id).data!!.single().id
        }
        val detail = SocialScreens.open<ClanCupDetailFragment>(activity, "clan/$clanId/cup/$cupId")
        val recycler: RecyclerView = detail.requireView().findViewById<CompoundRecyclerView>(R.id.compoundRecyclerView)!!.recyclerView
        SocialScreens.waitUntil { recycler.adapter!!.itemCount == 3 }
        recycler.scrollToPosition(1)
        SocialScreens.waitUntil { recycler.findViewHolderForAdapterPosition(1) != null }
        val clan = recycler.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.clanNameTextView)!!
        assertEquals("Cup Cancellers", clan.text.toString())
        recycler.scrollToPosition(0)
        SocialScreens.waitUntil { recycler.findViewHolderForAdapterPosition(0) != null }
        val header = recycler.findViewHolderForAdapterPosition(0)!!.itemView
        assertTrue(header.findViewById<TextView>(R.id.nameTextView)!!.text.endsWith("Spring"))

        val cancel = header.findViewById<View>(R.id.cancelButton)!!
        assertEquals(View.VISIBLE, cancel.visibility)
        cancel.performClick()
        SocialScreens.waitUntil { runBlocking { SocialScreens.api().getClanCups(clanId).data!!.isEmpty() } }
    }
}
