/*
 * Runs ClubActionConfirmationViewModel and ClubMigrationViewModel against the GameServer, with a
 * new GameSession made in setUp for each test. Each test builds a guest with one or more clubs
 * through guestWithClubs and drives one view-model call. It then waits with session.await until
 * that LiveData leaves ResultState.Progress, and checks the status and the server's club list from
 * serverClubIds. Both view models read their clubs from a SavedStateHandle, so a test passes a map
 * with those keys, or an empty handle when it calls delete or replace with an id directly.
 */
package net.obvario.clupy.ui.auth

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.runBlocking
import net.obvario.clupy.GameSession
import net.obvario.clupy.model.ClubModel
import net.obvario.clupy.ui.auth.action.ClubActionType
import net.obvario.clupy.ui.auth.action.confirmation.ClubActionConfirmationViewModel
import net.obvario.clupy.ui.auth.migration.ClubMigrationViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.toClubModel
import com.bravito.network.ResultState

/**
 * A club's more options (delete, replace) and moving a guest's club into the account
 * through their view models against the game-server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ClubActionsViewModelTest {
    private lateinit var session: GameSession
    /**
     * These are getters so that they follow the session setUp assigns before each test.
     */
    private val api get() = session.api
    private val myClub get() = session.myClub

    @Before
    fun setUp() {
        session = GameSession()
    }

    /** The guest with [count] clubs, the session's own first and current. */
    private fun guestWithClubs(count: Int): List<ClubModel> = runBlocking {
        // The session's own club comes first, then count - 1 new ones from getNewClub. For count 2
        // the range 2..2 adds one club; for count 1 the range is empty.
        val clubs = listOf(myClub.club!!) + (2..count).map { api.getNewClub().data!!.detail.toClubModel() }
        // Marks the session as logged in; the migration test checks that this is cleared
        // afterwards.
        myClub.loggedIn = true
        clubs
    }

    private fun serverClubIds(): List<Int> = runBlocking { api.getClubs().data!!.map { it!!.id } }

    /** Runs the main looper until the session has no club. */
    private fun awaitNoClub() {
        val end = System.currentTimeMillis() + 10_000
        // The session's club is cleared asynchronously after the delete, so this idles the session
        // until it is null or ten seconds pass.
        while (myClub.club != null && System.currentTimeMillis() < end) {
            session.idle()
            Thread.sleep(10)
        }
        assertNull("timed out", myClub.club)
    }

    @Test
    fun deletingTheCurrentClubRemovesItAndLeavesTheSessionWithoutAClub() {
        val clubs = guestWithClubs(2)
        val vm = ClubActionConfirmationViewModel(api, SavedStateHandle(mapOf("club" to clubs[0], "action_type" to ClubActionType.DELETE)), myClub)
        assertEquals(ClubActionType.DELETE, vm.actionType)
        vm.confirm()
        session.await(vm.result) { it.status != ResultState.Progress }
        assertEquals(ResultState.Success, vm.result.value!!.status)
        // Of the guest's two clubs, only the second is left on the server.
        assertEquals(listOf(clubs[1].id), serverClubIds())
        awaitNoClub()
    }

    @Test
    fun deletingAClubThatIsNotYoursIsRefusedAndKeepsTheSession() {
        val clubs = guestWithClubs(1)
        val vm = ClubActionConfirmationViewModel(api, SavedStateHandle(), myClub)
        // Id 1 is passed as a club the guest does not own. The refusal must leave both the
        // server's list and the session's current club unchanged.
        vm.delete(1)
        session.await(vm.result) { it.status != ResultState.Progress }
        assertEquals(ResultState.Error, vm.result.value!!.status)
        assertEquals(listOf(clubs[0].id), serverClubIds())
        assertEquals(clubs[0].id, myClub.clubId)
    }

    @Test
    fun replacingAClubDeletesItAndMakesANewOne() {
        val clubs = guestWithClubs(1)
        val vm = ClubActionConfirmationViewModel(api, SavedStateHandle(), myClub)
        vm.replace(clubs[0].id)
        session.await(vm.error) { it.status != ResultState.Progress }
        val newClub = vm.error.value!!.data as ClubModel
        assertNotEquals(clubs[0].id, newClub.id)
        assertEquals(listOf(newClub.id), serverClubIds())
    }

    @Test
    fun migratingTheGuestClubSwapsItWithTheTargetAndEndsTheGuestSession() {
        val clubs = guestWithClubs(2)
        val vm = ClubMigrationViewModel(api, SavedStateHandle(mapOf("target_club" to clubs[0], "guest_club" to clubs[1])), myClub)
        vm.migrateClub()
        session.await(vm.clubEvent) { it.status != ResultState.Progress }
        assertEquals(ResultState.Success, vm.clubEvent.value!!.status)
        // After migration, the server lists the guest club first and the target second.
        assertEquals(listOf(clubs[1].id, clubs[0].id), serverClubIds())
        assertFalse(myClub.loggedIn)
    }

    @Test
    fun withoutBothClubsNothingIsMigrated() {
        val clubs = guestWithClubs(2)
        // Only target_club is given, so migrateClub posts nothing: clubEvent stays null, and every
        // club and the login stay as they were.
        val vm = ClubMigrationViewModel(api, SavedStateHandle(mapOf("target_club" to clubs[0])), myClub)
        vm.migrateClub()
        session.idle()
        assertNull(vm.clubEvent.value)
        assertEquals(clubs.map { it.id }, serverClubIds())
        assertTrue(myClub.loggedIn)
    }
}
