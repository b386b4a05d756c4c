/*
 * Runs ClupyHostViewModel and ClupyMaintenanceViewModel against a GameServer started in setUp,
 * through a ClubService whose OkHttp client adds the club session's token to each request. Tests
 * read results by pumping the main looper in awaitMain while the calls finish on other threads,
 * and startState waits for the first start destination that carries data. The world's maintenance
 * flag and message are shared between tests: setUp clears both, tests switch them on, and tearDown
 * clears the flag again.
 */
package net.obvario.clupy.ui.host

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
import net.obvario.clupy.MyClub
import net.obvario.clupy.ui.maintenance.ClupyMaintenanceViewModel
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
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
import unnamed.MaintenanceHostState
import unnamed.MaintenancePollUiState
import unnamed.PreferencesStore
import unnamed.ReadyHostState
import unnamed.applicationContext

/**
 * The host's view models against the game-server stand-in: a token without a
 * club starts at "auth", a server that is down or can't be reached shows maintenance, and the maintenance dialog's
 * poll lets the player in once the server is back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ClupyHostViewModelTest {
    private val context: Application = ApplicationProvider.getApplicationContext()
    private val gson = GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()
    /**
     * A Command that reports it can't execute and does nothing, passed to MyClub as its last
     * argument.
     */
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
        // Both values are cleared here because tearDown resets only the flag, so a message such as
        // "back soon" left by one test would otherwise reach the next.
        GameServer.world().maintenance = false
        GameServer.world().maintenanceMessage = ""
        // The app's club client signs each call with the club session's token.
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            val request = chain.request().newBuilder()
            // myClub is assigned only at the end of setUp, but this lambda reads it when a request
            // is sent rather than when the client is built, so the order holds as long as no call
            // is made before setUp returns.
            myClub.accessToken?.let { request.header("Authorization", it) }
            chain.proceed(request.build())
        }.build()
        api = Retrofit.Builder().baseUrl(GameServer.clubsApiUrl()).client(client)
            .addConverterFactory(GsonConverterFactory.create(gson)).build().create(ClubService::class.java)
        // Unconfined starts each coroutine on the caller's thread, and the SupervisorJob keeps one
        // failed child from cancelling the rest of the scope.
        myClub = MyClub(PreferencesStore(context, gson), api, CoroutineScope(SupervisorJob() + Dispatchers.Unconfined), sessionHolder)
    }

    @After
    fun tearDown() {
        GameServer.world().maintenance = false
    }

    /** Runs the main looper until the condition holds; the calls themselves run on the IO threads. */
    private fun awaitMain(seconds: Long = 10, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (!condition() && System.currentTimeMillis() < end) {
            // Each pass moves the main looper on by 100 ms of virtual time, then sleeps 20 ms of
            // real time so the IO threads can progress; the deadline counts real time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        // Checks once more after the loop, so a condition that turned true on the last pass still
        // passes, and a timeout fails with "timed out".
        assertTrue("timed out", condition())
    }

    private fun startState(vm: ClupyHostViewModel): Any? {
        awaitMain { (vm.startDestination.value as ClubEffectState<*>?)?.data != null }
        return (vm.startDestination.value as ClubEffectState<*>).data
    }

    @Test
    fun aTokenWithoutAClubStillStartsAtAuth() {
        myClub.accessToken = "Bearer t"
        val state = startState(ClupyHostViewModel(api, myClub))
        assertEquals("auth", (state as ReadyHostState).navigationData)
    }

    @Test
    fun aServerThatIsDownShowsMaintenanceWithItsMessage() {
        GameServer.world().maintenance = true
        GameServer.world().maintenanceMessage = "back soon"
        val state = startState(ClupyHostViewModel(api, myClub))
        assertEquals("back soon", (state as MaintenanceHostState).message)
    }

    @Test
    fun aServerThatCannotBeReachedAlsoShowsMaintenance() {
        // Built without the signing client and pointed at port 1 on the loopback address, where
        // the call can't connect; the maintenance state it leads to carries no message.
        val offline = Retrofit.Builder().baseUrl("http://127.0.0.1:1/api/")
            .addConverterFactory(GsonConverterFactory.create(gson)).build().create(ClubService::class.java)
        val state = startState(ClupyHostViewModel(offline, myClub))
        assertNull((state as MaintenanceHostState).message)
    }

    @Test
    fun theMaintenancePollCountsDownAndLetsThePlayerInOnceTheServerIsUp() {
        GameServer.world().maintenance = true
        val vm = ClupyMaintenanceViewModel(api)
        vm.scheduleNextPoll()
        // The first poll waits at least 5 seconds, counting down each second.
        awaitMain { vm.poll.value is MaintenancePollUiState.Waiting }
        val waiting = vm.poll.value as MaintenancePollUiState.Waiting
        assertTrue(waiting.totalSeconds in 5..60)

        // Still down: the next poll is scheduled with a longer back-off.
        awaitMain(30) { vm.pollAttempts > 10 }
        // More than ten polls have run while the server was down, and none of them produced
        // navigation.
        assertNull(vm.navigation.value)

        GameServer.world().maintenance = false
        awaitMain(30) { vm.navigation.value != null }
        // Stops the scheduled poll so it does not keep calling the server after the test ends.
        vm.pollJob?.cancel(null)
    }
}
