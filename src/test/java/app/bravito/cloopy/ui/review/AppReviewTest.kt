package app.bravito.cloopy.ui.review

import app.bravito.cloopy.ui.host.HostDriver
import net.obvario.clupy.ui.transfer.MarketScreens
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.PreferencesStore

/**
 * The app review from the app's start: a player who leaves the game from home (back with nothing to go back
 * to) is offered the app review once they have used this version long enough (3 minutes, 6
 * actions), whose buttons let them leave; a newer player just leaves.
 */
@RunWith(RobolectricTestRunner::class)
class AppReviewTest {
    /** What the test launched ends with it. */
    @After
    fun finishHost() = MarketScreens.finish()

    @Before
    fun setUp() {
        HostDriver.startServer()
        HostDriver.signIn()
    }

    private fun usage(minutes: Int, actions: Int) {
        val preferences = HostDriver.component().preferencesStoreProvider.get() as PreferencesStore
        preferences.prefs.edit().putInt("PREF_APP_USAGE_MIN", minutes).putInt("PREF_APP_USAGE_ACTION", actions).commit()
    }

    private fun review(activity: app.bravito.cloopy.ui.host.CloopyHostActivity) =
        activity.supportFragmentManager.findFragmentByTag(AppReviewDialogFragment::class.java.canonicalName) as AppReviewDialogFragment?

    @Test
    fun aPlayerWhoUsedTheGameLongEnoughIsOfferedTheReviewOnLeaving() {
        usage(minutes = 3, actions = 6)
        val activity = MarketScreens.startAtHome()

        HostDriver.back(activity)

        assertTrue(HostDriver.waitUntil { review(activity)?.view?.let { HostDriver.visible(it) } == true })
        assertFalse(activity.isFinishing)
        // Its "Later" (its second button) lets the player leave.
        HostDriver.tapComposeButton(1)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aNewPlayerLeavesWithoutTheReview() {
        val activity = MarketScreens.startAtHome()

        HostDriver.back(activity)

        assertTrue(activity.isFinishing)
        assertNull(review(activity))
    }
}
