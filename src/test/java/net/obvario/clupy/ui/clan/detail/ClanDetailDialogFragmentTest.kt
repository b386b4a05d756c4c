package net.obvario.clupy.ui.clan.detail

import android.view.View
import android.widget.EditText
import app.bravito.cloopy.R
import app.bravito.cloopy.ui.host.CloopyHostActivity
import app.bravito.cloopy.ui.host.HostDriver
import gameserver.GameServer
import net.obvario.clupy.ui.SocialScreens
import net.obvario.clupy.ui.clan.ClanScreens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A top clan's card opens its detail sheet with its members; the club asks to join it with a
 * message, and the sheet shows the club among the members, without the join button. A club in
 * another clan is refused, is offered a cup against the clan instead, and may report it.
 */
@RunWith(RobolectricTestRunner::class)
class ClanDetailDialogFragmentTest {
    @After
    fun finishHost() = HostDriver.finish()

    private fun openEagles(activity: CloopyHostActivity) {
        ClanScreens.openTopClans()
        HostDriver.tap(ClanScreens.scrollToText("Golden Eagles"))
        assertTrue(HostDriver.waitUntil { HostDriver.route(activity) == "clan/{clan_id}" })
        ClanScreens.scrollToText("Golden Eagles")
    }

    private fun askToJoin(message: String) {
        HostDriver.tapId(R.id.askJoinButton)
        HostDriver.viewWithId<EditText>(R.id.editText)!!.setText(message)
        HostDriver.tapId(R.id.positiveButton)
    }

    @Test
    fun aClubAsksToJoinAClanFromItsDetail() {
        val activity = ClanScreens.startAtHome()
        openEagles(activity)
        val me = GameServer.world().club(SocialScreens.clubId())

        askToJoin("Let us in")
        assertTrue(HostDriver.waitUntil { me.clanId != 0L })
        assertEquals("Golden Eagles", GameServer.world().clan(me.clanId).name)
        assertTrue(HostDriver.waitUntil { SocialScreens.lastToast() == "Your join request was sent." })
        // The sheet shows the clan again: the club among its members, no join button.
        assertTrue(HostDriver.waitUntil { HostDriver.viewWithId<View>(R.id.askJoinButton) == null })
        ClanScreens.scrollToText(me.name)
    }

    @Test
    fun aClubInAnotherClanIsRefusedAndMayChallengeOrReportIt() {
        val activity = ClanScreens.startAtHome { ClanScreens.foundClan("Glass Owls") }
        // The club's own clan is known once its clans tab has shown it.
        ClanScreens.openClans()
        ClanScreens.scrollToText("Glass Owls")
        openEagles(activity)
        // Members of another clan are offered a cup against this one.
        assertTrue(HostDriver.viewWithId<View>(R.id.cupButton) != null)

        askToJoin("Let us in")
        assertTrue(HostDriver.waitUntil { SocialScreens.lastToast() == "the club is already in a clan" })
        assertEquals("Glass Owls", GameServer.world().clan(GameServer.world().club(SocialScreens.clubId()).clanId).name)

        HostDriver.tapId(R.id.reportImageButton)
        assertTrue(HostDriver.waitUntil { HostDriver.route(activity) == "report/{report_target_type}/{report_target_id}?club_id={club_id}" })
    }
}
