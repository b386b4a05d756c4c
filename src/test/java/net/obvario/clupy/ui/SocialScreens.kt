package net.obvario.clupy.ui

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.bravito.cloopy.R
import app.bravito.cloopy.ui.host.CloopyHostActivity
import app.bravito.cloopy.ui.host.HostDriver
import com.google.gson.JsonParser
import gameserver.GameServer
import net.obvario.clupy.ui.profile.ProfileSettingDialogFragment
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowToast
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

    /**
     * The app started as a signed-in player opens it, at home: no special offer or onboarding
     * balloon over it (a player who has seen them). [meanwhile] runs once the player is signed in,
     * before the app starts (what other clubs or the player did before).
     */
    fun startAtHome(meanwhile: () -> Unit = {}): CloopyHostActivity {
        HostDriver.startServer()
        GameServer.world().specialOffers = false
        HostDriver.signIn()
        val preferences = HostDriver.component().preferencesStoreProvider.get() as PreferencesStore
        preferences.setBoolean("CLUB_PREF_13", true)
        preferences.setBoolean("CLUB_PREF_SC_1", true)
        meanwhile()
        val activity = HostDriver.launch(null)
        assertTrue(HostDriver.waitUntil { HostDriver.route(activity) == "home" })
        return activity
    }

    /**
     * Shows the profile dialog (ProfileSettingDialogFragment) over [activity]'s screen: no screen of
     * the first commit opens it, so it is shown directly; the rest is tapped.
     */
    fun openProfile(activity: CloopyHostActivity) {
        ProfileSettingDialogFragment().show(HostDriver.host(activity).childFragmentManager, "profile_setting")
        assertTrue(HostDriver.waitUntil { HostDriver.viewWithId<View>(R.id.nicknameSubmitButton) != null })
    }

    /** Types [text] in the chat room shown and taps send. */
    fun sendInChat(text: String) {
        HostDriver.tap(HostDriver.viewWithId<EditText>(R.id.messageInput)!!)
        HostDriver.viewWithId<EditText>(R.id.messageInput)!!.setText(text)
        HostDriver.tapId(R.id.sendButton)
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

    /** The text of the last club toast shown, or null. */
    fun lastToast(): String? =
        ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.toast_textView)?.text?.toString()
}
