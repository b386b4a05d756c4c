package net.obvario.clupy.ui.lineup

import android.app.Application
import android.os.Looper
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
import net.obvario.clupy.model.Drink
import net.obvario.clupy.model.FormationCoordinates
import net.obvario.clupy.model.LineupModel
import net.obvario.clupy.model.PlayerModel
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
import unnamed.ClubEffectState
import unnamed.BundleListener
import unnamed.ClubService
import unnamed.Command
import unnamed.ComponentWrapper
import unnamed.PreferencesStore
import unnamed.applicationContext
import unnamed.toClubModel

/**
 * J11's lineup through ClubLineupViewModel against the game-server stand-in: the lineup, its
 * submission, the sample formations shipped with the app and the player's own saved ones.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ClubLineupViewModelTest {
    private val context: Application = ApplicationProvider.getApplicationContext()
    private val gson = GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()
    private val preferences = PreferencesStore(context, gson)
    private val sessionHolder = object : Command() {
        override fun canExecute() = false
        override fun execute() {}
    }
    private val appScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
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
        myClub = MyClub(preferences, api, CoroutineScope(SupervisorJob() + Dispatchers.Unconfined), sessionHolder)
        runBlocking {
            myClub.accessToken = api.loginGuest().data!!.token
            myClub.club = api.getNewClub().data!!.detail.toClubModel()
        }
    }

    private fun viewModel() = ClubLineupViewModel(context, gson, myClub, api, ComponentWrapper(analytics), Dispatchers.IO, preferences, appScope)

    private fun awaitMain(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        assertTrue("timed out", condition())
    }

    private fun done(state: ClubEffectState<*>?) = state != null && state.status != ResultState.Progress

    @Suppress("UNCHECKED_CAST")
    private fun formations(vm: ClubLineupViewModel) = vm.submitState.value as List<FormationCoordinates>?

    @Test
    fun theLineupIsLoadedAndSubmitted() {
        val vm = viewModel()
        vm.fetchLineup()
        awaitMain { done(vm.lineup.value) }
        val lineup = vm.lineup.value!!.data as LineupModel
        assertTrue(lineup.players.isNotEmpty())
        assertEquals(lineup, vm.currentLineup)

        vm.submitLineup()
        awaitMain { done(vm.status.value) }
        assertEquals(ResultState.Success, vm.status.value!!.status)
    }

    @Test
    fun theShippedSampleFormationsComeFirstAndASavedOneIsAdded() {
        val vm = viewModel()
        awaitMain { formations(vm) != null }
        val samples = formations(vm)!!
        assertTrue(samples.isNotEmpty())
        samples.forEach { assertEquals(11, it.coordinates.size) }

        vm.fetchLineup()
        awaitMain { done(vm.lineup.value) }
        vm.saveFormation("mine")
        awaitMain { formations(vm)!!.size == samples.size + 1 }
        assertEquals("mine", formations(vm)!!.last().label)
    }

    @Test
    fun aDrinkForAPlayerFullOfEnergyIsRefusedAndChangesNothing() {
        val vm = viewModel()
        vm.fetchLineup()
        awaitMain { done(vm.lineup.value) }
        val lineup = vm.currentLineup!!
        val player = lineup.players.first() as PlayerModel
        val drink = lineup.drinks.first() as Drink
        val energy = player.energy
        vm.pickDrink(drink, player)
        awaitMain { done(vm.healed.value) }
        assertEquals(ResultState.Error, vm.healed.value!!.status)
        assertEquals(energy, player.energy)
    }
}
