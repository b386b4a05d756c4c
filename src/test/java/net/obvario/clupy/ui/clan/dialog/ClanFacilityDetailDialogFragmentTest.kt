package net.obvario.clupy.ui.clan.dialog

import android.widget.TextView
import app.bravito.cloopy.R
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
 * A new clan's facility, not built yet, shows its Build button on my clan's page; it opens the
 * facility's detail, whose Build button builds it (the club pays its price) and closes. Once the
 * clan's coins reach the next level's price, the row's button upgrades it.
 */
@RunWith(RobolectricTestRunner::class)
class ClanFacilityDetailDialogFragmentTest {
    @After
    fun finishHost() = HostDriver.finish()

    @Test
    fun aFacilityIsBuiltFromItsDetailThenUpgradedFromItsRow() {
        var clanId = 0L
        val activity = ClanScreens.startAtHome {
            clanId = ClanScreens.foundClan("Blue Owls")
            GameServer.world().clan(clanId).coins = 4000
        }
        val clan = GameServer.world().clan(clanId)
        val me = GameServer.world().club(SocialScreens.clubId())
        val coins = me.coins
        ClanScreens.openClans()

        HostDriver.tap(ClanScreens.scrollToText("Build"))
        assertTrue(HostDriver.waitUntil { HostDriver.route(activity) == "clan_facility_detail" })
        assertEquals("Build", HostDriver.viewWithId<TextView>(R.id.button)!!.text.toString())
        HostDriver.tapId(R.id.button)
        assertTrue(HostDriver.waitUntil { HostDriver.route(activity) == "home" })
        assertEquals(1, clan.facilities[1])
        assertEquals(coins - 500, me.coins)

        // Built, the facility's progress is the clan's coins against the next level's price: full.
        HostDriver.tap(ClanScreens.scrollToText("Upgrade to level 2"))
        assertTrue(HostDriver.waitUntil { clan.facilities[1] == 2 })
        assertEquals(0, clan.coins)
    }
}
