package unnamed

import com.google.firebase.messaging.RemoteMessage
import java.net.UnknownHostException
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The service's echo of a push carries the data with its JSON values embedded, and is
 * answered on the device, whatever host it names.
 */
@RunWith(RobolectricTestRunner::class)
class RemoteMessageEncoderTest {

    @Test
    fun thePushEchoEmbedsJsonValuesAndStaysOnTheDevice() {
        val message = RemoteMessage.Builder("sender@fcm.googleapis.com")
            .addData("json", """{"id":5,"data":{"type":1}}""")
            .addData("list", "[1,2]")
            .addData("type", "7")
            .build()

        val body = JSONObject(RemoteMessageEncoder.encodeDataAsJson(message))
        assertEquals(5, body.getJSONObject("json").getInt("id"))
        assertEquals(2, body.getJSONArray("list").length())
        assertEquals("7", body.getString("type"))

        // A base client that can resolve no host: the echo can only be answered on the device.
        val offline = OkHttpClient.Builder().dns { throw UnknownHostException(it) }.build()
        val echo = RemoteMessageEncoder(offline, ChuckSettings()).httpClient.newCall(
            Request.Builder().url("https://google.com/firebase")
                .method("PUSH", body.toString().toRequestBody(RemoteMessageEncoder.JSON_MEDIA_TYPE)).build()
        ).execute()
        echo.use { assertEquals(200, it.code) }
    }
}
