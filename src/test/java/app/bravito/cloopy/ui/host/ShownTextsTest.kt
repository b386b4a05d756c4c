package app.bravito.cloopy.ui.host

import android.widget.TextView
import app.bravito.cloopy.R
import com.google.android.material.tabs.TabLayout
import gameserver.GameServer
import net.obvario.clupy.ui.SocialScreens
import net.obvario.clupy.ui.auth.AccountDriver
import net.obvario.clupy.ui.clan.ClupyClanTabFragment
import net.obvario.clupy.ui.clan.tops.ClansFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Texts the code reads by number, each where the user meets it from the start: home's special
 * offer and my club's onboarding balloon, the academy's level, the clans tab's pages, a club's replace from the entry
 * screen.
 */
@RunWith(RobolectricTestRunner::class)
class ShownTextsTest {
    @After
    fun finishHost() = HostDriver.finish()

    private fun text(id: Int): String? = HostDriver.viewWithId<TextView>(id)?.text?.toString()

    @Test
    fun homeShowsTheOffersDiscountThenTheGymsOnboardingBalloon() {
        HostDriver.startServer()
        GameServer.world().maintenance = false
        // Another test may have left the stand-in's world without an offer.
        GameServer.world().specialOffers = true
        HostDriver.signIn()
        val activity = HostDriver.launch(null)

        // The stand-in's offer is 50% off: the badge adds its "%" to the number once.
        assertTrue(HostDriver.waitUntil { text(R.id.txtDiscountBadge) != null })
        assertEquals("50% off", text(R.id.txtDiscountBadge))
        HostDriver.tapId(R.id.btnClose)

        // A new club's first onboarding step points at the gym.
        assertTrue(HostDriver.waitUntil { HostDriver.viewWithId<TextView>(R.id.positiveButton) != null })
        assertEquals("Gym", text(R.id.titleTextView))
        assertEquals(activity.getString(R.string.onboarding_gym_message), text(R.id.textView))
        assertEquals("Go to gym", text(R.id.positiveButton))
        HostDriver.tapId(R.id.positiveButton)
        assertTrue(HostDriver.waitUntil { HostDriver.route(activity) == "gym" })
    }

    @Test
    fun theAcademyShowsItsLevelWithItsNumber() {
        val activity = SocialScreens.home { GameServer.world().club(SocialScreens.clubId()).stadiumId = 1 }
        HostDriver.tap(HostDriver.scrollTo(R.id.detailsButton))
        assertTrue(HostDriver.waitUntil { HostDriver.route(activity) == "academy" })
        // A new academy stands at level 0; its dashboard offers level 1 next.
        assertTrue(HostDriver.waitUntil { "Level 0" in HostDriver.composeTexts() })
        assertTrue(HostDriver.composeTexts().any { it.startsWith("Activate Level 1 ") })
    }

    @Test
    fun theClansTabHoldsMyClanAndTheTopClans() {
        val activity = SocialScreens.home()
        val clans = SocialScreens.homeTab<ClupyClanTabFragment>(activity)
        val tabs = clans.requireView().findViewById<TabLayout>(R.id.tabLayout)!!
        assertEquals(listOf("My clan", "Top clans"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })

        HostDriver.tapText("Top clans")
        SocialScreens.waitUntil {
            SocialScreens.frame(tabs)
            clans.childFragmentManager.fragments.any { it is ClansFragment && it.isResumed && HostDriver.visible(it.view) }
        }
    }

    @Test
    fun replacingAClubSaysItIsDeletedAndANewOneMade() {
        val account = AccountDriver()
        val token = account.phoneAccountWithClubs("+989120005511", 1)
        val replaced = account.clubIds(token)[0]
        val activity = HostDriver.launch(null)

        // The entry screen's club card, its more options, then replace.
        HostDriver.tapId(R.id.moreButton)
        HostDriver.tapText(activity.getString(R.string.club_option_replace))
        assertTrue(HostDriver.waitUntil { HostDriver.viewWithId<TextView>(R.id.confirmButton) != null })
        assertEquals("Replace club", text(R.id.titleView))
        assertEquals(activity.getString(R.string.replacing_club), text(R.id.actionView))
        assertEquals("Replace club", text(R.id.confirmButton))

        HostDriver.tapId(R.id.confirmButton)
        assertTrue(HostDriver.waitUntil { HostDriver.viewWithId<TextView>(R.id.btnOk) != null })
        assertEquals("Club replaced", text(R.id.headerBadge))
        assertEquals(activity.getString(R.string.club_replaced_success), text(R.id.successText))
        assertFalse(replaced in account.clubIds(token))
        assertEquals(1, account.clubIds(token).size)
    }
}
