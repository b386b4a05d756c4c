package net.obvario.clupy.ui.auth

import android.app.Activity
import android.view.View
import app.bravito.cloopy.R
import androidx.test.core.app.ApplicationProvider
import app.bravito.cloopy.common.CloopyAuthManager
import app.bravito.cloopy.network.model.CloopyUser
import app.bravito.cloopy.ui.host.CloopyHostActivity
import app.bravito.cloopy.ui.host.HostDriver
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import gameserver.GameServer
import net.obvario.clupy.MyClub
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertTrue
import unnamed.AppComponentImpl
import unnamed.BaseApplication

/**
 * The account screens' tests start the app as Android does (HostDriver: the launcher
 * CloopyHostActivity, whose host opens "auth" without a stored club) against the game-server
 * stand-in; this holds what they share: accounts made on the server, and the SMS sign-in as its
 * user goes through it.
 */
class AccountDriver {
    val app: BaseApplication get() = ApplicationProvider.getApplicationContext()
    val component: AppComponentImpl get() = HostDriver.component()
    val myClub: MyClub get() = component.myClubProvider.get() as MyClub

    init {
        HostDriver.startServer()
        GameServer.world().forcedUpdateVersion = 0
        GameServer.world().latestVersion = 0
    }

    fun launch(): CloopyHostActivity = HostDriver.launch(null)

    fun route(activity: CloopyHostActivity): String? = HostDriver.route(activity)

    fun waitUntil(condition: () -> Boolean) = assertTrue("timed out", HostDriver.waitUntil(condition))

    private val http = OkHttpClient()

    private fun call(request: Request): JsonObject = http.newCall(request).execute().use {
        JsonParser.parseString(it.body.string()).asJsonObject
    }

    /** A phone account with [clubs] clubs made on the server (from another device). Returns its token. */
    fun phoneAccount(phone: String, clubs: Int): String {
        val api = GameServer.clubsApiUrl()
        call(Request.Builder().url(api + "auth/otp").post(FormBody.Builder().add("phone", phone).build()).build())
        val otp = GameServer.world().sentOtp(phone)
        val auth = call(Request.Builder().url(api + "auth/otp/verify")
            .post(FormBody.Builder().add("phone", phone).add("otp", otp!!).build()).build()).getAsJsonObject("data")
        val token = "Bearer " + auth.get("access_token").asString
        repeat(clubs) { newClub(token) }
        return token
    }

    /** Another device of the account makes a club. */
    fun newClub(token: String) {
        call(Request.Builder().url(GameServer.clubsApiUrl() + "clubs/new").header("Authorization", token).build())
    }

    /**
     * A phone account with [clubs] clubs, signed in on this device as a finished SMS login leaves it
     * (the account manager holds the user). Returns the account's token.
     */
    fun phoneAccountWithClubs(phone: String, clubs: Int): String {
        val token = phoneAccount(phone, clubs)
        (component.sessionStateProvider.get() as CloopyAuthManager).updateUser(CloopyUser(token, phone))
        return token
    }

    fun clubIds(token: String): List<Int> = GameServer.world().clubIdsOf(token.removePrefix("Bearer "))

    /**
     * A new guest's club made on the entry screen (the intro skipped), then the profile status
     * dialog over home: nothing in the app opens it, its link does
     * (app://links.example/profile_status).
     */
    fun guestOnProfileStatus(): CloopyHostActivity {
        val first = launch()
        HostDriver.tapId(R.id.guestLoginButton)
        HostDriver.tapId(R.id.create_club_button)
        HostDriver.tapId(R.id.skipButton)
        waitUntil { route(first) == "home" }
        HostDriver.finish()
        val host = HostDriver.launch("app://links.example/profile_status")
        waitUntil { HostDriver.viewWithId<View>(R.id.accountStatusButton) != null }
        return host
    }

    /**
     * The SMS sign-in the app has just opened over [below]: the number (0 and ten digits, as the
     * player types it), the code the server sent to +98 and the number, then back on [below].
     */
    fun signInBySms(below: Activity, number: String) {
        val signIn = HostDriver.openStarted(below)
        HostDriver.typeCompose(0, number)
        HostDriver.tapComposeButton(0)
        val phone = "+98" + number.removePrefix("0")
        waitUntil { HostDriver.composeTexts().any { it.contains(phone) } }
        HostDriver.typeCompose(0, GameServer.world().sentOtp(phone)!!)
        HostDriver.tapComposeButton(0)
        waitUntil { signIn.isFinishing }
        HostDriver.returnTo(below)
    }
}
