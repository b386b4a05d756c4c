package net.obvario.clupy.ui.intro

import android.view.View
import android.widget.TextView
import app.bravito.cloopy.R
import net.obvario.clupy.ui.auth.AccountDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.PreferencesStore

/**
 * J8 (the first-run intro) through the host's "intro" route (home pushes it while the intro is
 * unseen): six pages, then it marks itself seen (CLUB_PREF_3) and leaves; skip does the same.
 */
@RunWith(RobolectricTestRunner::class)
class ClupyIntroFragmentTest {
    private lateinit var app: AccountDriver

    private val seen get() = (app.component.preferenceStoreProvider.get() as PreferencesStore).prefs.getBoolean("CLUB_PREF_3", false)

    @Before
    fun setUp() {
        app = AccountDriver()
        app.launch()
        app.waitUntil { app.route() == "auth" }
        app.nav.navigate("intro")
        app.waitUntil { app.route() == "intro" && app.view<View>(R.id.nextButton) != null }
        assertTrue(app.top is ClupyIntroFragment)
    }

    private fun text(id: Int) = app.view<TextView>(id)!!.text.toString()

    @Test
    fun nextThroughTheSixPagesMarksTheIntroSeenAndLeaves() {
        assertEquals("1 / 6", text(R.id.pageIndicatorTextView))
        val titles = mutableSetOf(text(R.id.titleTextView))
        repeat(5) {
            app.click(R.id.nextButton)
            app.waitUntil { text(R.id.pageIndicatorTextView) == "${it + 2} / 6" }
            titles += text(R.id.titleTextView)
        }
        assertEquals(6, titles.size)
        assertFalse(seen)
        app.click(R.id.nextButton)
        app.waitUntil { app.route() == "auth" }
        assertTrue(seen)
    }

    @Test
    fun skipMarksTheIntroSeenAndLeaves() {
        app.click(R.id.skipButton)
        app.waitUntil { app.route() == "auth" }
        assertTrue(seen)
    }
}
