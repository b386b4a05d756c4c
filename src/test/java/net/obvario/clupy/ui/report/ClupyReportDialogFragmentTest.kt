package net.obvario.clupy.ui.report

import android.widget.TextView
import app.bravito.cloopy.R
import app.bravito.cloopy.ui.host.HostDriver
import gameserver.GameServer
import kotlinx.coroutines.runBlocking
import net.obvario.clupy.ui.SocialScreens
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.BaseApplication

/**
 * A club's detail (from the league table) reports the club: its report button lists the
 * reasons, a reason is sent once (the server refuses a repeat) and Block blocks the club; in the
 * chat, a message's sender opens the sender's club, whose report's Block hides the sender's messages.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class ClupyReportDialogFragmentTest {
    /** What the test launched ends with it. */
    @After
    fun finishHost() = HostDriver.finish()

    private fun blocks() = HostDriver.component().reportManagerProvider.get() as ClupyBlockManager

    @Test
    fun reportsAndBlocksAClubFromItsDetail() {
        val activity = SocialScreens.home()
        val other = runBlocking { SocialScreens.api().getTopClubs().data!!.first { it!!.id != SocialScreens.clubId() }!!.id }
        SocialScreens.clubFromLeague(activity, other)
        HostDriver.tapId(R.id.reportImageButton)

        HostDriver.tapText(activity.getString(R.string.report_option_name))
        SocialScreens.waitUntil { SocialScreens.lastToast() == activity.getString(R.string.club_report_successMessage) }
        assertTrue("${SocialScreens.clubId()}:1:$other:1" in GameServer.world().reports)
        // The same report again: the server's refusal shows.
        HostDriver.tapText(activity.getString(R.string.report_option_name))
        SocialScreens.waitUntil { SocialScreens.lastToast() == "already reported" }

        HostDriver.tapText(activity.getString(R.string.report_option_block))
        SocialScreens.waitUntil { blocks().isBlocked(other) }
        assertTrue("${SocialScreens.clubId()}:1:$other:4" in GameServer.world().reports)
    }

    @Test
    fun blocksAChatMessagesSenderFromTheirClub() {
        val activity = SocialScreens.home()
        val welcome = GameServer.world().chat("general1").first()
        val sender = GameServer.world().club(welcome.clubId)
        SocialScreens.openChat()
        HostDriver.tapText(sender.name)
        // The sender's name opens the sender's club, whose report button offers Block.
        SocialScreens.waitUntil { HostDriver.route(activity) == "club_detail/{club_id}" }
        SocialScreens.waitUntil { HostDriver.viewWithId<TextView>(R.id.clubNameTextView)?.text?.toString() == sender.name }
        HostDriver.tapId(R.id.reportImageButton)

        HostDriver.tapText(activity.getString(R.string.report_option_block))
        SocialScreens.waitUntil { HostDriver.viewWithText(activity.getString(R.string.chat_message_blocked)) != null }
        assertFalse(SocialScreens.messageShown("Welcome to the general chat!"))
        assertTrue("${SocialScreens.clubId()}:1:${sender.id}:4" in GameServer.world().reports)
    }
}
