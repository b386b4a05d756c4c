package net.obvario.clupy.ui.auth

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import gameserver.GameServer
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import net.obvario.clupy.MyClub
import net.obvario.clupy.model.ClubModel
import net.obvario.clupy.ui.auth.action.ClubActionType
import net.obvario.clupy.ui.auth.action.confirmation.ClubActionConfirmationViewModel
import net.obvario.clupy.ui.auth.migration.ClubMigrationViewModel
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import unnamed.ClubEffectState
import unnamed.ClubService
import unnamed.Command
import unnamed.PreferencesStore
import unnamed.applicationContext
import unnamed.toClubModel
import com.bravito.network.ResultState

/**
 * J6 (a club's more options: delete, replace) and J7 (moving a guest's club into the account)
 * through their view models against the game-server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ClubActionsViewModelTest {
    private val context: Application = ApplicationProvider.getApplicationContext()
    private val gson = GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()
    private val sessionHolder = object : Command() {
        override fun canExecute() = false
        override fun execute() {}
    }
    private lateinit var myClub: MyClub
    private lateinit var api: ClubService

    @Before
    fun setUp() {
        applicationContext = context
        GameServer.start()
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            val request = chain.request().newBuilder()
            myClub.accessToken?.let { request.header("Authorization", it) }
            chain.proceed(request.build())
        }.build()
        api = Retrofit.Builder().baseUrl(GameServer.clubsApiUrl()).client(client)
            .addConverterFactory(GsonConverterFactory.create(gson)).build().create(ClubService::class.java)
        myClub = MyClub(PreferencesStore(context, gson), api, CoroutineScope(SupervisorJob() + Dispatchers.Unconfined), sessionHolder)
    }

    /** A guest with [count] clubs, the first one current. */
    private fun guestWithClubs(count: Int): List<ClubModel> = runBlocking {
        myClub.accessToken = api.loginGuest().data!!.token
        val clubs = (1..count).map { api.getNewClub().data!!.detail.toClubModel() }
        myClub.club = clubs[0]
        myClub.loggedIn = true
        clubs
    }

    private fun serverClubIds(): List<Int> = runBlocking { api.getClubs().data!!.map { it!!.id } }

    private fun awaitMain(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        assertTrue("timed out", condition())
    }

    private fun done(state: ClubEffectState<*>?) = state != null && state.status != ResultState.Progress

    @Test
    fun deletingTheCurrentClubRemovesItAndLeavesTheSessionWithoutAClub() {
        val clubs = guestWithClubs(2)
        val vm = ClubActionConfirmationViewModel(api, SavedStateHandle(mapOf("club" to clubs[0], "action_type" to ClubActionType.DELETE)), myClub)
        assertEquals(ClubActionType.DELETE, vm.actionType)
        vm.confirm()
        awaitMain { done(vm.result.value) }
        assertEquals(ResultState.Success, vm.result.value!!.status)
        assertEquals(listOf(clubs[1].id), serverClubIds())
        awaitMain { myClub.club == null }
    }

    @Test
    fun deletingAClubThatIsNotYoursIsRefusedAndKeepsTheSession() {
        val clubs = guestWithClubs(1)
        val vm = ClubActionConfirmationViewModel(api, SavedStateHandle(), myClub)
        vm.delete(1)
        awaitMain { done(vm.result.value) }
        assertEquals(ResultState.Error, vm.result.value!!.status)
        assertEquals(listOf(clubs[0].id), serverClubIds())
        assertEquals(clubs[0].id, myClub.clubId)
    }

    @Test
    fun replacingAClubDeletesItAndMakesANewOne() {
        val clubs = guestWithClubs(1)
        val vm = ClubActionConfirmationViewModel(api, SavedStateHandle(), myClub)
        vm.replace(clubs[0].id)
        awaitMain { done(vm.error.value) }
        val newClub = vm.error.value!!.data as ClubModel
        assertNotEquals(clubs[0].id, newClub.id)
        assertEquals(listOf(newClub.id), serverClubIds())
    }

    @Test
    fun migratingTheGuestClubSwapsItWithTheTargetAndEndsTheGuestSession() {
        val clubs = guestWithClubs(2)
        val vm = ClubMigrationViewModel(api, SavedStateHandle(mapOf("target_club" to clubs[0], "guest_club" to clubs[1])), myClub)
        vm.migrateClub()
        awaitMain { done(vm.clubEvent.value) }
        assertEquals(ResultState.Success, vm.clubEvent.value!!.status)
        assertEquals(listOf(clubs[1].id, clubs[0].id), serverClubIds())
        assertFalse(myClub.loggedIn)
    }

    @Test
    fun withoutBothClubsNothingIsMigrated() {
        val clubs = guestWithClubs(2)
        val vm = ClubMigrationViewModel(api, SavedStateHandle(mapOf("target_club" to clubs[0])), myClub)
        vm.migrateClub()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(vm.clubEvent.value)
        assertEquals(clubs.map { it.id }, serverClubIds())
        assertTrue(myClub.loggedIn)
    }
}
