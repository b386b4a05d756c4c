/*
 * Tests PlayerHealingViewModel, which gets its player from a SavedStateHandle under the key
 * "player", along with the session's api, club and analytics. Constructing it loads treatmentInfo
 * without any further call, so a player must be injured before the view model is made.
 * healPlayerNow then charges the club and reports through healingState. Injury is set by
 * reflection on the GameWorld's private players map.
 */
package net.obvario.clupy.ui.player.healing

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.bravito.network.ResultState
import gameserver.GameServer
import gameserver.GameWorld
import kotlinx.coroutines.runBlocking
import net.obvario.clupy.GameSession
import net.obvario.clupy.model.PlayerModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.ComponentWrapper
import unnamed.PlayerMapper

/** A player's healing through PlayerHealingViewModel against the game-server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlayerHealingViewModelTest {
    private lateinit var session: GameSession
    private val api get() = session.api
    private val myClub get() = session.myClub
    private val events get() = session.events
    private lateinit var player: PlayerModel

    @Before
    fun setUp() {
        session = GameSession()
        // The club's first player as the api returns it, mapped to a PlayerModel; runBlocking is
        // needed because getClubPlayers is suspending.
        player = runBlocking { PlayerMapper.toMatchPlayerModel(api.getClubPlayers(myClub.clubId).data!![0]!!, false) }
    }

    /** The stand-in has no matches that injure players, so the test injures one directly. */
    private fun injure(playerId: Int) {
        // players is private, so it is opened by reflection; the entry is looked up by id (!!
        // fails for an unknown id), and its public injured flag is set in place.
        val field = GameWorld::class.java.getDeclaredField("players").apply { isAccessible = true }
        val stored = (field.get(GameServer.world()) as Map<*, *>)[playerId]!!
        stored.javaClass.getField("injured").setBoolean(stored, true)
    }

    @Test
    fun anInjuredPlayersTreatmentIsPricedAndHealingPaysForIt() {
        injure(player.id)
        val coins = GameServer.world().club(myClub.clubId).coins
        val vm = PlayerHealingViewModel(SavedStateHandle(mapOf("player" to player)), api, myClub, ComponentWrapper(session.analytics))
        session.await(vm.treatmentInfo) { it.status != ResultState.Progress }
        // The treatment is priced at 200 coins, and healing charges exactly that amount, for
        // example 1000 coins before and 800 after.
        assertEquals(200, vm.treatmentInfo.value!!.data!!.price.coins)

        vm.healPlayerNow(player)
        session.await(vm.healingState) { it.status != ResultState.Progress }
        assertEquals(ResultState.Success, vm.healingState.value!!.status)
        assertEquals(coins - 200, GameServer.world().club(myClub.clubId).coins)
        // session.events records analytics names, so this checks that the heal was logged.
        assertTrue(events.contains("clup_player_healed"))
    }

    @Test
    fun aPlayerWhoIsNotInjuredCannotBeHealed() {
        val vm = PlayerHealingViewModel(SavedStateHandle(mapOf("player" to player)), api, myClub, ComponentWrapper(session.analytics))
        session.await(vm.treatmentInfo) { it.status != ResultState.Progress }
        // With no injury, the price request ends in Error, and a heal attempted anyway also ends
        // in Error.
        assertEquals(ResultState.Error, vm.treatmentInfo.value!!.status)
        vm.healPlayerNow(player)
        session.await(vm.healingState) { it.status != ResultState.Progress }
        assertEquals(ResultState.Error, vm.healingState.value!!.status)
    }
}
