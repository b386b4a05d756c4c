package com.jalvaren.obvario.controller.pushService.firebaseMessaging

import android.app.Application
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.bravito.cloopy.ui.host.HostDriver
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import gameserver.GameServer
import net.obvario.clupy.MyClub
import net.obvario.clupy.R
import net.obvario.clupy.ui.inbox.receiver.FriendlyMatchBroadcastReceiver
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * An FCM message reaches the app's messaging service, which shows it as a notification on
 * channel "general"; the friendly-match request's accept button is a broadcast to the manifest's
 * FriendlyMatchBroadcastReceiver, which accepts the request on the server stand-in; a tap on the
 * notification opens its link's screen.
 */
@RunWith(RobolectricTestRunner::class)
class MyFirebaseMessagingServiceTest {
    private val context: Application = ApplicationProvider.getApplicationContext()

    /** What the test launched ends with it. */
    @After
    fun finishHost() = HostDriver.finish()
    private val http = OkHttpClient()
    private val json = "application/json".toMediaType()

    private fun call(request: Request.Builder, token: String): JsonObject =
        http.newCall(request.header("Authorization", token).build()).execute().use {
            JsonParser.parseString(it.body.string()).asJsonObject
        }

    /** Another player's club asks [clubId] for a friendly match; returns the asked club's inbox message id. */
    private fun askFriendly(clubId: Int, myToken: String): Long {
        val api = GameServer.clubsApiUrl()
        val login = call(Request.Builder().url(api + "auth/login/guest").post("{}".toRequestBody(json)), "")
        val token = "Bearer " + login.getAsJsonObject("data").get("access_token").asString
        val other = call(Request.Builder().url(api + "clubs/new"), token)
            .getAsJsonObject("data").getAsJsonObject("detail").get("id").asInt
        call(Request.Builder().url(api + "clubs/$other/fixtures/friendly/requests")
            .post("""{"club_id":$clubId,"entrance_fee_index":0}""".toRequestBody(json)), token)
        return inbox(clubId, myToken).get("id").asLong
    }

    private fun inbox(clubId: Int, token: String): JsonObject =
        call(Request.Builder().url(GameServer.clubsApiUrl() + "clubs/$clubId/inbox/tabs/1"), token)
            .getAsJsonObject("data").getAsJsonArray("messages")[0].asJsonObject

    private val manager get() = shadowOf(context.getSystemService(NotificationManager::class.java))

    /**
     * Another club asks the signed-in club for a friendly match and the server pushes it (FCM hands
     * the message to the app's messaging service); returns the club once its notification shows.
     */
    private fun aFriendlyRequestIsPushed(): MyClub {
        HostDriver.startServer()
        HostDriver.signIn()
        val myClub = HostDriver.component().myClubProvider.get() as MyClub
        val messageId = askFriendly(myClub.clubId, myClub.accessToken!!)
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage.Builder("sender@fcm.googleapis.com").addData("json",
            """{"id":9,"title":{"en":"Friendly match"},"desc":{"en":"A club asks for a friendly match"},
               "data":{"type":1,"id":$messageId,"deeplink":"app://links.example/inboxN"}}""").build())
        assertTrue(HostDriver.waitUntil { manager.getNotification(9) != null })
        return myClub
    }

    @Test
    fun aFriendlyRequestPushIsShownAndItsAcceptButtonAcceptsIt() {
        val myClub = aFriendlyRequestIsPushed()
        val notification = manager.getNotification(9)
        assertEquals("general", notification.channelId)
        val accept = notification.actions[0].actionIntent
        assertEquals(FriendlyMatchBroadcastReceiver::class.java.name,
            context.packageManager.queryBroadcastReceivers(shadowOf(accept).savedIntent, 0).single().activityInfo.name)

        accept.send()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(HostDriver.waitUntil {
            ShadowToast.getTextOfLatestToast() == context.getString(R.string.msg_accept_friendly_match)
        })
        // The notification is gone and the server has the request accepted (a received one: 4 + 1).
        assertEquals(null, manager.getNotification(9))
        assertEquals(5, inbox(myClub.clubId, myClub.accessToken!!).get("status").asInt)
    }

    @Test
    fun tappingTheNotificationOpensItsLink() {
        aFriendlyRequestIsPushed()
        // The tap starts the notification's link, which the app's link activity takes to the inbox.
        val link = shadowOf(manager.getNotification(9).contentIntent).savedIntent
        assertEquals(Intent.ACTION_VIEW, link.action)
        val activity = HostDriver.launch(link.dataString)
        assertTrue(HostDriver.waitUntil { HostDriver.route(activity) == "inboxN" && HostDriver.viewWithText("Friendly match") != null })
    }

    @Test
    fun aButtonForARequestAlreadyAnsweredShowsTheServersRefusal() {
        HostDriver.startServer()
        HostDriver.signIn()
        val myClub = HostDriver.component().myClubProvider.get() as MyClub
        val messageId = askFriendly(myClub.clubId, myClub.accessToken!!)
        call(Request.Builder().url(GameServer.clubsApiUrl() + "clubs/${myClub.clubId}/inbox/$messageId/accept")
            .put("{}".toRequestBody(json)), myClub.accessToken!!)

        // The reject button of the request's notification, pressed after it was accepted elsewhere.
        FriendlyMatchBroadcastReceiver().onReceive(context, Intent(context, FriendlyMatchBroadcastReceiver::class.java)
            .setAction("reject").putExtra("messageId", messageId).putExtra("notifId", 9))
        assertTrue(HostDriver.waitUntil { ShadowToast.getTextOfLatestToast() == context.getString(R.string.err_general) })
        assertEquals(5, inbox(myClub.clubId, myClub.accessToken!!).get("status").asInt)
    }
}
