/*
 * Claims the first day of the club's training streak through a ClupyDailyStrikeViewModel running
 * on Dispatchers.IO. It checks that the claim fails and that the view model's state stays empty
 * afterwards.
 */
package net.obvario.clupy.ui.dailyStrike

import android.app.Application
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import net.obvario.clupy.GameSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.DailyStrike
import unnamed.EmptyState
import unnamed.ErrorState

/**
 * The daily training streak through ClupyDailyStrikeViewModel against the game-server stand-in:
 * without training today the day is refused (the claim after training: HomeScreenTest).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ClupyDailyStrikeViewModelTest {
    /**
     * Replaced in setUp, so each test gets its own session.
     */
    private lateinit var session: GameSession
    private val api get() = session.api
    private val myClub get() = session.myClub

    @Before
    fun setUp() {
        session = GameSession()
    }

    /**
     * Reads the server's first streak day and copies its id, title, flags and icon into a
     * DailyStrike. The other constructor arguments are fixed literals.
     */
    private fun firstDay() = runBlocking {
        val day = api.getTrainStrikes(myClub.clubId).data!!.items!![0]
        DailyStrike(day.id, day.title, day.hasClaimed, day.isClaimable, day.isCurrentDay, day.icon, null, false, null, "")
    }

    @Test
    fun withoutTrainingTodayTheDayIsRefusedAndNothingReloads() {
        val vm = ClupyDailyStrikeViewModel(api, Dispatchers.IO, myClub)
        val claimed = runBlocking { vm.claimStrike(firstDay()) }
        assertTrue(claimed is ErrorState)
        // Lets pending work run first, so any reload started after the refusal would have changed
        // uiState before the check.
        session.idle()
        assertEquals(EmptyState, vm.uiState.value)
    }
}
