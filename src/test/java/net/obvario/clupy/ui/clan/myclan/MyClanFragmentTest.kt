package net.obvario.clupy.ui.clan.myclan

import android.view.View
import android.widget.TextView
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.bravito.cloopy.R
import app.bravito.cloopy.ui.host.CloopyHostActivity
import app.bravito.cloopy.ui.host.HostDriver
import com.google.gson.JsonParser
import gameserver.GameServer
import net.obvario.clupy.MyClub
import net.obvario.clupy.model.ClanMember
import net.obvario.clupy.model.ClanMemberRole
import net.obvario.clupy.ui.SocialScreens
import net.obvario.clupy.ui.clan.ClanScreens
import net.obvario.clupy.ui.clan.ClupyClanTabFragment
import net.obvario.clupy.ui.clan.ClupyClanViewModel
import net.obvario.clupy.ui.home.ClupyHomeFragment
import com.jalvaren.obvario.widgets.CompoundRecyclerView
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import kotlinx.coroutines.runBlocking
import net.obvario.clupy.ui.clan.tops.ClansFragment
import unnamed.ClubDetailsAdapter

/**
 * J26: home's clan tab opens on the club's own clan, listing its members; a member's menu removes
 * them from the clan.
 */
@RunWith(RobolectricTestRunner::class)
class MyClanFragmentTest {
    /** What the test launched ends with it. */
    @After
    fun finishHost() = HostDriver.finish()

    /** The signed-in club founds [name] through the clan view model the home entry holds. */
    private fun foundClan(activity: CloopyHostActivity, name: String): Long {
        val home = HostDriver.host(activity).navController.getBackStackEntry("home")
        ViewModelProvider(home, HiltViewModelFactory(activity, home))[ClupyClanViewModel::class.java].createClan(activity, name)
        val myClub = HostDriver.component().myClubProvider.get() as MyClub
        SocialScreens.waitUntil { myClub.clan != null }
        return myClub.clan!!.id
    }

    /** Another player's new club (a guest on the stand-in) joins clan [clanId]; returns its id and name. */
    private fun anotherClubJoins(clanId: Long): Pair<Int, String> {
        val http = OkHttpClient()
        val json = "application/json".toMediaType()
        fun call(request: Request) = http.newCall(request).execute().use { JsonParser.parseString(it.body.string()).asJsonObject }
        val api = GameServer.clubsApiUrl()
        val login = call(Request.Builder().url(api + "auth/login/guest").post("{}".toRequestBody(json)).build())
        val token = "Bearer " + login.getAsJsonObject("data").get("access_token").asString
        val club = call(Request.Builder().url(api + "clubs/new").header("Authorization", token).build())
        val detail = club.getAsJsonObject("data").getAsJsonObject("detail")
        val id = detail.get("id").asInt
        call(Request.Builder().url(api + "clans/$clanId/join").header("Authorization", token)
            .post("""{"club_id":$id}""".toRequestBody(json)).build())
        assertEquals(clanId, GameServer.world().club(id).clanId)
        return id to detail.get("name").asString
    }

    /** Home's clan page, on its first tab (the club's own clan). */
    private fun openMyClan(activity: CloopyHostActivity): MyClanFragment {
        val navHost = HostDriver.host(activity).childFragmentManager.findFragmentById(R.id.clupyNavHost) as NavHostFragment
        val home = navHost.childFragmentManager.fragments.filterIsInstance<ClupyHomeFragment>().single()
        home.requireView().findViewById<ViewPager2>(R.id.viewpager)!!.currentItem = 1
        var page: MyClanFragment? = null
        SocialScreens.waitUntil {
            val tab = home.childFragmentManager.fragments.filterIsInstance<ClupyClanTabFragment>().firstOrNull()
            page = tab?.childFragmentManager?.fragments?.filterIsInstance<MyClanFragment>()?.firstOrNull { it.isResumed }
            page != null
        }
        return page!!
    }

    private fun list(page: MyClanFragment): RecyclerView =
        page.requireView().findViewById<CompoundRecyclerView>(R.id.compoundRecyclerView)!!.recyclerView

    private fun members(page: MyClanFragment): List<ClanMember> =
        (list(page).adapter as ClubDetailsAdapter).currentList.filter { it.type == 3 }.map { it.bean as ClanMember }

    /** The member row of club [clubId], scrolled into view. */
    private fun memberRow(page: MyClanFragment, clubId: Int): View {
        val rows = (list(page).adapter as ClubDetailsAdapter).currentList
        val position = rows.indexOfFirst { (it.bean as? ClanMember)?.club?.id == clubId }
        list(page).scrollToPosition(position)
        SocialScreens.waitUntil { list(page).findViewHolderForAdapterPosition(position) != null }
        return list(page).findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun openMyClanAndSeeItsMembers() {
        val activity = ClanScreens.startAtHome()
        val clanId = foundClan(activity, "Iron Owls")
        val (guestId, guestName) = anotherClubJoins(clanId)

        val page = openMyClan(activity)
        SocialScreens.waitUntil { members(page).size == 2 }
        assertEquals(setOf(SocialScreens.clubId(), guestId), members(page).map { it.club.id }.toSet())
        assertEquals(guestName, memberRow(page, guestId).findViewById<TextView>(R.id.nameText)!!.text.toString())
    }

    @Test
    fun kickAMemberAndTheServerDropsThem() {
        val activity = ClanScreens.startAtHome()
        val clanId = foundClan(activity, "Stone Owls")
        val (guestId, _) = anotherClubJoins(clanId)
        val page = openMyClan(activity)
        SocialScreens.waitUntil { members(page).size == 2 }

        // A long tap on the member opens their menu; removing asks to confirm first.
        memberRow(page, guestId).performLongClick()
        val menu = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        menu.listView.performItemClick(null, 2, 2L)
        val confirm = ShadowDialog.getLatestDialog()
        assertTrue(confirm !== menu)
        confirm.findViewById<View>(R.id.primaryButton)!!.performClick()

        SocialScreens.waitUntil { GameServer.world().club(guestId).clanId == 0L }
        SocialScreens.waitUntil { members(page).map { it.club.id } == listOf(SocialScreens.clubId()) }
        assertFalse(confirm.isShowing)
    }

    @Test
    fun promoteAMemberAndTheyBecomeAnAdmin() {
        val activity = ClanScreens.startAtHome()
        val clanId = foundClan(activity, "Tin Owls")
        val (guestId, guestName) = anotherClubJoins(clanId)
        val page = openMyClan(activity)
        SocialScreens.waitUntil { members(page).size == 2 }

        // Promoting asks to confirm, naming the club.
        memberRow(page, guestId).performLongClick()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).listView.performItemClick(null, 0, 0L)
        val confirm = ShadowDialog.getLatestDialog()
        assertEquals(activity.getString(R.string.clan_promote_member_message, guestName),
            confirm.findViewById<TextView>(R.id.messageTextView)!!.text.toString())
        confirm.findViewById<View>(R.id.primaryButton)!!.performClick()

        // The list reloads from the server only once it took the change.
        SocialScreens.waitUntil { members(page).single { it.club.id == guestId }.role == ClanMemberRole.Admin }
    }

    /** The row of [type] on the page, scrolled into view. */
    private fun row(page: MyClanFragment, type: Int): View {
        val position = (list(page).adapter as ClubDetailsAdapter).currentList.indexOfFirst { it.type == type }
        list(page).scrollToPosition(position)
        SocialScreens.waitUntil { list(page).findViewHolderForAdapterPosition(position) != null }
        return list(page).findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun leavingTheClanShowsTheNotFoundCardWhichLeadsToTheTopClansOrFoundingOne() {
        val activity = ClanScreens.startAtHome()
        foundClan(activity, "Paper Owls")
        val page = openMyClan(activity)
        SocialScreens.waitUntil { members(page).size == 1 }

        // Leaving asks to confirm first.
        row(page, 0).findViewById<View>(R.id.logoutButton)!!.performClick()
        val confirm = ShadowDialog.getLatestDialog()
        val message = confirm.findViewById<TextView>(R.id.message)!!.text.toString()
        assertTrue(message.startsWith(activity.getString(R.string.clan_leave_message)))
        confirm.findViewById<View>(R.id.confirmButton)!!.performClick()
        SocialScreens.waitUntil { GameServer.world().club(SocialScreens.clubId()).clanId == 0L }

        // Without a clan the page is the not-found card: retry opens the top clans tab, support
        // the founding of a clan.
        SocialScreens.waitUntil { (list(page).adapter as ClubDetailsAdapter).currentList.map { it.type } == listOf(5) }
        row(page, 5).findViewById<View>(R.id.retryButton)!!.performClick()
        val tab = page.requireParentFragment() as ClupyClanTabFragment
        SocialScreens.waitUntil { tab.binding.viewPager.currentItem == 1 }
        SocialScreens.waitUntil { tab.childFragmentManager.fragments.any { it is ClansFragment && it.isResumed } }
        tab.binding.viewPager.currentItem = 0
        SocialScreens.waitUntil { page.isResumed }
        row(page, 5).findViewById<View>(R.id.supportButton)!!.performClick()
        SocialScreens.waitUntil { HostDriver.route(activity) == "clan_creation" }
    }

    @Test
    fun aPlainMemberCannotRemoveTheLeader() {
        val activity = ClanScreens.startAtHome()
        val api = SocialScreens.api()
        val eagles = runBlocking { api.globalSearch(mapOf("name" to "Golden Eagles")).data!!.single()!!.id }
        runBlocking { api.joinClan(SocialScreens.clubId(), eagles, null) }
        val page = openMyClan(activity)
        SocialScreens.waitUntil { members(page).any { it.club.id == SocialScreens.clubId() } }
        // Members are listed by role, the leader first.
        val leader = members(page).first()
        assertTrue(leader.club.id != SocialScreens.clubId())
        // The leader is the clan's admin; a plain member's row for them shows no actions button.
        assertEquals(ClanMemberRole.Admin, leader.role)
        assertEquals(View.GONE, memberRow(page, leader.club.id).findViewById<View>(R.id.actionsButton)!!.visibility)

        // A long tap still opens the menu, but the server refuses the removal.
        memberRow(page, leader.club.id).performLongClick()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).listView.performItemClick(null, 2, 2L)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.primaryButton)!!.performClick()

        // The server refuses; its reason shows and the leader stays, on the server and in the list.
        SocialScreens.waitUntil { SocialScreens.lastToast() == "the club's role in the clan does not allow this" }
        assertEquals(eagles, GameServer.world().club(leader.club.id).clanId)
        assertTrue(members(page).any { it.club.id == leader.club.id })
    }
}
