/*
 * Builds ClubAuthViewModel by hand on a Retrofit ClubService pointed at the GameServer. MyClub
 * shares the same PreferencesStore and supplies the Authorization header through an OkHttp
 * interceptor. Each test parses its settings from a JSON string, so it can choose the app version,
 * forced version and club capacity that the update check and club list read. State changes arrive
 * in updateState through the main looper, which awaitMain advances until a condition holds. The
 * tests follow the entry path: update check, guest login, club list, then creating or picking a
 * club, ending in NavigateHomeState.
 */
package net.obvario.clupy.ui.auth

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
import app.bravito.cloopy.network.model.CloopyUser
import net.obvario.clupy.MyClub
import net.obvario.clupy.dto.ClupyAppSettings
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import unnamed.ClanSettingsView
import unnamed.ClubListState
import unnamed.BundleListener
import unnamed.ClubService
import unnamed.Command
import unnamed.ComponentWrapper
import unnamed.DefaultAppEnvironment
import unnamed.EntryMethodsState
import unnamed.ForceUpdateState
import unnamed.NavigateHomeState
import unnamed.OptionalUpdateState
import unnamed.PreferencesStore
import unnamed.ToastState
import unnamed.applicationContext

/**
 * The entry (update check, guest login, pick or create a club) through ClubAuthViewModel
 * against the game-server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ClubAuthViewModelTest {
    private val context: Application = ApplicationProvider.getApplicationContext()
    /**
     * Underscore field naming matches the snake_case keys of the settings JSON below; it serves
     * both the converter and the preferences.
     */
    private val gson = GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()
    private val preferences = PreferencesStore(context, gson)
    /** The phone account: none here, so the entry offers its login methods. */
    private val account = object : Command() {
        var opened = 0
        override fun canExecute() = false
        override fun execute() { opened++ }
    }
    /** The app's analytics, as the DI hands ComponentWrapper its listener: the events logged. */
    private val events = mutableListOf<String>()
    /**
     * Records each logged event tag, so a test can check that clup_create_club was sent.
     */
    private val analytics = BundleListener { _, tag -> events.add(tag) }
    private lateinit var myClub: MyClub
    private lateinit var api: ClubService

    @Before
    fun setUp() {
        applicationContext = context
        GameServer.start()
        // The server world is shared across tests, so capacity is set to 3 here and again in
        // tearDown.
        GameServer.world().clubCapacity = 3
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            val request = chain.request().newBuilder()
            // myClub is read on each request, not when the client is built. The header therefore
            // carries the token of whichever MyClub is current, including the one the last test
            // assigns after setUp.
            myClub.accessToken?.let { request.header("Authorization", it) }
            chain.proceed(request.build())
        }.build()
        api = Retrofit.Builder().baseUrl(GameServer.clubsApiUrl()).client(client)
            .addConverterFactory(GsonConverterFactory.create(gson)).build().create(ClubService::class.java)
        // Dispatchers.Unconfined runs MyClub's coroutines on the calling thread until their first
        // suspension. SupervisorJob keeps one failed child from cancelling the others.
        myClub = MyClub(preferences, api, CoroutineScope(SupervisorJob() + Dispatchers.Unconfined), account)
    }

    @After
    fun tearDown() {
        // The stand-in is shared by every test in the run: its default capacity is put back.
        GameServer.world().clubCapacity = 3
    }

    /** The settings' Cloopy update block (the app's flavour reads it) and the club capacity. */
    private fun viewModel(appVersion: Int = 0, forcedVersion: Int = -1, capacity: Int = 3): ClubAuthViewModel {
        // With the defaults, appVersion 0 and forcedVersion -1, checkForceUpdate offers no update
        // and goes straight to EntryMethodsState.
        val update = """{"app_version":$appVersion,"forced_version":$forcedVersion,"message":"new","title":"Update"}"""
        val settings = gson.fromJson(
            """{"clupy_settings":{"cloopy_update":$update,"clubs_full_capacity_count":$capacity}}""",
            ClupyAppSettings::class.java
        )
        return ClubAuthViewModel(api, ClanSettingsView(settings, DefaultAppEnvironment()), preferences, ComponentWrapper(analytics), myClub)
    }

    /**
     * Idles the main looper 50 ms at a time with short real sleeps, so queued main-thread work and
     * work on other threads can both progress; it fails after ten seconds.
     */
    private fun awaitMain(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        assertTrue("timed out", condition())
    }

    @Test
    fun aGuestLogsInCreatesAClubAndGoesHome() {
        val vm = viewModel()
        vm.checkForceUpdate()
        assertEquals(EntryMethodsState, vm.updateState.value)

        vm.loginAsGuest()
        awaitMain { vm.updateState.value is ClubListState }
        // A fresh guest has no clubs, so the list is empty.
        assertEquals(emptyList<Any>(), (vm.updateState.value as ClubListState).clubs)
        assertTrue(myClub.accessToken!!.startsWith("Bearer "))
        assertTrue(myClub.loggedIn)

        // setErrorName is the call that creates the club here. After NavigateHomeState the server
        // must hold exactly one club, the current clubId.
        vm.setErrorName()
        awaitMain { vm.updateState.value == NavigateHomeState }
        assertTrue(events.contains("clup_create_club"))
        val clubs = kotlinx.coroutines.runBlocking { api.getClubs().data!! }
        assertEquals(listOf(myClub.clubId), clubs.map { it!!.id })
    }

    @Test
    fun thePhoneLoginOpensTheAccountScreen() {
        viewModel().switchToEmailLogin()
        assertEquals(1, account.opened)
    }

    @Test
    fun aForcedUpdateStopsTheEntry() {
        // Both versions are Int.MAX_VALUE, above any installed version code; the test expects
        // OptionalUpdateState for this case.
        val vm = viewModel(appVersion = Int.MAX_VALUE, forcedVersion = Int.MAX_VALUE)
        vm.checkForceUpdate()
        assertTrue(vm.updateState.value is OptionalUpdateState)
    }

    @Test
    fun anOptionalUpdateIsOfferedAtMostOnceADay() {
        val vm = viewModel(appVersion = Int.MAX_VALUE)
        // Only appVersion is raised. The first check yields ForceUpdateState; the second, right
        // after, yields EntryMethodsState instead of offering it again.
        vm.checkForceUpdate()
        assertTrue(vm.updateState.value is ForceUpdateState)
        vm.checkForceUpdate()
        assertEquals(EntryMethodsState, vm.updateState.value)
    }

    @Test
    fun atTheClubCapacityNoMoreClubsAreMadeAndTheServersRefusalIsShownOverTheList() {
        // Server and settings capacity are both 1. The first createClub succeeds, refreshClubs
        // then reports isCapacityReached, and the server refuses a second createClub.
        GameServer.world().clubCapacity = 1
        val vm = viewModel(capacity = 1)
        vm.loginAsGuest()
        awaitMain { vm.updateState.value is ClubListState }
        assertFalse((vm.updateState.value as ClubListState).isCapacityReached)
        vm.createClub(false)
        awaitMain { vm.updateState.value == NavigateHomeState }

        vm.refreshClubs()
        awaitMain { vm.updateState.value is ClubListState }
        assertTrue((vm.updateState.value as ClubListState).isCapacityReached)
        val states = mutableListOf<Any?>()
        // An observer collects every value, because ClubListState follows the ToastState, so
        // reading value alone would miss the toast.
        vm.updateState.observeForever { states.add(it) }
        vm.createClub(false)
        awaitMain { states.any { it is ToastState } }
        assertEquals("club capacity is full", (states.first { it is ToastState } as ToastState).message)
        // The list is shown again, to pick a club or try again.
        assertTrue(vm.updateState.value is ClubListState)
    }

    @Test
    fun pickingAListedClubMakesItCurrent() {
        val vm = viewModel()
        vm.loginAsGuest()
        awaitMain { vm.updateState.value is ClubListState }
        // The club is made directly on the server, not through the view model, and setClub then
        // picks it by id.
        val made = kotlinx.coroutines.runBlocking { api.getNewClub().data!!.detail.id }
        vm.setClub(made)
        awaitMain { vm.updateState.value == NavigateHomeState }
        assertEquals(made, myClub.clubId)
    }

    @Test
    fun aPhoneAccountsTokenSignsTheClubCallsAndItsClubsAreListed() {
        // A guest token is stored under PREF_CLOOPY_APP_1 as a CloopyUser, like a phone sign-in.
        // With a Command whose canExecute is true, checkForceUpdate leads to the club list and
        // MyClub uses that token, while loggedIn stays false.
        val token = kotlinx.coroutines.runBlocking { api.loginGuest().data!!.token }
        preferences.writeEncrypted(CloopyUser(token, "+989120000000"), "PREF_CLOOPY_APP_1")
        val signedIn = object : Command() {
            override fun canExecute() = true
            override fun execute() {}
        }
        // myClub is replaced after setUp; the interceptor reads this new instance on each call.
        myClub = MyClub(preferences, api, CoroutineScope(SupervisorJob() + Dispatchers.Unconfined), signedIn)
        val vm = viewModel()
        vm.checkForceUpdate()
        awaitMain { vm.updateState.value is ClubListState }
        assertEquals(token, myClub.accessToken)
        assertFalse(myClub.loggedIn)
    }
}
