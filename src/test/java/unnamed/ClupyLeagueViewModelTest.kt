package unnamed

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
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * J32's league table through ClupyLeagueViewModel against the game-server stand-in: the club's
 * league with its own row marked, and a league the server does not know shown as its error.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ClupyLeagueViewModelTest {
    private val context: Application = ApplicationProvider.getApplicationContext()
    private val gson = GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()
    private val preferences = PreferencesStore(context, gson)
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
        myClub = MyClub(preferences, api, CoroutineScope(SupervisorJob() + Dispatchers.Unconfined), sessionHolder)
        runBlocking {
            myClub.accessToken = api.loginGuest().data!!.token
            myClub.club = api.getNewClub().data!!.detail.toClubModel()
        }
    }

    private fun awaitMain(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        assertTrue("timed out", condition())
    }

    private fun done(vm: ClupyLeagueViewModel) = vm.liveData.value.let { it != null && it.status != ResultState.Progress }

    @Test
    fun theClubsLeagueIsShownWithItsOwnRowMarked() {
        val vm = ClupyLeagueViewModel(api, SavedStateHandle(), myClub)
        vm.fetch()
        awaitMain { done(vm) }
        val leaderboard = vm.liveData.value!!.data
        assertNotNull(leaderboard)
        assertTrue(leaderboard!!.standing.any { it.clubId == myClub.clubId && it.isMyClub })
    }

    @Test
    fun anUnknownLeagueShowsTheServersError() {
        val vm = ClupyLeagueViewModel(api, SavedStateHandle(mapOf("league_id" to 99, "ONLY_STANDING" to true)), myClub)
        vm.fetch()
        awaitMain { done(vm) }
        assertEquals(ResultState.Error, vm.liveData.value!!.status)
    }
}
