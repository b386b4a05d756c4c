package net.obvario.clupy.ui.clan.cup.detail

import app.bravito.cloopy.R
import app.bravito.cloopy.ui.host.HostDriver
import kotlinx.coroutines.runBlocking
import net.obvario.clupy.ui.SocialScreens
import net.obvario.clupy.ui.clan.ClanScreens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A clan cup's detail, from my clan's cups, opens the cup's chat ("chat/cloopycc" + its id)
 * from its action button; back leaves each in turn.
 */
@RunWith(RobolectricTestRunner::class)
class ClanCupDetailFragmentTest {
    @After
    fun finishHost() = HostDriver.finish()

    @Test
    fun theCupsChatOpensFromItsDetail() {
        var cupId = 0L
        val activity = ClanScreens.startAtHome {
            val clanId = ClanScreens.foundClan("Cup Chatters")
            cupId = runBlocking {
                SocialScreens.api().createClanCup(clanId, SocialScreens.clubId(), clanId, 8, 0, "Spring", listOf(SocialScreens.clubId()))
                SocialScreens.api().getClanCups(clanId).data!!.single().id
            }
        }
        ClanScreens.openClans()
        HostDriver.tap(ClanScreens.scrollToText("See cups"))
        HostDriver.tap(ClanScreens.scrollToTextEnding("Spring"))
        assertTrue(HostDriver.waitUntil { HostDriver.route(activity) == "clan/{clan_id}/cup/{cup_id}" })

        HostDriver.tapId(R.id.actionButton)
        assertTrue(HostDriver.waitUntil { HostDriver.route(activity) == "chat/{topic}" })
        assertEquals("cloopycc$cupId", HostDriver.host(activity).navController.currentBackStackEntry!!.arguments!!.getString("topic"))

        // Back leaves the chat for the cup, then the cup for the list.
        HostDriver.back(activity)
        assertEquals("clan/{clan_id}/cup/{cup_id}", HostDriver.route(activity))
        HostDriver.back(activity)
        assertEquals("clan/{clan_id}/cup", HostDriver.route(activity))
    }
}
