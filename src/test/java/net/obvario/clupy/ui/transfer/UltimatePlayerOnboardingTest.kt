package net.obvario.clupy.ui.transfer

import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.bravito.cloopy.R
import app.bravito.cloopy.ui.host.HostDriver
import kotlinx.coroutines.runBlocking
import net.obvario.clupy.MyClub
import net.obvario.clupy.model.UltimateActivatablePlayerModel
import net.obvario.clupy.model.`UltimateOnboardingSlideModel$SlideType` as SlideType
import net.obvario.clupy.ui.transfer.ultimate.onboarding.UltimateOnboardingViewModel
import net.obvario.clupy.ui.transfer.ultimate.onboarding.UltimatePlayerOnboardingDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ClubService
import unnamed.UltimateOnboardingSlide

/**
 * The ultimate players' onboarding, shown over the market (reached from
 * home; nothing in the app opens the onboarding): it loads the slides the game-server stand-in
 * gives, the first with the players that tickets can activate, the second with the active ones.
 */
@RunWith(RobolectricTestRunner::class)
class UltimatePlayerOnboardingTest {
    /** What the test launched ends with it. */
    @After
    fun finishHost() = MarketScreens.finish()

    @Before
    fun setUp() {
        HostDriver.startServer()
        HostDriver.signIn()
    }

    @Test
    fun theOnboardingLoadsTheServersSlides() {
        val activity = MarketScreens.openMarket()
        val screen: Fragment = HostDriver.host(activity).childFragmentManager.findFragmentById(R.id.clupyNavHost)!!
            .childFragmentManager.primaryNavigationFragment!!
        val dialog = UltimatePlayerOnboardingDialog()
        dialog.show(screen.childFragmentManager, "ultimate_onboarding")
        assertTrue(HostDriver.waitUntil { dialog.view != null })
        val viewModel = ViewModelProvider(dialog)[UltimateOnboardingViewModel::class.java]

        assertTrue(HostDriver.waitUntil { viewModel.slides.value?.isSuccess == true })

        // The pager opens on the first slide, so there is nothing to go back to.
        assertEquals(View.INVISIBLE, dialog.requireView().findViewById<View>(R.id.btnPrevious)!!.visibility)
        @Suppress("UNCHECKED_CAST")
        val slides = viewModel.slides.value!!.data as List<UltimateOnboardingSlide>
        assertEquals(listOf(SlideType.GRID_ACTIVATABLE, SlideType.GRID_ACTIVE), slides.map { it.type })
        assertEquals(listOf("Ultimate players", "Tickets"), slides.map { it.sectionTitle })
        // The players on offer, as the market's ultimate players' request gives them.
        val clubId = (HostDriver.component().myClubProvider.get() as MyClub).clubId
        val api = HostDriver.component().apiServiceProvider.get() as ClubService
        val offers = runBlocking { api.getSpecialPlayers(clubId).data!!.sections!!.first().items!!.map { it.player!! } }
        @Suppress("UNCHECKED_CAST")
        val activatable = slides[0].activatablePlayers as List<UltimateActivatablePlayerModel>
        assertTrue(activatable.isNotEmpty())
        assertEquals(offers.map { it.id }, activatable.map { it.player.id })
        assertTrue(activatable.all { it.requiredTicket == 1 && it.duplicateCount == 0 })
        assertNull(slides[0].activePlayers)
        assertEquals(emptyList<Any>(), slides[1].activePlayers)

        // A page per slide, the first showing its title; the next button turns to the second,
        // the last, where the previous button shows and the next one reads "Got it".
        val pager = dialog.requireView().findViewById<ViewPager2>(R.id.onboardingViewPager)!!
        assertEquals(2, pager.adapter!!.itemCount)
        assertTrue(HostDriver.waitUntil {
            (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(0)?.itemView
                ?.findViewById<TextView>(R.id.textTitle)?.text?.toString() == "Ultimate players"
        })
        val next = dialog.requireView().findViewById<TextView>(R.id.btnNext)!!
        next.performClick()
        assertTrue(HostDriver.waitUntil {
            pager.currentItem == 1 && dialog.requireView().findViewById<View>(R.id.btnPrevious)!!.isVisible
        })
        assertEquals(activity.getString(R.string.got_it), next.text.toString())
    }
}
