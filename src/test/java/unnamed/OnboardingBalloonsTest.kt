/*
 * Shows Balloon popups, built by ClubPreferenceItem factories, over a FrameLayout anchor in a
 * plain themed activity, and checks which boolean keys their buttons write. The factories and the
 * view model share one PreferencesStore. myClubOnboarding builds a new OnboardingViewModel from
 * those preferences, so a step marked as seen is skipped on the next build. idleMain advances the
 * main looper by one second, so showing, dismissing and step selection all finish before the
 * assertions run.
 */
package unnamed

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDestinationBuilder
import androidx.navigation.Navigation
import androidx.navigation.Navigator
import androidx.navigation.createGraph
import androidx.test.core.app.ApplicationProvider
import app.bravito.cloopy.R
import com.google.gson.Gson
import com.skydoves.balloon.Balloon
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * My club's onboarding balloons: the my-club sequence as the DI builds it (SwitchingProvider2 case 54),
 * each balloon shown over a view from BaseBalloonFactory's layout, and what its buttons record.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OnboardingBalloonsTest {
    private val context: Application = ApplicationProvider.getApplicationContext()
    /**
     * Every factory and view model in a test reads and writes this one store, which is how a click
     * recorded by one build is seen by the next.
     */
    private val preferences = PreferencesStore(context, Gson())
    private lateinit var activity: AppCompatActivity
    private lateinit var anchor: FrameLayout

    @Before
    fun setUp() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        activity = controller.get()
        // The theme is set before setup creates the activity, so views and balloons inflate with
        // the app's theme.
        activity.setTheme(R.style.Theme_Clupy_Light)
        controller.setup()
        anchor = FrameLayout(activity)
        // Making the anchor the content view attaches it to a window before any balloon is shown
        // over it.
        activity.setContentView(anchor)
    }

    /**
     * Runs the main-looper tasks due within one second of virtual time.
     */
    private fun idleMain() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))

    /** The my-club onboarding as SwitchingProvider2's case 54 builds it. */
    private fun myClubOnboarding(): OnboardingViewModel {
        // The steps in the order case 54 gives them; the view model picks its current step from
        // this list.
        val steps = listOf(ClubPreferenceItem2(preferences), ClubPreferenceItem3(preferences), AllPrerequisitesDone, AllPrerequisitesDone)
        // Idled so the view model has settled currentStep before the caller reads it.
        return OnboardingViewModel(steps).also { idleMain() }
    }

    private fun show(factory: BaseBalloonFactory): Balloon {
        // The balloon is created for the anchor, then shown below it; the assertion below requires
        // it to be showing after idling.
        val balloon = factory.createBalloon(anchor)
        balloon.showAlignBottom(anchor)
        idleMain()
        assertTrue(balloon.isShowing)
        return balloon
    }

    /**
     * A key that was never written reads as false.
     */
    private fun seen(key: String) = preferences.prefs.getBoolean(key, false)

    @Test
    fun firstBalloonShowsAndOnceSkippedTheNextVisitShowsTheSecond() {
        val gym = myClubOnboarding().currentStep.value as ClubPreferenceItem2

        val balloon = show(gym)
        // Skip is expected to write both CLUB_PREF_13 and CLUB_PREF_SC_2.
        balloon.getContentView().findViewById<View>(R.id.skipButton)!!.performClick()
        idleMain()

        assertFalse(balloon.isShowing)
        assertTrue(seen("CLUB_PREF_13"))
        assertTrue(seen("CLUB_PREF_SC_2"))
        // A fresh build now starts at the next step.
        assertTrue(myClubOnboarding().currentStep.value is ClubPreferenceItem3)
    }

    @Test
    fun closingMarksOnlyThePrimaryKeyWhichIsEnoughToSkipIt() {
        val gym = myClubOnboarding().currentStep.value as ClubPreferenceItem2

        // dissmissButton is the view id as spelled in the layout.
        show(gym).getContentView().findViewById<View>(R.id.dissmissButton)!!.performClick()
        idleMain()

        assertTrue(seen("CLUB_PREF_13"))
        assertFalse(seen("CLUB_PREF_SC_2"))
        assertTrue(myClubOnboarding().currentStep.value is ClubPreferenceItem3)
    }

    @Test
    fun whenEveryBalloonWasSeenNothingIsShown() {
        // With these two keys set, no step remains, so currentStep is null.
        preferences.setBoolean("CLUB_PREF_13", true)
        preferences.setBoolean("CLUB_PREF_SC_1", true)

        assertEquals(null, myClubOnboarding().currentStep.value)
    }

    @Test
    fun positiveButtonClosesTheBalloonAndOpensItsRoute() {
        // Uses a navigator whose destinations do nothing, so the only observable effect of
        // navigation is currentDestination.
        val navController = NavController(activity)
        navController.navigatorProvider.addNavigator(ScreenNavigator())
        val screens = navController.navigatorProvider.getNavigator(ScreenNavigator::class.java)
        navController.graph = navController.createGraph(startDestination = "home") {
            for (route in listOf("home", "gym", "lineup")) destination(NavDestinationBuilder(screens, route))
        }
        // Registered on the anchor so that a NavController lookup from the anchor's view tree
        // finds this one.
        Navigation.setViewNavController(anchor, navController)

        val balloon = show(ClubPreferenceItem3(preferences))
        // The positive button of ClubPreferenceItem3 is expected to close the balloon, navigate to
        // lineup and record CLUB_PREF_11.
        balloon.getContentView().findViewById<View>(R.id.positiveButton)!!.performClick()
        idleMain()

        assertFalse(balloon.isShowing)
        assertEquals("lineup", navController.currentDestination?.route)
        assertTrue(seen("CLUB_PREF_11"))
    }

    @Test
    fun balloonWithoutTitleOrButtonTextShowsAnEmptyTitleAndTheDefaultButton() {
        // ClubPreferenceItem sets neither a title nor button text, so the defaults show.
        val content = show(ClubPreferenceItem(preferences)).getContentView()

        assertEquals("", content.findViewById<TextView>(R.id.titleTextView)!!.text.toString())
        assertEquals(activity.getString(R.string.balloon_next), content.findViewById<TextView>(R.id.positiveButton)!!.text.toString())
        assertEquals(View.GONE, content.findViewById<View>(R.id.skipButton)!!.visibility)
    }

    /** Destinations that only stand on the back stack. */
    @Navigator.Name("screen")
    class ScreenNavigator : Navigator<NavDestination>() {
        /**
         * Only createDestination is overridden, so navigation uses Navigator's default behaviour.
         */
        override fun createDestination() = NavDestination(this)
    }
}
