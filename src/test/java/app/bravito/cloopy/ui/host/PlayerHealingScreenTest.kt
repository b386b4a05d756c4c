package app.bravito.cloopy.ui.host

import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import app.bravito.cloopy.R
import gameserver.GameServer
import gameserver.GameWorld
import kotlinx.coroutines.runBlocking
import net.obvario.clupy.MyClub
import net.obvario.clupy.model.PlayerModel
import net.obvario.clupy.ui.player.healing.HealingSource
import net.obvario.clupy.ui.player.healing.PlayerHealingDialogFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import unnamed.PlayerMapper

/**
 * J12's healing from the start: the host opens "player_healing" for an injured player, and quick heal
 * treats them; a retired player can't be quick-healed.
 */
@RunWith(RobolectricTestRunner::class)
class PlayerHealingScreenTest {
    /** What the test launched ends with it. */
    @After
    fun finishHost() = HostDriver.finish()

    @Before
    fun setUp() {
        HostDriver.startServer()
        GameServer.world().maintenance = false
    }

    private fun serverPlayer(id: Int): GameWorld.Player {
        val field = GameWorld::class.java.getDeclaredField("players").apply { isAccessible = true }
        return (field.get(GameServer.world()) as Map<*, *>)[id] as GameWorld.Player
    }

    /** The healing dialog's quick-heal button, once the dialog is shown. */
    private fun quickHeal(activity: CloopyHostActivity): View? =
        HostDriver.host(activity).childFragmentManager.findFragmentById(R.id.clupyNavHost)!!.childFragmentManager.fragments
            .filterIsInstance<PlayerHealingDialogFragment>().firstOrNull()?.view?.findViewById(R.id.quickHealButton)

    @Test
    fun quickHealTreatsTheInjuredPlayer() {
        HostDriver.signIn()
        val activity = HostDriver.launch(null)
        assertTrue(HostDriver.waitUntil { HostDriver.route(activity) == "home" })
        val myClub = HostDriver.component().myClubProvider.get() as MyClub
        val api = HostDriver.component().createApiService()
        val player = runBlocking { PlayerMapper.toMatchPlayerModel(api.getClubPlayers(myClub.clubId).data!![0]!!, false) }
        // The stand-in's matches injure nobody, so the test injures the player.
        serverPlayer(player.id).injured = true
        val coins = GameServer.world().club(myClub.clubId).coins

        val nav = HostDriver.host(activity).navController
        nav.navigate(nav.graph.findNode("player_healing")!!.id, bundleOf("player" to player, "healing_source" to HealingSource.FREE))
        assertTrue(HostDriver.waitUntil { HostDriver.route(activity) == "player_healing" })
        assertTrue(HostDriver.waitUntil { quickHeal(activity) != null })
        quickHeal(activity)!!.performClick()

        assertTrue(HostDriver.waitUntil { !serverPlayer(player.id).injured })
        assertTrue(GameServer.world().club(myClub.clubId).coins < coins)
    }

    @Test
    fun aRetiredPlayerCannotBeQuickHealed() {
        HostDriver.signIn()
        val activity = HostDriver.launch(null)
        assertTrue(HostDriver.waitUntil { HostDriver.route(activity) == "home" })
        val myClub = HostDriver.component().myClubProvider.get() as MyClub
        val api = HostDriver.component().createApiService()
        val player = runBlocking { PlayerMapper.toMatchPlayerModel(api.getClubPlayers(myClub.clubId).data!![0]!!, false) }
        serverPlayer(player.id).injured = true
        // The stand-in's players never retire; this one has.
        PlayerModel::class.java.getDeclaredField("isPlayerRetired").apply { isAccessible = true }.set(player, true)

        val nav = HostDriver.host(activity).navController
        nav.navigate(nav.graph.findNode("player_healing")!!.id, bundleOf("player" to player, "healing_source" to HealingSource.FREE))
        assertTrue(HostDriver.waitUntil { quickHeal(activity) != null })
        val dialogView = quickHeal(activity)!!.rootView
        assertFalse(dialogView.findViewById<View>(R.id.quickHealInnerButton)!!.isEnabled)

        quickHeal(activity)!!.performClick()
        assertTrue(HostDriver.waitUntil { ShadowToast.getLatestToast() != null })
        // The toast tells the player can't be healed, and the server was not asked.
        val toast = ShadowToast.getLatestToast()
        assertEquals(activity.getString(R.string.healing_unrecoverable), toast.view!!.findViewById<TextView>(R.id.toast_textView)!!.text.toString())
        assertTrue(serverPlayer(player.id).injured)
    }
}
