package net.obvario.clupy.ui.mission.presentation

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.bravito.cloopy.R
import app.bravito.cloopy.ui.host.HostDriver
import com.jalvaren.obvario.widgets.CompoundRecyclerView
import kotlinx.coroutines.runBlocking
import androidx.lifecycle.ViewModelProvider
import net.obvario.clupy.model.MissionStatus
import net.obvario.clupy.model.StandardMission
import net.obvario.clupy.ui.SocialScreens
import unnamed.MissionViewHolderFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J42: the missions dialog from its route: its tabs, and the selected tab's season, sections and missions. */
@RunWith(RobolectricTestRunner::class)
class MissionsDialogFragmentTest {
    /** What the test launched ends with it. */
    @After
    fun finishHost() = HostDriver.finish()

    private fun list(dialog: MissionsDialogFragment): RecyclerView =
        (dialog.requireView().findViewById<View>(R.id.compoundRecyclerView) as CompoundRecyclerView).recyclerView

    /** The titles of the mission rows the list holds (not all fit on the screen). */
    private fun missionTitles(dialog: MissionsDialogFragment): List<String> =
        (list(dialog).adapter as MissionViewHolderFactory).currentList.filter { it.type >= 3 }.map { (it.bean as StandardMission).title }

    @Test
    fun showsTheMissionsOfTheSelectedTab() {
        val activity = SocialScreens.start()
        val dialog = SocialScreens.open<MissionsDialogFragment>(activity, "missions")
        val tabs = dialog.requireView().findViewById<LinearLayout>(R.id.tabsContainer)!!
        SocialScreens.waitUntil { tabs.childCount == 2 && missionTitles(dialog).isNotEmpty() }
        assertEquals(listOf("Daily", "Weekly"), (0 until 2).map { tabs.getChildAt(it).findViewById<TextView>(R.id.btnTab)!!.text.toString() })
        assertEquals(listOf("Train a player", "Buy a player", "Send a chat message"), missionTitles(dialog))
        assertEquals("Train a player", row(dialog, 3)!!.findViewById<TextView>(R.id.titleTextView)!!.text.toString())

        tabs.getChildAt(1).performClick()
        SocialScreens.waitUntil { missionTitles(dialog) == listOf("Follow a club", "Play a friendly match") }
    }

    private fun row(dialog: MissionsDialogFragment, viewType: Int, title: String? = null): View? {
        val list = list(dialog)
        return (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull {
            list.getChildViewHolder(it).itemViewType == viewType &&
                (title == null || it.findViewById<TextView>(R.id.titleTextView)?.text?.toString() == title)
        }
    }

    @Test
    fun claimsADoneMissionsReward() {
        val activity = SocialScreens.start()
        val other = runBlocking { SocialScreens.api().getTopClubs().data!!.first { it!!.id != SocialScreens.clubId() }!!.id }
        runBlocking { SocialScreens.api().follow(SocialScreens.clubId(), other) }

        val dialog = SocialScreens.open<MissionsDialogFragment>(activity, "missions")
        val tabs = dialog.requireView().findViewById<LinearLayout>(R.id.tabsContainer)!!
        SocialScreens.waitUntil { tabs.childCount == 2 }
        tabs.getChildAt(1).performClick()
        SocialScreens.waitUntil { row(dialog, 3, "Follow a club") != null }
        val button = row(dialog, 3, "Follow a club")!!.findViewById<Button>(R.id.actionButton)!!
        assertEquals(activity.getString(R.string.mission_claim), button.text.toString())
        assertEquals(activity.getString(R.string.mission_progress, 0, 6), row(dialog, 1)!!.findViewById<TextView>(R.id.progressTextView)!!.text.toString())

        button.performClick()
        // The reward's key counts toward the season's chests.
        SocialScreens.waitUntil { row(dialog, 1)?.findViewById<TextView>(R.id.progressTextView)?.text?.toString() == activity.getString(R.string.mission_progress, 1, 6) }
    }

    @Test
    fun anUnfinishedActionMissionFollowsItsLinkAndAnUnknownLinkIsRefused() {
        val activity = SocialScreens.start()
        val dialog = SocialScreens.open<MissionsDialogFragment>(activity, "missions")
        val viewModel = ViewModelProvider(dialog)[MissionsViewModel::class.java]

        // An action mission's link this app does not know: the dialog stays, with a toast.
        viewModel.handleMissionStatus(MissionStatus.IN_PROGRESS, "app://links.example/nowhere", 9, MissionType.ACTION)
        SocialScreens.waitUntil { SocialScreens.lastToast() == activity.getString(R.string.mission_link_not_supported) }

        // A known one: the host goes there (the club inbox).
        viewModel.handleMissionStatus(MissionStatus.IN_PROGRESS, "app://links.example/inboxN", 9, MissionType.ACTION)
        SocialScreens.open<net.obvario.clupy.ui.inboxN.ui.inbox.ClubInboxDialogFragment>(activity, null)
    }
}
