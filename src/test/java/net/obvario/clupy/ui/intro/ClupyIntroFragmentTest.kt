package net.obvario.clupy.ui.intro

import android.os.Looper
import android.widget.TextView
import java.time.Duration
import app.bravito.cloopy.R
import app.bravito.cloopy.ui.host.CloopyHostActivity
import app.bravito.cloopy.ui.host.HostDriver
import net.obvario.clupy.ui.auth.AccountDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The first-run intro: a new player's club, made on the entry screen, opens home, and home
 * pushes the intro once: six pages (or skip), then home, and not again on the next launch; back
 * leaves it for home, and the next launch offers it again.
 */
@RunWith(RobolectricTestRunner::class)
class ClupyIntroFragmentTest {
    private lateinit var app: AccountDriver
    private lateinit var host: CloopyHostActivity

    @Before
    fun setUp() {
        app = AccountDriver()
        host = app.launch()
        HostDriver.tapId(R.id.guestLoginButton)
        HostDriver.tapId(R.id.create_club_button)
        app.waitUntil { app.route(host) == "intro" && HostDriver.viewWithId<TextView>(R.id.pageIndicatorTextView) != null }
    }

    @After
    fun tearDown() = HostDriver.finish()

    private fun text(id: Int) = HostDriver.viewWithId<TextView>(id)!!.text.toString()

    /** The next launch opens home, and home stays. */
    private fun relaunchShowsHomeOnly() {
        HostDriver.finish()
        val next = app.launch()
        app.waitUntil { app.route(next) == "home" && HostDriver.viewWithId<android.view.View>(R.id.viewpager) != null }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals("home", app.route(next))
    }

    @Test
    fun nextThroughTheSixPagesLeavesForHomeOnce() {
        assertEquals("1 / 6", text(R.id.pageIndicatorTextView))
        val titles = mutableSetOf(text(R.id.titleTextView))
        repeat(5) {
            HostDriver.tapId(R.id.nextButton)
            app.waitUntil { text(R.id.pageIndicatorTextView) == "${it + 2} / 6" }
            titles += text(R.id.titleTextView)
        }
        assertEquals(6, titles.size)
        HostDriver.tapId(R.id.nextButton)
        app.waitUntil { app.route(host) == "home" }
        assertTrue(HostDriver.visible(HostDriver.viewWithId(R.id.viewpager)))
        relaunchShowsHomeOnly()
    }

    @Test
    fun backLeavesTheIntroForHomeUntilTheNextLaunch() {
        HostDriver.back(host)
        app.waitUntil { app.route(host) == "home" && HostDriver.viewWithId<android.view.View>(R.id.viewpager) != null }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals("home", app.route(host))
        // Not seen through: the next launch offers it again.
        HostDriver.finish()
        val next = app.launch()
        app.waitUntil { app.route(next) == "intro" }
    }

    @Test
    fun skipLeavesForHomeOnce() {
        HostDriver.tapId(R.id.skipButton)
        app.waitUntil { app.route(host) == "home" }
        relaunchShowsHomeOnly()
    }
}
