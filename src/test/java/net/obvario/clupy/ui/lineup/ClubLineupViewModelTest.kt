/*
 * Exercises ClubLineupViewModel, built for each test from a new GameSession and a PreferencesStore
 * over that session's context and Gson. Results are read by waiting on its LiveData with
 * session.await: submitState holds the formation list, lineup the fetched lineup, and healed the
 * outcome of a drink. fetchLineup is called and awaited before saveFormation or pickDrink.
 */
package net.obvario.clupy.ui.lineup

import android.app.Application
import com.bravito.network.ResultState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import net.obvario.clupy.GameSession
import net.obvario.clupy.model.Drink
import net.obvario.clupy.model.FormationCoordinates
import net.obvario.clupy.model.PlayerModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.ComponentWrapper
import unnamed.PreferencesStore

/**
 * The lineup through ClubLineupViewModel against the game-server stand-in: the sample formations
 * shipped with the app and the player's own saved ones, a drink the server refuses.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ClubLineupViewModelTest {
    /**
     * Main under Robolectric runs on the main looper, and the SupervisorJob keeps one failed child
     * from cancelling the scope.
     */
    private val appScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private lateinit var session: GameSession
    private lateinit var preferences: PreferencesStore

    @Before
    fun setUp() {
        session = GameSession()
        preferences = PreferencesStore(session.context, session.gson)
    }

    private fun viewModel() = ClubLineupViewModel(session.context, session.gson, session.myClub, session.api, ComponentWrapper(session.analytics), Dispatchers.IO, preferences, appScope)

    @Suppress("UNCHECKED_CAST")
    private fun formations(vm: ClubLineupViewModel) = vm.submitState.value as List<FormationCoordinates>?

    @Test
    fun theShippedSampleFormationsComeFirstAndASavedOneIsAdded() {
        val vm = viewModel()
        // Accepts whatever value await first reports, which must already hold the samples, as the
        // next lines check.
        session.await(vm.submitState) { true }
        val samples = formations(vm)!!
        assertTrue(samples.isNotEmpty())
        // Every sample places eleven coordinates.
        samples.forEach { assertEquals(11, it.coordinates.size) }

        vm.fetchLineup()
        session.await(vm.lineup) { it.status != ResultState.Progress }
        vm.saveFormation("mine")
        // Waits until the list has grown by exactly one; the saved formation is expected to be
        // last.
        session.await(vm.submitState) { formations(vm)!!.size == samples.size + 1 }
        assertEquals("mine", formations(vm)!!.last().label)
    }

    @Test
    fun aDrinkForAPlayerFullOfEnergyIsRefusedAndChangesNothing() {
        val vm = viewModel()
        vm.fetchLineup()
        session.await(vm.lineup) { it.status != ResultState.Progress }
        val lineup = vm.currentLineup!!
        val player = lineup.players.first() as PlayerModel
        val drink = lineup.drinks.first() as Drink
        val energy = player.energy
        vm.pickDrink(drink, player)
        session.await(vm.healed) { it.status != ResultState.Progress }
        assertEquals(ResultState.Error, vm.healed.value!!.status)
        // The refused drink leaves the energy of that same player object as it was before the
        // call.
        assertEquals(energy, player.energy)
    }
}
