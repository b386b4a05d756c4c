package net.obvario.clupy.ui.myclub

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
import com.bravito.network.ResultState
import net.obvario.clupy.MyClub
import net.obvario.clupy.dto.ClupyAppSettings
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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
import unnamed.ClanSettingsView
import unnamed.ClubService
import unnamed.Command
import unnamed.DefaultAppEnvironment
import unnamed.PreferencesStore
import unnamed.applicationContext
import unnamed.toClubModel

/**
 * J10's dashboard through MyClubViewModel against the game-server stand-in: the club's home page
 * (club, next match), and its special offer, fetched when the club is known and not again while the
 * server's cache time runs.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MyClubViewModelTest {
    private val context: Application = ApplicationProvider.getApplicationContext()
    private val gson = GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()
    private val preferences = PreferencesStore(context, gson)
    private val sessionHolder = object : Command() {
        override fun canExecute() = false
        override fun execute() {}
    }
    private val settings = ClanSettingsView(ClupyAppSettings(null, null), DefaultAppEnvironment())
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

    @Test
    fun theClubsSpecialOfferIsFetchedOnceTheClubIsKnown() {
        val vm = MyClubViewModel(myClub, api, settings, preferences)
        awaitMain { vm.specialOffer.value != null }
        val offer = vm.specialOffer.value!!
        assertEquals("clupy_special_1", offer.shopItem.sku)
        // The server's cache time (an hour) is kept per club.
        val blockedUntil = preferences.prefs.getLong("pref_next_special_offer_fetch_${myClub.clubId}", -1)
        assertTrue(blockedUntil > System.currentTimeMillis() + 3_500_000)
    }

    @Test
    fun whileTheCacheTimeRunsTheOfferIsNotFetchedAgain() {
        preferences.prefs.edit().putLong("pref_next_special_offer_fetch_${myClub.clubId}", System.currentTimeMillis() + 60_000).apply()
        val vm = MyClubViewModel(myClub, api, settings, preferences)
        vm.fetch()
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertNull(vm.specialOffer.value)
    }

    @Test
    fun aTokenLeftForTheClubIsTakenIntoTheSessionOnce() {
        preferences.writeEncrypted("Bearer handed-over", "CLUB_PREF_44")
        MyClubViewModel(myClub, api, settings, preferences)
        assertEquals("Bearer handed-over", myClub.accessToken)
        assertNull(preferences.readEncrypted(String::class.java, "CLUB_PREF_44"))
    }

    @Test
    fun theDashboardShowsTheClubsHomePage() {
        val vm = MyClubViewModel(myClub, api, settings, preferences)
        awaitMain { vm.clubState.value?.status == ResultState.Success }
        val state = vm.clubState.value!!.data!!
        assertEquals(myClub.clubId, state.club.id)
        assertNotNull(state.nextMatch)
        assertEquals(state, vm.clubHolder)
    }
}
