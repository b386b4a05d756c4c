package net.obvario.clupy.ui.clan.myclan

import android.widget.TextView
import app.bravito.cloopy.R
import app.bravito.cloopy.ui.host.HostDriver
import com.google.android.material.slider.Slider
import gameserver.GameServer
import kotlinx.coroutines.runBlocking
import net.obvario.clupy.ui.SocialScreens
import net.obvario.clupy.ui.clan.ClanScreens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Home's clans tab opens on the club's own clan: its members, the medals its clubs won and the
 * join requests its chat holds (a tap accepts one, a long tap rejects it); a member's menu promotes
 * or removes them, once confirmed; leaving the clan shows the card that leads to the top clans or
 * to founding one.
 */
@RunWith(RobolectricTestRunner::class)
class MyClanFragmentTest {
    @After
    fun finishHost() = HostDriver.finish()

    private fun club(id: Int) = GameServer.world().club(id)

    @Test
    fun joinRequestsToTheLockedClanAreAnsweredFromItsPage() {
        lateinit var accepted: Pair<Int, String>
        lateinit var rejected: Pair<Int, String>
        ClanScreens.startAtHome {
            val clanId = ClanScreens.foundClan("Iron Owls")
            runBlocking { SocialScreens.api().updateClanSettings(SocialScreens.clubId(), clanId, 0, 1, null) }
            accepted = ClanScreens.anotherClubAsksToJoin(clanId)
            rejected = ClanScreens.anotherClubAsksToJoin(clanId)
        }
        assertEquals(0L, club(accepted.first).clanId)
        ClanScreens.openClans()

        // Each request shows its club; a tap accepts one, a long tap rejects the other.
        HostDriver.tap(ClanScreens.scrollToText(accepted.second))
        assertTrue(HostDriver.waitUntil { club(accepted.first).clanId == club(SocialScreens.clubId()).clanId })
        ClanScreens.longTapText(rejected.second)
        val clan = GameServer.world().chat("cloopyc" + club(SocialScreens.clubId()).clanId)
        assertTrue(HostDriver.waitUntil { clan.single { it.clubId == rejected.first }.status == 2 })
        assertEquals(0L, club(rejected.first).clanId)
    }

    @Test
    fun theClanShowsTheMedalsItsClubsWon() {
        // The club leads the ranking: the champions league's previous champion.
        ClanScreens.startAtHome {
            ClanScreens.foundClan("Gold Owls")
            club(SocialScreens.clubId()).score = 5000
        }
        try {
            ClanScreens.openClans()
            ClanScreens.scrollToText("Champions League ×1")
        } finally {
            // The world is the next tests' too: the top clubs stay those nobody plays.
            club(SocialScreens.clubId()).score = 0
        }
    }

    @Test
    fun kickAMemberAndTheServerDropsThem() {
        lateinit var guest: Pair<Int, String>
        ClanScreens.startAtHome { guest = ClanScreens.anotherClubAsksToJoin(ClanScreens.foundClan("Stone Owls")) }
        ClanScreens.openClans()

        // A long tap on the member opens their menu; removing asks to confirm first.
        ClanScreens.longTapText(guest.second)
        ClanScreens.tapListItem("Remove from clan")
        HostDriver.tapId(R.id.primaryButton)
        assertTrue(HostDriver.waitUntil { club(guest.first).clanId == 0L })
        assertTrue(HostDriver.waitUntil { HostDriver.viewWithText(guest.second) == null })
    }

    @Test
    fun promoteAMemberAndTheyBecomeAnAdmin() {
        lateinit var guest: Pair<Int, String>
        var clanId = 0L
        ClanScreens.startAtHome {
            clanId = ClanScreens.foundClan("Tin Owls")
            guest = ClanScreens.anotherClubAsksToJoin(clanId)
        }
        ClanScreens.openClans()

        // Promoting asks to confirm, naming the club.
        ClanScreens.longTapText(guest.second)
        ClanScreens.tapListItem("Promote")
        val message = HostDriver.viewWithId<TextView>(R.id.messageTextView)!!
        assertEquals("Do you want to promote ${guest.second}?", message.text.toString())
        HostDriver.tapId(R.id.primaryButton)
        assertTrue(HostDriver.waitUntil { GameServer.world().clan(clanId).roles[guest.first] == 1 })
    }

    @Test
    fun leavingTheClanShowsTheCardThatLeadsToTheTopClansOrFoundingOne() {
        val activity = ClanScreens.startAtHome { ClanScreens.foundClan("Paper Owls") }
        ClanScreens.openClans()

        // Leaving asks to confirm first.
        HostDriver.tap(ClanScreens.scrollToId<android.view.View>(R.id.logoutButton))
        assertTrue(HostDriver.viewWithId<TextView>(R.id.message)!!.text.startsWith("Do you want to leave the clan?"))
        // Only this question's own buttons show (the layout's yes/no pair is another dialog's).
        assertNull(HostDriver.viewWithId<TextView>(R.id.primaryButton))
        HostDriver.tapId(R.id.confirmButton)
        assertTrue(HostDriver.waitUntil { club(SocialScreens.clubId()).clanId == 0L })

        // Without a clan the page is the not-found card: retry opens the top clans, support the
        // founding of a clan.
        HostDriver.tapId(R.id.retryButton)
        ClanScreens.scrollToText("Golden Eagles")
        ClanScreens.openClans()
        HostDriver.tapId(R.id.supportButton)
        assertTrue(HostDriver.waitUntil { HostDriver.route(activity) == "clan_creation" })
    }

    @Test
    fun aDonationTheClubCannotPayIsRefusedWithTheServersMessage() {
        val activity = ClanScreens.startAtHome {
            ClanScreens.foundClan("Gem Owls")
            club(SocialScreens.clubId()).diamonds = 50
        }
        ClanScreens.openClans()

        // 100 gems from the club's 50: the dialog closes, the server's refusal shows.
        HostDriver.tap(ClanScreens.scrollToText(activity.getString(R.string.clan_donate)))
        HostDriver.viewWithId<android.view.View>(R.id.gem_slider)!!.findViewById<Slider>(R.id.slider)!!.value = 100f
        HostDriver.tapId(R.id.submitButton)
        assertTrue(HostDriver.waitUntil { SocialScreens.lastToast() == "not enough diamonds" })
        assertEquals(50, club(SocialScreens.clubId()).diamonds)
    }

    @Test
    fun aPlainMemberCannotRemoveTheLeader() {
        var eagles = 0L
        ClanScreens.startAtHome {
            eagles = runBlocking { SocialScreens.api().globalSearch(mapOf("name" to "Golden Eagles")).data!!.single()!!.id }
            runBlocking { SocialScreens.api().joinClan(SocialScreens.clubId(), eagles, null) }
        }
        val leader = GameServer.world().clan(eagles).roles.entries.single { it.value == 1 }.key
        ClanScreens.openClans()

        // The leader's row shows no actions button to a plain member; a long tap still opens the
        // menu, but the server refuses the removal, its reason shows and the leader stays.
        ClanScreens.longTapText(club(leader).name)
        ClanScreens.tapListItem("Remove from clan")
        HostDriver.tapId(R.id.primaryButton)
        assertTrue(HostDriver.waitUntil { SocialScreens.lastToast() == "the club's role in the clan does not allow this" })
        assertEquals(eagles, club(leader).clanId)
        assertTrue(HostDriver.viewWithText(club(leader).name) != null)
    }
}
