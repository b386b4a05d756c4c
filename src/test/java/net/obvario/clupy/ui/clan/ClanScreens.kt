package net.obvario.clupy.ui.clan

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import app.bravito.cloopy.R
import app.bravito.cloopy.ui.host.CloopyHostActivity
import app.bravito.cloopy.ui.host.HostDriver
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import gameserver.GameServer
import kotlinx.coroutines.runBlocking
import net.obvario.clupy.ui.SocialScreens
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import unnamed.PreferencesStore

/**
 * The clan screens' tests start as a signed-in player does: the host settles on "home" (past its
 * onboarding, no special offer over it), whose bottom bar opens the clans tab.
 */
object ClanScreens {
    /** Starts the app for a signed-in club; [setup] first sets the world up on the server (as the app's API). */
    fun startAtHome(setup: () -> Unit = {}): CloopyHostActivity {
        HostDriver.startServer()
        HostDriver.signIn()
        GameServer.world().specialOffers = false
        pastOnboarding()
        setup()
        val activity = HostDriver.launch(null)
        HostDriver.waitUntil { HostDriver.route(activity) == "home" }
        assertEquals("home", HostDriver.route(activity))
        return activity
    }

    /** The player has seen home's onboarding balloons (the stored flags the balloons check). */
    fun pastOnboarding() {
        val preferences = HostDriver.component().preferencesStoreProvider.get() as PreferencesStore
        preferences.setBoolean("CLUB_PREF_13", true)
        preferences.setBoolean("CLUB_PREF_SC_1", true)
    }

    /** The signed-in club founds the clan [name] on the server; returns its id. */
    fun foundClan(name: String): Long = runBlocking { SocialScreens.api().createClan(name, SocialScreens.clubId()).data!!.detail.id }

    /** Taps home's bottom bar to the clans tab, then its first tab: the club's own clan. */
    fun openClans() = openClansTab(0)

    /** Taps home's bottom bar to the clans tab, then its second tab: the top clans and the search. */
    fun openTopClans() = openClansTab(1)

    private fun openClansTab(position: Int) {
        val bar = HostDriver.viewWithId<BottomNavigationView>(R.id.bottomNavView) ?: error("no bottom bar on screen")
        HostDriver.tap(bar.findViewById(bar.menu.getItem(1).itemId))
        assertTrue(HostDriver.waitUntil { (HostDriver.viewWithId<View>(R.id.tabLayout) as? TabLayout)?.tabCount == 2 })
        HostDriver.tap(HostDriver.viewWithId<TabLayout>(R.id.tabLayout)!!.getTabAt(position)!!.view)
    }

    /** Scrolls the lists of the newest window, as a user swipes them, until [text] is on screen; returns its view. */
    fun scrollToText(text: String): View = scrollTo("\"$text\"") { it is TextView && it.text.toString() == text }

    /** The same for a text that ends with [end] (a cup's name, after its prefix). */
    fun scrollToTextEnding(end: String): View = scrollTo("\"...$end\"") { it is TextView && it.text.endsWith(end) }

    /**
     * The same for the view with this id (HostDriver.scrollTo takes the first view of the id, which
     * may be on another of home's pages).
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : View> scrollToId(id: Int): T = scrollTo("view $id") { it.id == id } as T

    private fun scrollTo(what: String, wanted: (View) -> Boolean): View {
        fun find(view: View): View? = when {
            !HostDriver.visible(view) -> null
            wanted(view) -> view
            view is ViewGroup -> (view.childCount - 1 downTo 0).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        fun scrolling(view: View): List<View> = when {
            !HostDriver.visible(view) -> emptyList()
            view is ViewGroup -> listOfNotNull(view.takeIf { it is RecyclerView || it is NestedScrollView }) +
                (0 until view.childCount).flatMap { scrolling(view.getChildAt(it)) }
            else -> emptyList()
        }
        for (swipe in 0 until 30) {
            settle()
            find(HostDriver.windows().last())?.let { return it }
            // The top first, then each swipe half a screen further down (rows that come in late may
            // push the first ones up).
            for (list in scrolling(HostDriver.windows().last())) {
                list.scrollBy(0, -1_000_000)
                list.scrollBy(0, swipe * list.height / 2)
            }
        }
        fun texts(view: View): List<String> = when {
            !HostDriver.visible(view) -> emptyList()
            view is TextView -> listOf(view.text.toString())
            view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }
        error("no $what on screen, which shows " + texts(HostDriver.windows().last()))
    }

    /** A long tap on the view that shows [text] (its row takes it). */
    fun longTapText(text: String) {
        var target = scrollToText(text)
        while (!target.isLongClickable && target.parent is View) target = target.parent as View
        target.performLongClick()
        settle()
    }

    /** Taps the row of the list dialog on top that reads [text]. */
    fun tapListItem(text: String) {
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val position = (0 until dialog.listView.adapter.count).first { dialog.listView.adapter.getItem(it).toString() == text }
        dialog.listView.performItemClick(dialog.listView.getChildAt(position), position, position.toLong())
        settle()
    }

    /** Runs the main thread for a moment (the server answers meanwhile), as a user waits for the screen. */
    private fun settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Another player: a guest's new club on the stand-in; its id, name and token. */
    fun anotherClub(): Triple<Int, String, String> {
        val login = call(Request.Builder().url(GameServer.clubsApiUrl() + "auth/login/guest").post("{}".toRequestBody(JSON)).build(), null)
        val token = "Bearer " + login.getAsJsonObject("data").get("access_token").asString
        val detail = call(Request.Builder().url(GameServer.clubsApiUrl() + "clubs/new").build(), token).getAsJsonObject("data").getAsJsonObject("detail")
        return Triple(detail.get("id").asInt, detail.get("name").asString, token)
    }

    /** Another player's club asks to join (or, the clan being open, joins) clan [clanId]; returns its id and name. */
    fun anotherClubAsksToJoin(clanId: Long): Pair<Int, String> {
        val (id, name, token) = anotherClub()
        call(Request.Builder().url(GameServer.clubsApiUrl() + "clans/$clanId/join").post("""{"club_id":$id}""".toRequestBody(JSON)).build(), token)
        return id to name
    }

    /** Another player's club founds the clan [name], which makes the cup [cup] against clan [clanId]. */
    fun anotherClanInvites(clanId: Long, name: String, cup: String) {
        val (id, _, token) = anotherClub()
        call(Request.Builder().url(GameServer.clubsApiUrl() + "clans").post("""{"club_id":$id,"name":"$name"}""".toRequestBody(JSON)).build(), token)
        call(Request.Builder().url(GameServer.clubsApiUrl() + "clans/$clanId/cups").post("""{"club_id":$id,"name":"$cup"}""".toRequestBody(JSON)).build(), token)
    }

    private val JSON = "application/json".toMediaType()

    private fun call(request: Request, token: String?): JsonObject = OkHttpClient().newCall(
        if (token == null) request else request.newBuilder().header("Authorization", token).build()
    ).execute().use { JsonParser.parseString(it.body.string()).asJsonObject }
}
