package net.obvario.clupy.ui

import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.bravito.cloopy.R
import app.bravito.cloopy.ui.host.CloopyHostActivity
import app.bravito.cloopy.ui.host.HostDriver
import com.google.gson.JsonParser
import gameserver.GameServer
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowToast
import unnamed.ClubService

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
