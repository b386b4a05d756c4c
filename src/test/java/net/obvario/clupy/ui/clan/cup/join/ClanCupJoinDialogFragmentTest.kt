package net.obvario.clupy.ui.clan.cup.join

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.bravito.cloopy.R
import app.bravito.cloopy.ui.host.CloopyHostActivity
import app.bravito.cloopy.ui.host.HostDriver
import com.jalvaren.obvario.widgets.CompoundRecyclerView
import kotlinx.coroutines.runBlocking
import net.obvario.clupy.ui.SocialScreens
import net.obvario.clupy.ui.clan.ClanScreens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A cup's accept button in my clan's cups list opens its join sheet; the club picks the
 * clubs its clan sends (no more than the cup takes) and accepts.
 */
@RunWith(RobolectricTestRunner::class)
class ClanCupJoinDialogFragmentTest {
    @After
    fun finishHost() = HostDriver.finish()

    /** The club's clan's cups, from its clans tab's cups header; the cup's accept button opens its join sheet. */
    private fun openJoinSheet(activity: CloopyHostActivity): ClanCupJoinDialogFragment {
        ClanScreens.openClans()
        HostDriver.tap(ClanScreens.scrollToText("See cups"))
        assertTrue(HostDriver.waitUntil { HostDriver.route(activity) == "clan/{clan_id}/cup" })
        HostDriver.tapId(R.id.acceptButton)
        assertTrue(HostDriver.waitUntil { HostDriver.route(activity) == "clan/{clan_id}/cup/{cup_id}/join" })
        val sheet = SocialScreens.open<ClanCupJoinDialogFragment>(activity, null)
        return sheet
    }

    /** The picker's row at [position], once the list has it, scrolled on screen. */
    private fun row(list: RecyclerView, position: Int): View {
        assertTrue(HostDriver.waitUntil { list.findViewHolderForAdapterPosition(position) != null })
        val row = list.findViewHolderForAdapterPosition(position)!!.itemView
        row.requestRectangleOnScreen(android.graphics.Rect(0, 0, row.width, row.height), true)
        return row
    }

    @Test
    fun anInvitedClanRejectsACupFromItsJoinSheet() {
        var clanId = 0L
        val activity = ClanScreens.startAtHome {
            clanId = ClanScreens.foundClan("Cup Rejecters")
            ClanScreens.anotherClanInvites(clanId, "Cup Inviters", "Spring")
        }
        val api = SocialScreens.api()
        openJoinSheet(activity)

        // The cup was made against the club's clan, whose admin may turn it down: the clan leaves
        // the cup. The sheet's picker offers the accept alone.
        assertTrue(HostDriver.waitUntil { HostDriver.viewWithId<TextView>(R.id.clanNameTextView)?.text?.toString() == "Cup Inviters" })
        HostDriver.tap(ClanScreens.scrollToId<View>(R.id.nextButton))
        assertEquals(null, HostDriver.viewWithText(activity.getString(R.string.cup_create)))
        HostDriver.tap(ClanScreens.scrollToId<View>(R.id.backButton))
        HostDriver.tap(ClanScreens.scrollToId<View>(R.id.rejectButton))
        SocialScreens.waitUntil { runBlocking { api.getClanCups(clanId).data!!.isEmpty() } }
    }

    @Test
    fun pickTheClubsAndAcceptACup() {
        var clanId = 0L
        var cupId = 0L
        var me = 0
        val activity = ClanScreens.startAtHome {
            me = SocialScreens.clubId()
            clanId = ClanScreens.foundClan("Cup Joiners")
            val other = ClanScreens.anotherClubAsksToJoin(clanId).first
            cupId = runBlocking {
                SocialScreens.api().createClanCup(clanId, me, clanId, 1, 0, "Spring", listOf(other))
                SocialScreens.api().getClanCups(clanId).data!!.single().id
            }
        }
        val api = SocialScreens.api()
        val sheet = openJoinSheet(activity)
        assertTrue(HostDriver.waitUntil { HostDriver.viewWithId<TextView>(R.id.cupNameTextView)?.text?.endsWith("Spring") == true })
        assertEquals("Cup Joiners", HostDriver.viewWithId<TextView>(R.id.clanNameTextView)!!.text.toString())
        HostDriver.tap(ClanScreens.scrollToId<View>(R.id.nextButton))

        // A club a side: the clan sends one.
        val picker = ClanScreens.scrollToId<CompoundRecyclerView>(R.id.recycler).recyclerView
        HostDriver.tap(row(picker, 0))
        assertTrue(HostDriver.waitUntil { row(picker, 0).findViewById<CheckBox>(R.id.checkBox)!!.isChecked })
        HostDriver.tap(row(picker, 1))
        assertTrue(HostDriver.waitUntil { !row(picker, 1).findViewById<CheckBox>(R.id.checkBox)!!.isChecked })
        assertTrue(row(picker, 0).findViewById<CheckBox>(R.id.checkBox)!!.isChecked)
        assertEquals(null, HostDriver.viewWithId<View>(R.id.rejectButton))

        // A cup made meanwhile shows once the sheet closes: the list under it reloads.
        runBlocking { api.createClanCup(clanId, me, clanId, 8, 0, "Autumn", listOf(me)) }
        HostDriver.tap(ClanScreens.scrollToId<View>(R.id.confirmButton))
        assertTrue(HostDriver.waitUntil { !sheet.isAdded })
        // Both sides full, the cup starts: it moves to the ongoing ones, under the new invitation.
        assertTrue(runBlocking { api.getClanCup(clanId, cupId, me).data!!.isStarted })
        ClanScreens.scrollToTextEnding("Autumn")
    }
}
