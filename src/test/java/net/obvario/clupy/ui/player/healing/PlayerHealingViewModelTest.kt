package net.obvario.clupy.ui.player.healing

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.bravito.network.ResultState
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import gameserver.GameServer
import gameserver.GameWorld
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import net.obvario.clupy.MyClub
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
import unnamed.PlayerMapper
import unnamed.PreferencesStore
import unnamed.applicationContext
import unnamed.toClubModel

/** J12's healing through PlayerHealingViewModel against the game-server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlayerHealingViewModelTest {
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
    private lateinit var player: PlayerModel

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
            player = PlayerMapper.toMatchPlayerModel(api.getClubPlayers(myClub.clubId).data!![0]!!, false)
        }
    }

    /** The stand-in has no matches that injure players, so the test injures one directly. */
    private fun injure(playerId: Int) {
        val field = GameWorld::class.java.getDeclaredField("players").apply { isAccessible = true }
        val stored = (field.get(GameServer.world()) as Map<*, *>)[playerId]!!
        stored.javaClass.getField("injured").setBoolean(stored, true)
    }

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
    fun anInjuredPlayersTreatmentIsPricedAndHealingPaysForIt() {
        injure(player.id)
        val coins = GameServer.world().club(myClub.clubId).coins
        val vm = PlayerHealingViewModel(SavedStateHandle(mapOf("player" to player)), api, myClub, ComponentWrapper(analytics))
        awaitMain { done(vm.treatmentInfo.value) }
        assertEquals(200, vm.treatmentInfo.value!!.data!!.price.coins)

        vm.healPlayerNow(player)
        awaitMain { done(vm.healingState.value) }
        assertEquals(ResultState.Success, vm.healingState.value!!.status)
        assertEquals(coins - 200, GameServer.world().club(myClub.clubId).coins)
        assertTrue(events.contains("clup_player_healed"))
    }

    @Test
    fun aPlayerWhoIsNotInjuredCannotBeHealed() {
        val vm = PlayerHealingViewModel(SavedStateHandle(mapOf("player" to player)), api, myClub, ComponentWrapper(analytics))
        awaitMain { done(vm.treatmentInfo.value) }
        assertEquals(ResultState.Error, vm.treatmentInfo.value!!.status)
        vm.healPlayerNow(player)
        awaitMain { done(vm.healingState.value) }
        assertEquals(ResultState.Error, vm.healingState.value!!.status)
    }
}
