package net.obvario.clupy.ui.gym

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.bravito.network.ResultState
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import gameserver.GameServer
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import net.obvario.clupy.MyClub
import net.obvario.clupy.dto.ClupyAppSettings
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
import unnamed.ClanSettingsView
import unnamed.ClubEffectState
import unnamed.BundleListener
import unnamed.ClubService
import unnamed.Command
import unnamed.ComponentWrapper
import unnamed.DefaultAppEnvironment
import unnamed.PreferencesStore
import unnamed.applicationContext
import unnamed.toClubModel

/** J13's gym through GymViewModel against the game-server stand-in: the squad, auto-training. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GymViewModelTest {
    private val context: Application = ApplicationProvider.getApplicationContext()
    private val gson = GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()
    private val sessionHolder = object : Command() {
        override fun canExecute() = false
        override fun execute() {}
    }
    /** The app's analytics, as the DI hands ComponentWrapper its listener: the events logged. */
    private val events = mutableListOf<String>()
    private val analytics = BundleListener { _, tag -> events.add(tag) }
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

    private fun viewModel() = GymViewModel(
        SavedStateHandle(), api, myClub, ComponentWrapper(analytics),
        ClanSettingsView(ClupyAppSettings(null, null), DefaultAppEnvironment())
    )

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
    fun theGymShowsTheSquadAndAutoTrainingTrainsIt() {
        GameServer.world().club(myClub.clubId).gymId = 1
        val vm = viewModel()
        vm.fetch()
        awaitMain { done(vm.state.value) }
        val gym = vm.state.value!!.data!!
        assertTrue(gym.players.isNotEmpty())
        assertEquals(gym, vm.autoTrainJob!!.data)

        vm.prepareAutoTrain()
        awaitMain { done(vm.event.value) }
        assertEquals(5, vm.event.value!!.data!!.gems)

        vm.applyAutoTrain()
        awaitMain { done(vm.errorEvent.value) }
        assertEquals(ResultState.Success, vm.errorEvent.value!!.status)
        assertTrue(vm.errorEvent.value!!.data!!.isNotEmpty())
    }

    @Test
    fun aClubWithoutAGymGetsTheServersRefusal() {
        val vm = viewModel()
        vm.fetch()
        awaitMain { done(vm.state.value) }
        assertEquals(ResultState.Error, vm.state.value!!.status)
        assertEquals(4020, vm.state.value!!.code)
    }
}
