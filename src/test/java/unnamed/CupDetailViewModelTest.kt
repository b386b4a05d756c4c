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
 * J31's cup detail through CupDetailViewModel against the game-server stand-in: a cup found in
 * the search is loaded by its id; an id the server does not know is shown as its error.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CupDetailViewModelTest {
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

    private fun done(vm: CupDetailViewModel) = vm.result.value.let { it != null && it.status != ResultState.Progress }

    @Test
    fun aCupIsLoadedByItsId() {
        val cup = runBlocking { api.cups(null, 0, null).data!!.first()!! }
        val vm = CupDetailViewModel(api, SavedStateHandle(mapOf("cup_id" to cup.id)), myClub)
        vm.fetch()
        awaitMain { done(vm) }
        assertEquals(ResultState.Success, vm.result.value!!.status)
        assertEquals(cup.id, vm.result.value!!.data!!.id)
    }

    @Test
    fun anUnknownCupShowsTheServersError() {
        val vm = CupDetailViewModel(api, SavedStateHandle(mapOf("cup_id" to 987654L)), myClub)
        vm.fetch()
        awaitMain { done(vm) }
        assertEquals(ResultState.Error, vm.result.value!!.status)
    }
}
