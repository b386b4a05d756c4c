package net.obvario.clupy.ui.dailyStrike

import android.app.Application
import android.os.Looper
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
import net.obvario.clupy.dto.TrainingParamDto
import net.obvario.clupy.dto.TrainingParamsDto
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import unnamed.ClubService
import unnamed.Command
import unnamed.DailyStrike
import unnamed.DailyStrikesState
import unnamed.EmptyState
import unnamed.ErrorState
import unnamed.PreferencesStore
import unnamed.SuccessState
import unnamed.applicationContext
import unnamed.toClubModel

/**
 * J13's daily training streak through ClupyDailyStrikeViewModel against the game-server stand-in:
 * a day is claimed only once a player has trained that day, and a claim reloads the streak.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ClupyDailyStrikeViewModelTest {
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
        runBlocking {
            myClub.accessToken = api.loginGuest().data!!.token
            myClub.club = api.getNewClub().data!!.detail.toClubModel()
        }
    }

    private fun firstDay() = runBlocking {
        val day = api.getTrainStrikes(myClub.clubId).data!!.items!![0]
        DailyStrike(day.id, day.title, day.hasClaimed, day.isClaimable, day.isCurrentDay, day.icon, null, false, null, "")
    }

    private fun awaitMain(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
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
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(EmptyState, vm.uiState.value)
    }
}
