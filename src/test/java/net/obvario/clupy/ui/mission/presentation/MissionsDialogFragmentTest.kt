package net.obvario.clupy.ui.mission.presentation

import android.view.View
import android.widget.TextView
import app.bravito.cloopy.R
import app.bravito.cloopy.ui.host.CloopyHostActivity
import app.bravito.cloopy.ui.host.HostDriver
import gameserver.GameServer
import kotlinx.coroutines.runBlocking
import net.obvario.clupy.ui.SocialScreens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * My club's missions button opens the missions: the season's progress, the selected tab's
 * missions; a done mission's reward is claimed (the server pays it, its key counts toward the
 * chests); an action mission's button follows its link, and a link this app doesn't know is
 * refused with a message.
 */
@RunWith(RobolectricTestRunner::class)
class MissionsDialogFragmentTest {
    /** What the test launched ends with it. */
    @After
    fun finishHost() = HostDriver.finish()

    /** The mission card that shows [title] (its title's row). */
    private fun card(title: String): View? = HostDriver.viewWithText(title)?.parent as View?

    /** The app at home, then my club's missions button. */
    private fun openMissions(): CloopyHostActivity {
        val activity = SocialScreens.home()
        HostDriver.tapId(R.id.todo_imageButton)
        return activity
    }

    @Test
    fun showsTheMissionsOfTheSelectedTab() {
        openMissions()
        SocialScreens.waitUntil { HostDriver.viewWithText("Train a player") != null }
        assertNotNull(HostDriver.viewWithText("Buy a player"))
        assertNotNull(HostDriver.viewWithText("Send a chat message"))

        HostDriver.tapText("Weekly")
        SocialScreens.waitUntil { HostDriver.viewWithText("Follow a club") != null && HostDriver.viewWithText("Train a player") == null }
        assertNotNull(HostDriver.viewWithText("Play a friendly match"))
    }

    @Test
    fun claimsADoneMissionsReward() {
        val activity = SocialScreens.home()
        val other = runBlocking { SocialScreens.api().getTopClubs().data!!.first { it!!.id != SocialScreens.clubId() }!!.id }
        runBlocking { SocialScreens.api().follow(SocialScreens.clubId(), other) }
        val coins = GameServer.world().club(SocialScreens.clubId()).coins
        HostDriver.tapId(R.id.todo_imageButton)
        HostDriver.tapText("Weekly")
        SocialScreens.waitUntil { card("Follow a club") != null }
        assertNotNull(HostDriver.viewWithText(activity.getString(R.string.mission_progress, 0, 6)))

        HostDriver.tap(card("Follow a club")!!.findViewById<TextView>(R.id.actionButton)!!.also {
            assertEquals(activity.getString(R.string.mission_claim), it.text.toString())
        })
        // The reward's key counts toward the season's chests; the server pays the coins.
        SocialScreens.waitUntil { HostDriver.viewWithText(activity.getString(R.string.mission_progress, 1, 6)) != null }
        assertEquals(coins + 100, GameServer.world().club(SocialScreens.clubId()).coins)
    }

    @Test
    fun anActionMissionFollowsItsLinkAndAnUnknownLinkIsRefused() {
        val activity = openMissions()
        HostDriver.tapText("Actions")
        SocialScreens.waitUntil { card("Visit the stadium tour") != null }

        // A link this app doesn't know: the missions stay, with a message.
        HostDriver.tap(card("Visit the stadium tour")!!.findViewById(R.id.actionButton))
        SocialScreens.waitUntil { SocialScreens.lastToast() == activity.getString(R.string.mission_link_not_supported) }

        // A known one: the app goes there (the club inbox).
        HostDriver.tap(card("Answer your inbox")!!.findViewById(R.id.actionButton))
        SocialScreens.waitUntil { HostDriver.route(activity) == "inboxN" }
    }
}
