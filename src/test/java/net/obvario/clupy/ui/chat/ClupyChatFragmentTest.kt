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
import unnamed.InboxMessageAdapter

/**
 * J39: the chat route shows its room's messages, sends one (it comes back on the list), and a
 * message another club writes in the room arrives live over the server's websocket.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class ClupyChatFragmentTest {
    /** What the test launched ends with it. */
    @After
    fun finishHost() = HostDriver.finish()

    /** The texts of the rows the screen's list holds, newest first. */
    private fun shownTexts(screen: ClupyChatFragment): List<String?> {
        val list = screen.binding.compoundRecyclerView.recyclerView
        val rows = (list.adapter as InboxMessageAdapter).differ.currentList
        return rows.map { it.body }
    }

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

    @Test
    fun sendsInTheRoomAndSeesOthersLive() {
        val activity = SocialScreens.start()
        val screen = SocialScreens.open<ClupyChatFragment>(activity, "chat/general1")
        SocialScreens.waitUntil { "Welcome to the general chat!" in shownTexts(screen) }
        // The screen listens to its room on the websocket.
        SocialScreens.waitUntil { GameServer.subscriptions().values.any { "general1" in it } }

        screen.binding.messageInput.setText("Hello room")
        screen.binding.sendButton.performClick()
        SocialScreens.waitUntil { shownTexts(screen).firstOrNull() == "Hello room" }

        anotherClubWrites("general1", "Hi from the other club")
        SocialScreens.waitUntil { shownTexts(screen).firstOrNull() == "Hi from the other club" }
    }

    @Test
    fun aMessageTheServerRefusesShowsTheError() {
        val activity = SocialScreens.start()
        val screen = SocialScreens.open<ClupyChatFragment>(activity, "chat/general1")
        SocialScreens.waitUntil { "Welcome to the general chat!" in shownTexts(screen) }

        // The server takes at most 500 characters.
        screen.binding.messageInput.setText("a".repeat(501))
        screen.binding.sendButton.performClick()
        SocialScreens.waitUntil { ShadowToast.getTextOfLatestToast() == "خطایی رخ داده است!" }
        assertFalse("a".repeat(501) in shownTexts(screen))
    }
}
