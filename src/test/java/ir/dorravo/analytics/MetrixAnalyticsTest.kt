package ir.dorravo.analytics

import android.app.Application
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import app.bravito.cloopy.ui.host.HostDriver
import mockwebserver3.Dispatcher
import mockwebserver3.MockResponse
import mockwebserver3.MockWebServer
import mockwebserver3.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import unnamed.BundleListener
import java.time.Duration
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/**
 * Analytics: an app event reaches the analytics SDK (ir.dorravo) through the app's analytics,
 * is queued and sent in a parcel; the SDK's server (here on this machine, refusing everything)
 * fails the send, and the SDK keeps the message and sends it again after its backoff.
 */
@RunWith(RobolectricTestRunner::class)
class MetrixAnalyticsTest {
    private val server = MockWebServer()
    private val parcels = LinkedBlockingQueue<RecordedRequest>()

    @Before
    fun setUp() {
        HostDriver.startServer()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                if (request.method == "POST" && request.url.encodedPath == "/") parcels.add(request)
                return MockResponse.Builder().code(503).build()
            }
        }
        server.start()
        System.setProperty("metrix.server", server.url("/").toString())
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName)
            .applicationInfo!!.metaData = bundleOf("metrix_appId" to "clupy-app")
    }

    @After
    fun tearDown() {
        System.clearProperty("metrix.server")
        server.close()
    }

    @Test
    fun anEventWhoseSendFailsStaysQueuedAndIsSentAgain() {
        (HostDriver.component().analyticsManagerProvider.get() as BundleListener)
            .onResult(bundleOf("club" to "7"), "club_opened")
        // The SDK waits for a quiet time (5 s) before it sends what is queued.
        val first = awaitParcel(Duration.ofSeconds(6))
        assertEquals("clupy-app", first.headers["X-Application-Id"])
        val body = first.body!!.utf8()
        assertTrue(body, body.contains("\"slug\":\"club_opened\"") && body.contains("\"club\":\"7\""))
        assertTrue(waitForLog("Parcel sending failed, scheduling a retry"))

        // The message was not dropped: the retry (30 s later) sends it again.
        val second = awaitParcel(Duration.ofSeconds(31))
        assertEquals(body, second.body!!.utf8())
    }

    /** Runs the main thread's clock up to [idle], a second at a time, until a parcel has come. */
    private fun awaitParcel(idle: Duration): RecordedRequest {
        var request: RecordedRequest? = null
        for (second in 0..idle.seconds + 5) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            request = parcels.poll(100, TimeUnit.MILLISECONDS) ?: continue
            break
        }
        assertNotNull("no parcel was sent", request)
        return request!!
    }

    private fun waitForLog(text: String): Boolean {
        for (i in 0 until 50) {
            if (ShadowLog.getLogsForTag("Metrix").any { text in it.msg }) return true
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
        }
        return false
    }
}
