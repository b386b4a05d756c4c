package net.obvario.clupy.ui.chat

import app.bravito.cloopy.ui.host.HostDriver
import com.google.gson.JsonParser
import gameserver.GameServer
import net.obvario.clupy.ui.SocialScreens
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import unnamed.BaseApplication

/**
 * A message another club writes in the room the player has open arrives live, over the
 * realtime websocket; a message the server refuses shows an error and is not listed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class ClupyChatFragmentTest {
    /** What the test launched ends with it. */
    @After
    fun finishHost() = HostDriver.finish()

    /** Another player's new club (a guest on the server stand-in) writes [text] in [topic]. */
    private fun anotherClubWrites(topic: String, text: String) {
        val http = OkHttpClient()
        val api = GameServer.clubsApiUrl()
        fun call(request: Request) = http.newCall(request).execute().use { JsonParser.parseString(it.body.string()).asJsonObject }
        val login = call(Request.Builder().url(api + "auth/login/guest").post("{}".toRequestBody("application/json".toMediaType())).build())
        val token = "Bearer " + login.getAsJsonObject("data").get("access_token").asString
        val club = call(Request.Builder().url(api + "clubs/new").header("Authorization", token).build())
        val id = club.getAsJsonObject("data").getAsJsonObject("detail").get("id").asInt
        call(Request.Builder().url(api + "chat/$topic").header("Authorization", token)
            .post(FormBody.Builder().add("club_id", "$id").add("body", text).build()).build())
    }

    /** The app at home, then my club's chat button: the general room. */
    private fun openGeneralRoom() {
        SocialScreens.home()
        SocialScreens.openChat()
        SocialScreens.waitUntil { SocialScreens.messageShown("Welcome to the general chat!") }
    }

    @Test
    fun seesAnotherClubsMessageLive() {
        val listening = GameServer.listeners("general1")
        openGeneralRoom()
        // The room listens to its topic on the app's websocket.
        SocialScreens.waitUntil { GameServer.listeners("general1") > listening }

        anotherClubWrites("general1", "Hi from the other club")
        SocialScreens.waitUntil { SocialScreens.messageShown("Hi from the other club") }
    }

    @Test
    fun aMessageTheServerRefusesShowsTheError() {
        openGeneralRoom()
        // The server takes at most 500 characters.
        SocialScreens.sendInChat("a".repeat(501))
        SocialScreens.waitUntil { ShadowToast.getTextOfLatestToast() == "خطایی رخ داده است!" }
        assertFalse(SocialScreens.messageShown("a".repeat(501)))
    }
}
