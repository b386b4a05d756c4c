package net.obvario.clupy.widget

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.bravito.cloopy.R
import java.util.concurrent.TimeUnit
import mockwebserver3.MockResponse
import mockwebserver3.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A club logo is asked for at its size (the "@s" in its URL, rounded up to a multiple of 50), and
 * a logo that fails to load leaves the default club art in its place.
 */
@RunWith(RobolectricTestRunner::class)
class ClubAvatarViewTest {

    @Test
    fun logoIsRequestedAtItsSizeAndFallsBackToTheDefaultArt() {
        val server = MockWebServer()
        server.start()
        try {
            server.enqueue(MockResponse.Builder().code(404).build())
            val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
            controller.get().setTheme(R.style.Theme_Clupy_Light)
            val activity = controller.setup().get()
            val avatar = ClubAvatarView(activity)
            activity.setContentView(avatar)

            avatar.loadClubLogo(server.url("/logos/club_@s.png").toString())

            // The load starts once the view is laid out and its size is known.
            var request = server.takeRequest(10, TimeUnit.MILLISECONDS)
            val requestDeadline = System.currentTimeMillis() + 5000
            while (request == null && System.currentTimeMillis() < requestDeadline) {
                shadowOf(Looper.getMainLooper()).idle()
                request = server.takeRequest(20, TimeUnit.MILLISECONDS)
            }
            assertNotNull(request)
            // 100dp at the test phone's density (xhdpi) is 200px, already a multiple of 50.
            assertEquals("/logos/club_200.png", request!!.url.encodedPath)

            val expected = shadowOf(activity.getDrawable(R.drawable.ic_club_default_club)).createdFromResId
            var shownFrom = 0
            val deadline = System.currentTimeMillis() + 5000
            while (System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                avatar.drawable?.let { shownFrom = shadowOf(it).createdFromResId }
                if (shownFrom == expected) break
                Thread.sleep(20)
            }
            assertEquals(R.drawable.ic_club_default_club, shownFrom)
        } finally {
            server.close()
        }
    }
}
