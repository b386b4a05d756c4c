package net.obvario.clupy.ui.chat

import app.bravito.cloopy.ui.host.HostDriver
import gameserver.GameServer
import net.obvario.clupy.MyClub
import net.obvario.clupy.ui.SocialScreens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.BaseApplication

/**
 * My club's chat button shows the club's rooms as tabs, the general room first (its topic's
 * messages; a message sent there reaches the server and shows), and the league tab switches to the
 * league's room.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class ChatTabsFragmentTest {
    /** What the test launched ends with it. */
    @After
    fun finishHost() = HostDriver.finish()

    @Test
    fun opensTheRoomsAndSendsInTheGeneralRoom() {
        SocialScreens.home()
        val listening = GameServer.listeners("general1")
        SocialScreens.openChat()
        SocialScreens.waitUntil { SocialScreens.messageShown("Welcome to the general chat!") }
        assertNotNull(HostDriver.viewWithText("General room"))
        // The room listens to its topic on the websocket.
        SocialScreens.waitUntil { GameServer.listeners("general1") > listening }

        SocialScreens.sendInChat("Hello general")
        SocialScreens.waitUntil { SocialScreens.messageShown("Hello general") }
        assertEquals("Hello general", GameServer.world().chat("general1").last().body)

        // The league's room (its topic "league" and the club's league id).
        val league = "league" + (HostDriver.component().myClubProvider.get() as MyClub).club!!.league!!.id
        val leagueListening = GameServer.listeners(league)
        HostDriver.tapText("League room")
        SocialScreens.waitUntil { !SocialScreens.messageShown("Hello general") }
        SocialScreens.waitUntil { GameServer.listeners(league) > leagueListening }
    }
}
