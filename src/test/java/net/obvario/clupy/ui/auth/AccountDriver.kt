package net.obvario.clupy.ui.auth

import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.bravito.cloopy.R
import app.bravito.cloopy.common.CloopyAuthManager
import app.bravito.cloopy.network.model.CloopyUser
import app.bravito.cloopy.ui.host.CloopyHostActivity
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import gameserver.GameServer
import java.time.Duration
import net.obvario.clupy.MyClub
import net.obvario.clupy.ui.host.ClupyHostFragment
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import unnamed.AppComponentImpl
import unnamed.BaseApplication

/**
 * The account screens' tests start the app as Android does (the launcher CloopyHostActivity, whose
 * host opens "auth" without a stored club), against the game-server stand-in, and look at the
 * screen or dialog the host's navigation shows.
 */
class AccountDriver {
    lateinit var activity: CloopyHostActivity

    val app: BaseApplication get() = ApplicationProvider.getApplicationContext()
    val component: AppComponentImpl get() = app.generatedComponent() as AppComponentImpl
    val myClub: MyClub get() = component.myClubProvider.get() as MyClub

    init {
        System.setProperty("app.server", GameServer.start())
        // A device has an ANDROID_ID (the app's device credentials are made from it); Robolectric's has none.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5e7a1c0d9b2f4e61")
        GameServer.world().forcedUpdateVersion = 0
        GameServer.world().latestVersion = 0
    }

    fun launch() {
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        activity = Robolectric.buildActivity(CloopyHostActivity::class.java, intent).setup().get()
    }

    val host get() = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as ClupyHostFragment
    val nav: NavController get() = host.navController
    val navHost get() = host.childFragmentManager.findFragmentById(R.id.clupyNavHost) as NavHostFragment

    /** The screen or dialog on top (a dialog stands over its screen). */
    val top: Fragment? get() = navHost.childFragmentManager.fragments.lastOrNull()
    fun route() = runCatching { nav.currentDestination?.route }.getOrNull()
    fun <T : View> view(id: Int): T? = top?.view?.findViewById(id)
    fun click(id: Int) = assertTrue(view<View>(id)!!.performClick())

    /** "home" is another part's screen: a plain fragment stands in for it here. */
    fun standInForHome() {
        (nav.graph.findNode("home") as FragmentNavigator.Destination).setClassName(Fragment::class.java.name)
    }

    fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(20)
        }
        assertTrue("timed out", condition())
    }

    private val http = OkHttpClient()

    private fun call(request: Request): JsonObject = http.newCall(request).execute().use {
        JsonParser.parseString(it.body.string()).asJsonObject
    }

    /**
     * A phone account with [clubs] clubs, signed in as a finished SMS login leaves it (the account
     * manager holds the user). Returns the account's token.
     */
    fun phoneAccountWithClubs(phone: String, clubs: Int): String {
        val api = GameServer.clubsApiUrl()
        call(Request.Builder().url(api + "auth/otp").post(FormBody.Builder().add("phone", phone).build()).build())
        val otp = GameServer.world().sentOtp(phone)
        val auth = call(Request.Builder().url(api + "auth/otp/verify")
            .post(FormBody.Builder().add("phone", phone).add("otp", otp).build()).build()).getAsJsonObject("data")
        val token = "Bearer " + auth.get("access_token").asString
        repeat(clubs) { call(Request.Builder().url(api + "clubs/new").header("Authorization", token).build()) }
        (component.sessionStateProvider.get() as CloopyAuthManager).updateUser(CloopyUser(token, phone))
        return token
    }

    fun clubIds(token: String): List<Int> = GameServer.world().clubIdsOf(token.removePrefix("Bearer "))
}
