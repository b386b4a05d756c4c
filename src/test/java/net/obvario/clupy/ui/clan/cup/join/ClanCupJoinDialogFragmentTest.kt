package net.obvario.clupy.ui.clan.cup.join

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.bravito.cloopy.R
import com.google.gson.JsonParser
import com.jalvaren.obvario.widgets.CompoundRecyclerView
import gameserver.GameServer
import kotlinx.coroutines.runBlocking
import net.obvario.clupy.ui.SocialScreens
import net.obvario.clupy.ui.clan.ClanScreens
import net.obvario.clupy.ui.clan.cup.list.ClanCupsListFragment
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J30: a cup's accept button in the clan's cups list opens its join sheet; the club picks the
 * clubs its clan sends (no more than the cup takes) and accepts.
 */
@RunWith(RobolectricTestRunner::class)
class ClanCupJoinDialogFragmentTest {
    /** Another player's new club joins clan [clanId]; returns its id. */
    private fun anotherClubJoins(clanId: Long): Int {
        val http = OkHttpClient()
        val json = "application/json".toMediaType()
        fun call(request: Request) = http.newCall(request).execute().use { JsonParser.parseString(it.body.string()).asJsonObject }
        val api = GameServer.clubsApiUrl()
        val login = call(Request.Builder().url(api + "auth/login/guest").post("{}".toRequestBody(json)).build())
        val token = "Bearer " + login.getAsJsonObject("data").get("access_token").asString
        val id = call(Request.Builder().url(api + "clubs/new").header("Authorization", token).build())
            .getAsJsonObject("data").getAsJsonObject("detail").get("id").asInt
        call(Request.Builder().url(api + "clans/$clanId/join").header("Authorization", token)
            .post("""{"club_id":$id}""".toRequestBody(json)).build())
        assertEquals(clanId, GameServer.world().club(id).clanId)
        return id
    }

    /** The list's row at [position]; the sheet's window is narrow under Robolectric, so the list is laid out at a phone's size first. */
    private fun row(list: RecyclerView, position: Int) = run {
        SocialScreens.waitUntil { (list.adapter?.itemCount ?: 0) > position }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun aMemberRejectsACupFromItsJoinSheet() {
        val activity = ClanScreens.startAtHome()
        val api = SocialScreens.api()
        val me = SocialScreens.clubId()
        val clanId = runBlocking { api.createClan("Cup Rejecters", me).data!!.detail.id }
        runBlocking { api.createClanCup(clanId, me, clanId, 1, 0, "Spring", listOf(me)) }
        val list = SocialScreens.open<ClanCupsListFragment>(activity, "clan/$clanId/cup")
        row(list.requireView().findViewById<CompoundRecyclerView>(R.id.compoundRecyclerView)!!.recyclerView, 1)
            .findViewById<TextView>(R.id.acceptButton)!!.performClick()

        // The club plays in the cup, so its sheet offers the reject; the clan leaves the cup.
        val reject = SocialScreens.open<ClanCupJoinDialogFragment>(activity, null).requireView().findViewById<View>(R.id.rejectButton)!!
        SocialScreens.waitUntil { reject.visibility == View.VISIBLE }
        reject.performClick()
        SocialScreens.waitUntil { runBlocking { api.getClanCups(clanId).data!!.isEmpty() } }
    }

    @Test
    fun pickTheClubsAndAcceptACup() {
        val activity = ClanScreens.startAtHome()
        val api = SocialScreens.api()
        val me = SocialScreens.clubId()
        val clanId = runBlocking { api.createClan("Cup Joiners", me).data!!.detail.id }
        val other = anotherClubJoins(clanId)
        val cupId = runBlocking {
            api.createClanCup(clanId, me, clanId, 1, 0, "Spring", listOf(other))
            api.getClanCups(clanId).data!!.single().id
        }
        val list = SocialScreens.open<ClanCupsListFragment>(activity, "clan/$clanId/cup")
        row(list.requireView().findViewById<CompoundRecyclerView>(R.id.compoundRecyclerView)!!.recyclerView, 1)
            .findViewById<TextView>(R.id.acceptButton)!!.performClick()

        val sheet = SocialScreens.open<ClanCupJoinDialogFragment>(activity, null)
        val view = sheet.requireView()
        SocialScreens.waitUntil { view.findViewById<TextView>(R.id.cupNameTextView)!!.text.endsWith("Spring") }
        assertEquals("Cup Joiners", view.findViewById<TextView>(R.id.clanNameTextView)!!.text.toString())
        view.findViewById<TextView>(R.id.nextButton)!!.performClick()

        // A club a side: the clan sends one.
        val picker = view.findViewById<CompoundRecyclerView>(R.id.recycler)!!.recyclerView
        row(picker, 0).performClick()
        SocialScreens.waitUntil { row(picker, 0).findViewById<CheckBox>(R.id.checkBox)!!.isChecked }
        row(picker, 1).performClick()
        SocialScreens.waitUntil { !row(picker, 1).findViewById<CheckBox>(R.id.checkBox)!!.isChecked }
        assertTrue(row(picker, 0).findViewById<CheckBox>(R.id.checkBox)!!.isChecked)
        assertEquals(View.GONE, view.findViewById<View>(R.id.rejectButton)!!.visibility)

        // A cup made meanwhile shows once the sheet closes: the list under it reloads.
        runBlocking { api.createClanCup(clanId, me, clanId, 8, 0, "Autumn", listOf(me)) }
        view.findViewById<TextView>(R.id.confirmButton)!!.performClick()
        SocialScreens.waitUntil { !sheet.isAdded }
        // Both sides full, the cup starts: it moves to the ongoing ones, under the new invitation.
        assertTrue(runBlocking { api.getClanCup(clanId, cupId, me).data!!.isStarted })
        SocialScreens.waitUntil { list.requireView().findViewById<CompoundRecyclerView>(R.id.compoundRecyclerView)!!.recyclerView.adapter!!.itemCount == 4 }
    }
}
