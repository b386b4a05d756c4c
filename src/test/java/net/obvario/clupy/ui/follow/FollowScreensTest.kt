package net.obvario.clupy.ui.follow

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.bravito.cloopy.R
import com.google.android.material.button.MaterialButton
import android.view.View
import com.google.gson.JsonParser
import com.jalvaren.obvario.widgets.CompoundRecyclerView
import gameserver.GameServer
import kotlinx.coroutines.runBlocking
import app.bravito.cloopy.ui.host.HostDriver
import net.obvario.clupy.ui.SocialScreens
import net.obvario.clupy.ui.clan.ClanScreens
import net.obvario.clupy.ui.clubdetail.overview.ClubOverviewFragment
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.BaseApplication

/**
 * Following a club from its detail, its followers' list (from the followers' count), and the
 * followings wall ("followings_wall"): the posts of the clubs the club follows, a page at a time.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class FollowScreensTest {
    /** Another player's new club (a guest on the server stand-in) posts [posts] on its wall; returns its id. */
    private fun anotherClubPosts(vararg posts: String): Int {
        val http = OkHttpClient()
        fun call(request: Request) = http.newCall(request).execute().use { JsonParser.parseString(it.body.string()).asJsonObject }
        val api = GameServer.clubsApiUrl()
        val login = call(Request.Builder().url(api + "auth/login/guest").post("{}".toRequestBody("application/json".toMediaType())).build())
        val token = "Bearer " + login.getAsJsonObject("data").get("access_token").asString
        val id = call(Request.Builder().url(api + "clubs/new").header("Authorization", token).build())
            .getAsJsonObject("data").getAsJsonObject("detail").get("id").asInt
        for (post in posts) {
            call(Request.Builder().url(api + "chat/club$id").header("Authorization", token)
                .post(FormBody.Builder().add("club_id", "$id").add("body", post).build()).build())
        }
        return id
    }

    private fun wallList(wall: ClupyFollowingsWallFragment): RecyclerView =
        wall.requireView().findViewById<CompoundRecyclerView>(R.id.compoundRecyclerView)!!.recyclerView

    @Test
    fun aFollowedClubListsTheClubAmongItsFollowers() {
        var other = 0
        val activity = SocialScreens.home { other = anotherClubPosts() }

        // Followed from the club's detail (its row in the league's table), as a player does; the server records it.
        val dialog = SocialScreens.clubFromLeague(activity, other)
        // The overview's info card, as the list shows it now (a follow reloads it).
        fun card(): View {
            var list: RecyclerView? = null
            SocialScreens.waitUntil {
                list = dialog.childFragmentManager.fragments.filterIsInstance<ClubOverviewFragment>().firstOrNull { it.view != null }
                    ?.requireView()?.findViewById<CompoundRecyclerView>(R.id.secondaryRecycler)?.recyclerView
                // The wall comes after the club and draws the card anew: the player taps once it shows.
                list?.adapter?.let { rows -> (0 until rows.itemCount).any { rows.getItemViewType(it) in 4..5 } } == true
            }
            return SocialScreens.rowAt(list!!, 0)
        }
        HostDriver.tap(card().findViewById<MaterialButton>(R.id.followButton)!!)
        SocialScreens.waitUntil { SocialScreens.clubId() in GameServer.world().club(other).followers }
        SocialScreens.waitUntil { card().findViewById<MaterialButton>(R.id.followButton)!!.text == activity.getString(R.string.follow_followed) }

        // The followers' count opens the club's followers: the signed-in club.
        HostDriver.tap(card().findViewById<View>(R.id.clickableView)!!)
        val list = SocialScreens.open<ClupyFollowListDialogFragment>(activity, null)
        val rows = list.binding.compoundRecyclerView.recyclerView
        SocialScreens.waitUntil { rows.childCount == 1 }
        assertEquals(GameServer.world().club(SocialScreens.clubId()).name,
            rows.getChildAt(0).findViewById<TextView>(R.id.club_name_textView)!!.text.toString())
    }

    @Test
    fun theWallShowsTheFollowedClubsPostsAPageAtATime() {
        val activity = ClanScreens.startAtHome()
        val other = anotherClubPosts(*Array(15) { "Post $it" })
        runBlocking { SocialScreens.api().follow(SocialScreens.clubId(), other) }

        val wall = SocialScreens.open<ClupyFollowingsWallFragment>(activity, "followings_wall")
        val list = wallList(wall)
        SocialScreens.waitUntil { list.adapter!!.itemCount == 10 }
        assertEquals("Post 0", list.getChildAt(0).findViewById<TextView>(R.id.bodyTextView)!!.text.toString())
        list.scrollBy(0, 100_000)
        SocialScreens.waitUntil { list.adapter!!.itemCount == 15 }
    }
}
