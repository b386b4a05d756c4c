package net.obvario.clupy.ui.clan.detail

import android.view.View
import android.widget.EditText
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.ViewModelProvider
import app.bravito.cloopy.R
import app.bravito.cloopy.ui.host.CloopyHostActivity
import app.bravito.cloopy.ui.host.HostDriver
import gameserver.GameServer
import kotlinx.coroutines.runBlocking
import net.obvario.clupy.MyClub
import net.obvario.clupy.model.ClanMember
import net.obvario.clupy.ui.SocialScreens
import net.obvario.clupy.ui.clan.ClanScreens
import net.obvario.clupy.ui.clan.ClupyClanViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** J27: a clan's detail sheet (route "clan/{id}") shows the clan and its members; the club asks to join it. */
@RunWith(RobolectricTestRunner::class)
class ClanDetailDialogFragmentTest {
    /** What the test launched ends with it. */
    @After
    fun finishHost() = HostDriver.finish()

    private fun eagles(): Long = runBlocking { SocialScreens.api().globalSearch(mapOf("name" to "Golden Eagles")).data!!.single()!!.id }

    private fun askToJoin(sheet: ClanDetailDialogFragment, message: String) {
        sheet.binding.askJoinButton.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.editText)!!.setText(message)
        dialog.findViewById<View>(R.id.positiveButton)!!.performClick()
    }

    @Test
    fun openAClansDetailAndJoinIt() {
        val activity = ClanScreens.startAtHome()
        val clanId = eagles()
        val sheet = SocialScreens.open<ClanDetailDialogFragment>(activity, "clan/$clanId")
        SocialScreens.waitUntil { sheet.binding.clanHeader.nameTextView.text.toString() == "Golden Eagles" }
        SocialScreens.waitUntil { sheet.adapter.currentList.any { it.type == 3 } }
        val memberIds = sheet.adapter.currentList.filter { it.type == 3 }.map { (it.bean as ClanMember).club.id }
        assertTrue(memberIds.isNotEmpty() && memberIds.all { GameServer.world().club(it).clanId == clanId })

        askToJoin(sheet, "Let us in")
        SocialScreens.waitUntil { GameServer.world().club(SocialScreens.clubId()).clanId == clanId }
        SocialScreens.waitUntil { SocialScreens.lastToast() == activity.getString(R.string.clan_join_requested) }
    }

    /** The signed-in club founds its own clan first. */
    private fun foundClan(activity: CloopyHostActivity, name: String) {
        val home = HostDriver.host(activity).navController.getBackStackEntry("home")
        ViewModelProvider(home, HiltViewModelFactory(activity, home))[ClupyClanViewModel::class.java].createClan(activity, name)
        SocialScreens.waitUntil { (HostDriver.component().myClubProvider.get() as MyClub).clan != null }
    }

    @Test
    fun aClubInAnotherClanIsRefusedAndMayChallengeOrReportIt() {
        val activity = ClanScreens.startAtHome()
        foundClan(activity, "Glass Owls")
        val clanId = eagles()
        val sheet = SocialScreens.open<ClanDetailDialogFragment>(activity, "clan/$clanId")
        SocialScreens.waitUntil { sheet.binding.clanHeader.nameTextView.text.toString() == "Golden Eagles" }
        // Members of another clan are offered a cup against this one.
        assertEquals(View.VISIBLE, sheet.binding.cupButton.visibility)

        askToJoin(sheet, "Let us in")
        SocialScreens.waitUntil { SocialScreens.lastToast() == "the club is already in a clan" }
        assertTrue(GameServer.world().club(SocialScreens.clubId()).clanId != clanId)

        sheet.binding.reportImageButton.performClick()
        SocialScreens.waitUntil { HostDriver.route(activity) == "report/{report_target_type}/{report_target_id}?club_id={club_id}" }
    }
}
