package net.obvario.clupy.ui.chat

import app.bravito.cloopy.R
import com.google.android.material.tabs.TabLayout
import app.bravito.cloopy.ui.host.HostDriver
import gameserver.GameServer
import net.obvario.clupy.MyClub
import net.obvario.clupy.ui.SocialScreens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.BaseApplication
import unnamed.InboxMessageAdapter

/**
 * J39: my club's chat button shows the club's rooms as tabs, opens the general room first (its
 * topic's messages, sending in it), and the league tab switches to the league's room.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class ChatTabsFragmentTest {
    /** What the test launched ends with it. */
    @After
    fun finishHost() = HostDriver.finish()

    private fun room(screen: ChatTabsFragment): ClupyChatFragment? =
        screen.childFragmentManager.findFragmentById(R.id.fragmentContainerView) as? ClupyChatFragment

    private fun shownTexts(room: ClupyChatFragment): List<String?> =
        (room.binding.compoundRecyclerView.recyclerView.adapter as InboxMessageAdapter).differ.currentList.map { it.body }

    @Test
    fun opensTheGeneralRoomAndSendsInIt() {
        val activity = SocialScreens.home()
        // The club as the server has it (its general room and league), as the home screen loads it.
        val myClub = HostDriver.component().myClubProvider.get() as MyClub
        SocialScreens.waitUntil { myClub.club?.generalRoomNo != null }
        // My club's chat button.
        HostDriver.tapId(R.id.chatFab)
        val screen = SocialScreens.open<ChatTabsFragment>(activity, null)
        val tabs = screen.requireView().findViewById<TabLayout>(R.id.tabLayout)!!
        assertEquals(listOf("General room", "League room"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        SocialScreens.waitUntil { room(screen)?.isResumed == true }
        val general = room(screen)!!
        assertEquals("general1", general.chatViewModel.topic)
        SocialScreens.waitUntil { "Welcome to the general chat!" in shownTexts(general) }
        SocialScreens.waitUntil { GameServer.subscriptions().values.any { "general1" in it } }

        SocialScreens.sendInChat("Hello general")
        SocialScreens.waitUntil { shownTexts(general).firstOrNull() == "Hello general" }

        HostDriver.tapText("League room")
        SocialScreens.waitUntil { room(screen)?.let { it !== general && it.isResumed } == true }
        assertEquals("league1", room(screen)!!.chatViewModel.topic)
    }
}
