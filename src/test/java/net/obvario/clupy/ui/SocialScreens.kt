package net.obvario.clupy.ui

import android.graphics.Picture
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import app.bravito.cloopy.R
import app.bravito.cloopy.ui.host.CloopyHostActivity
import app.bravito.cloopy.ui.host.HostDriver
import com.google.gson.JsonParser
import com.jalvaren.obvario.widgets.CompoundRecyclerView
import gameserver.GameServer
import net.obvario.clupy.dto.MatchDto
import net.obvario.clupy.ui.clubdetail.ClubDetailDialogFragment
import net.obvario.clupy.ui.cup.ClupyCupFragment
import net.obvario.clupy.ui.cup.ccl.ClupyChampionsLeagueFragment
import net.obvario.clupy.ui.cup.mycup.ClupyMyCupFragment
import net.obvario.clupy.ui.league.ClupyLeagueFragment
import net.obvario.clupy.ui.match.detail.MatchDetailDialogFragment
import net.obvario.clupy.ui.home.ClupyHomeFragment
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowToast
import unnamed.BaseFragmentPagerAdapter
import unnamed.ClubService
import unnamed.PreferencesStore

/**
 * The social screens' tests start the app as HostDriver does (server stand-in, the launcher host,
 * then a signed-in club) and open a screen through the host's navigation, by its route.
 */
object SocialScreens {
    fun start(): CloopyHostActivity {
        HostDriver.startServer()
        val activity = HostDriver.launch(null)
        assertTrue(HostDriver.waitUntil { HostDriver.route(activity) != null })
        // Signed in once the host stands (at "auth"), so the first screen needs nothing else.
        HostDriver.signIn()
        return activity
    }

    /** Opens the profile dialog (ProfileSettingDialogFragment) from home: my club's info card's settings button. */
    fun openProfile() {
        HostDriver.tap(HostDriver.scrollTo(R.id.clubSettingsButton))
        assertTrue(HostDriver.waitUntil { HostDriver.viewWithId<View>(R.id.nicknameSubmitButton) != null })
    }

    /**
     * Taps my club's Chat button once my club has loaded (its card shows the club's name from the
     * server), as a player does: the chat's rooms are the loaded club's (tapped before, it has none).
     */
    fun openChat() {
        waitUntil { HostDriver.viewWithText(GameServer.world().club(clubId()).name) != null }
        HostDriver.tapId(R.id.chatFab)
    }

    /** Types [text] in the chat room shown and taps send. */
    fun sendInChat(text: String) {
        HostDriver.tap(HostDriver.viewWithId<EditText>(R.id.messageInput)!!)
        HostDriver.viewWithId<EditText>(R.id.messageInput)!!.setText(text)
        HostDriver.tapId(R.id.sendButton)
    }

    /** Whether the chat room shown lists a message that reads [text] (its row's text, not the input being typed). */
    fun messageShown(text: String): Boolean = HostDriver.windows().any { root ->
        root.findViewById<View>(R.id.compoundRecyclerView)?.let { list -> texts(list).contains(text) } == true
    }

    /** The app's ClubService (signed in as the stored club). */
    fun api(): ClubService = HostDriver.component().apiServiceProvider.get() as ClubService

    fun clubId(): Int = (HostDriver.component().myClubProvider.get() as net.obvario.clupy.MyClub).clubId

    /** Navigates the host to [route] and returns the screen (or dialog) of type [T] it shows (waits for it). */
    inline fun <reified T : Fragment> open(activity: CloopyHostActivity, route: String?): T {
        // Without a route: the screen the app has navigated to itself.
        if (route != null) HostDriver.host(activity).navController.navigate(route)
        var screen: T? = null
        assertTrue(HostDriver.waitUntil {
            val navHost = HostDriver.host(activity).childFragmentManager.findFragmentById(R.id.clupyNavHost) as NavHostFragment
            screen = navHost.childFragmentManager.fragments.lastOrNull { it is T && it.isResumed } as T?
            screen != null
        })
        return screen!!
    }

    /**
     * Another player's new club (a guest on the server stand-in) asks the signed-in club for a
     * friendly match; returns that club's id.
     */
    fun anotherClubAsksForAFriendly(): Int {
        val http = OkHttpClient()
        val json = "application/json".toMediaType()
        fun call(request: Request) = http.newCall(request).execute().use { JsonParser.parseString(it.body.string()).asJsonObject }
        val api = GameServer.clubsApiUrl()
        val login = call(Request.Builder().url(api + "auth/login/guest").post("{}".toRequestBody(json)).build())
        val token = "Bearer " + login.getAsJsonObject("data").get("access_token").asString
        val club = call(Request.Builder().url(api + "clubs/new").header("Authorization", token).build())
        val id = club.getAsJsonObject("data").getAsJsonObject("detail").get("id").asInt
        call(Request.Builder().url(api + "clubs/$id/fixtures/friendly/requests").header("Authorization", token)
            .post("""{"club_id":${clubId()},"entrance_fee_index":0}""".toRequestBody(json)).build())
        return id
    }

    fun waitUntil(condition: () -> Boolean) = assertTrue(HostDriver.waitUntil { condition() })

    /**
     * Starts as a signed-in player does and waits for home (its onboarding seen, no special offer
     * over it, so nothing covers its tabs); [beforeLaunch] runs once the player is signed in.
     */
    fun home(beforeLaunch: () -> Unit = {}): CloopyHostActivity {
        val activity = launch(null, beforeLaunch)
        waitUntil { HostDriver.route(activity) == "home" }
        return activity
    }

    /** Starts as [home] does, through [link]: the link's screen opens once, over home. */
    fun link(link: String): CloopyHostActivity = launch(link) {}

    private fun launch(link: String?, beforeLaunch: () -> Unit): CloopyHostActivity {
        HostDriver.startServer()
        GameServer.world().maintenance = false
        GameServer.world().specialOffers = false
        HostDriver.signIn()
        beforeLaunch()
        val preferences = HostDriver.component().preferencesStoreProvider.get() as PreferencesStore
        preferences.setBoolean("CLUB_PREF_13", true)
        preferences.setBoolean("CLUB_PREF_SC_1", true)
        return HostDriver.launch(link)
    }

    /** Taps home's bottom bar item of the page type [T] and returns that page once it shows. */
    inline fun <reified T : Fragment> homeTab(activity: CloopyHostActivity): T {
        val navHost = HostDriver.host(activity).childFragmentManager.findFragmentById(R.id.clupyNavHost) as NavHostFragment
        val home = navHost.childFragmentManager.primaryNavigationFragment as ClupyHomeFragment
        val pages = (home.requireView().findViewById<ViewPager2>(R.id.viewpager)!!.adapter as BaseFragmentPagerAdapter).fragmentItems
        waitUntil { HostDriver.viewWithId<BottomNavigationView>(R.id.bottomNavView) != null }
        val bar = HostDriver.viewWithId<BottomNavigationView>(R.id.bottomNavView)!!
        HostDriver.tap(bar.findViewById(bar.menu.getItem(pages.indexOfFirst { it is T }).itemId))
        val page = pages.first { it is T } as T
        waitUntil { page.isResumed && HostDriver.visible(page.view) }
        return page
    }

    /** Home's cups tab: its page of the club's cup, once it shows. */
    fun cupsTab(activity: CloopyHostActivity): ClupyMyCupFragment {
        val tab = homeTab<ClupyCupFragment>(activity)
        var cups: ClupyMyCupFragment? = null
        waitUntil {
            cups = tab.childFragmentManager.fragments.firstOrNull { it is ClupyMyCupFragment && it.isResumed } as ClupyMyCupFragment?
            cups != null
        }
        return cups!!
    }

    /** Home's cups tab: taps its champions league banner and returns the league's screen. */
    fun championsLeague(activity: CloopyHostActivity): ClupyChampionsLeagueFragment {
        HostDriver.tap(cupRow(cupsTab(activity), 15))
        return shown(activity)
    }

    /** The cups tab's row of view [type] (once the list holds one), scrolled to. */
    fun cupRow(cups: ClupyMyCupFragment, type: Int): View {
        waitUntil { cups.cupAdapter.currentList.any { it.type == type } }
        return rowAt(cups.cupList, cups.cupAdapter.currentList.indexOfFirst { it.type == type })
    }

    /** Scrolls [list] (as the user swipes) until its row at [position] shows, and returns that row. */
    fun rowAt(list: RecyclerView, position: Int): View {
        list.scrollToPosition(position)
        waitUntil {
            frame(list)
            HostDriver.visible(list.findViewHolderForAdapterPosition(position)?.itemView)
        }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Draws a frame of [view]'s window (into nothing), as the screen does: a pager's scroll to a
     * tapped tab goes on only as frames are drawn.
     */
    fun frame(view: View) {
        val root = view.rootView
        root.draw(Picture().beginRecording(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1)))
    }

    /** The first row of [list] that [wanted] accepts, scrolled to (waits for the list to hold it). */
    fun rowWhere(list: RecyclerView, wanted: (View) -> Boolean): View {
        var found: View? = null
        waitUntil {
            found = (0 until (list.adapter?.itemCount ?: 0)).asSequence().map { rowAt(list, it) }.firstOrNull(wanted)
            found != null
        }
        return found!!
    }

    /** The first row of [list] that shows [text] somewhere, scrolled to. */
    fun rowWithText(list: RecyclerView, text: String): View = rowWhere(list) { texts(it).contains(text) }

    /** The texts [view] shows, itself and inside. */
    fun texts(view: View): List<String> = when (view) {
        is TextView -> if (view.isShown) listOf(view.text.toString()) else emptyList()
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Home's leagues tab: taps the row of club [clubId] in the league's table and returns the club's detail. */
    fun clubFromLeague(activity: CloopyHostActivity, clubId: Int): ClubDetailDialogFragment {
        val name = GameServer.world().club(clubId).name
        HostDriver.tap(rowWhere(leagueList(activity)) { it.findViewById<TextView>(R.id.club_name_textView)?.text?.toString() == name })
        return shown(activity)
    }

    private fun leagueList(activity: CloopyHostActivity): RecyclerView =
        homeTab<ClupyLeagueFragment>(activity).requireView().findViewById<CompoundRecyclerView>(R.id.compoundRecyclerView)!!.recyclerView

    /** Home's leagues tab: taps the league's card of [match] (its clubs and score) and returns the match's detail. */
    fun leagueMatch(activity: CloopyHostActivity, match: MatchDto): MatchDetailDialogFragment {
        val list = leagueList(activity)
        val score = if (match.isPlayed) "${match.homeClubScore} - ${match.awayClubScore}" else "-"
        HostDriver.tap(rowWhere(list) { texts(it) == listOf(match.homeClub.name, score, match.awayClub.name) })
        return shown(activity)
    }

    /** The dialog or screen of type [T] the app shows now (waits for it). */
    inline fun <reified T : Fragment> shown(activity: CloopyHostActivity): T = open(activity, null)

    /** The text of the last club toast shown, or null. */
    fun lastToast(): String? =
        ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.toast_textView)?.text?.toString()
}
