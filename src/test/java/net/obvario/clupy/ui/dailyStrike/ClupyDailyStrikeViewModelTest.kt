package net.obvario.clupy.ui.dailyStrike

import android.app.Application
import gameserver.GameServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import net.obvario.clupy.GameSession
import net.obvario.clupy.dto.TrainingParamDto
import net.obvario.clupy.dto.TrainingParamsDto
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.DailyStrike
import unnamed.DailyStrikesState
import unnamed.EmptyState
import unnamed.ErrorState
import unnamed.SuccessState

/**
 * J13's daily training streak through ClupyDailyStrikeViewModel against the game-server stand-in:
 * a day is claimed only once a player has trained that day, and a claim reloads the streak.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ClupyDailyStrikeViewModelTest {
    private lateinit var session: GameSession
    private val api get() = session.api
    private val myClub get() = session.myClub

    @Before
    fun setUp() {
        session = GameSession()
    }

    private fun firstDay() = runBlocking {
        val day = api.getTrainStrikes(myClub.clubId).data!!.items!![0]
        DailyStrike(day.id, day.title, day.hasClaimed, day.isClaimable, day.isCurrentDay, day.icon, null, false, null, "")
    }

    /** uiState is Compose state, not LiveData, so session.await does not apply. */
    private fun awaitMain(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            session.idle()
            Thread.sleep(10)
        }
        assertTrue("timed out", condition())
    }

    @Test
    fun aDayIsClaimedAfterTrainingAndTheStreakReloads() {
        // The club buys its first gym session by training one player today.
        GameServer.world().club(myClub.clubId).gymId = 1
        runBlocking {
            val player = api.getClubPlayers(myClub.clubId).data!![0]!!
            assertTrue(api.trainPlayer(myClub.clubId, player.id, TrainingParamsDto(listOf(TrainingParamDto("speed", 1)))).isSuccess)
        }
        val vm = ClupyDailyStrikeViewModel(api, Dispatchers.IO, myClub)
        val claimed = runBlocking { vm.claimStrike(firstDay()) }
        assertTrue(claimed is SuccessState<*>)

        awaitMain { vm.uiState.value is SuccessState<*> }
        val strikes = ((vm.uiState.value as SuccessState<*>).data as DailyStrikesState).strikes
        assertEquals(7, strikes.size)
        assertTrue(strikes[0].hasClaimed)
    }

    @Test
    fun withoutTrainingTodayTheDayIsRefusedAndNothingReloads() {
        val vm = ClupyDailyStrikeViewModel(api, Dispatchers.IO, myClub)
        val claimed = runBlocking { vm.claimStrike(firstDay()) }
        assertTrue(claimed is ErrorState)
        session.idle()
        assertEquals(EmptyState, vm.uiState.value)
    }
}
