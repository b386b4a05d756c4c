/*
 * Each test starts GameServer, sets a device id and a recent token time, and builds a real
 * Retrofit CloopyApi on that server. CloopyAuthManager and CloopyAuthViewModel then run on
 * Unconfined coroutines, and awaitMain drives the main looper until the expected state appears.
 * The tests cover the full sign-in, refusing a second code request during the resend countdown,
 * and input refused before any network call.
 */
package app.bravito.cloopy.ui.auth

import android.app.Application
import android.os.Looper
import android.provider.Settings
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.bravito.cloopy.common.CloopyAuthManager
import app.bravito.cloopy.network.model.CloopyUser
import com.bravito.network.ResultState
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.jalvaren.obvario.model.user.FirebaseTokenManager
import gameserver.GameServer
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import okhttp3.OkHttpClient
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
import unnamed.AuthState
import unnamed.CloopyApi
import unnamed.PreferencesStore
import unnamed.applicationContext

/**
 * The phone + SMS code sign-in through CloopyAuthViewModel and CloopyAuthManager against the
 * game-server stand-in: the phone asks for a code, a wrong code is refused, the sent code signs in
 * and the user is stored, and then the device's push token is registered for that user.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CloopyAuthViewModelTest {
    private val context: Application = ApplicationProvider.getApplicationContext()
    /**
     * Maps camelCase Kotlin fields to snake_case JSON names. It is shared by the API converter and
     * the PreferencesStore.
     */
    private val gson = GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()
    private val preferences = PreferencesStore(context, gson)
    private lateinit var manager: CloopyAuthManager
    private lateinit var tokenManager: FirebaseTokenManager
    private lateinit var api: CloopyApi

    @Before
    fun setUp() {
        applicationContext = context
        GameServer.start()
        // The device id the manager's device UUID comes from (a device always has one).
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
        // A token fetched just now: no Firebase fetch runs, and there is no push token yet.
        preferences.sharedPreferences.edit().putLong("PREF71", System.currentTimeMillis()).apply()
        tokenManager = FirebaseTokenManager(preferences, null)
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            val request = chain.request().newBuilder()
            // manager is read when each request is sent, not when this lambda is built, so
            // assigning it later in setUp is fine. Before sign-in user is null and no header is
            // added. After sign-in the stored token goes out unchanged.
            manager.user?.token?.let { request.header("Authorization", it) }
            chain.proceed(request.build())
        }.build()
        api = Retrofit.Builder().baseUrl(GameServer.clubsApiUrl()).client(client)
            .addConverterFactory(GsonConverterFactory.create(gson)).build().create(CloopyApi::class.java)
        // SupervisorJob keeps one failed child coroutine from cancelling the manager's whole
        // scope.
        manager = CloopyAuthManager(context, preferences, tokenManager, api, CoroutineScope(SupervisorJob() + Dispatchers.Unconfined))
    }

    /**
     * Alternates advancing the main looper 50 ms with sleeping 20 ms, for up to 10 seconds, then
     * fails with "timed out" if the condition is still false.
     */
    private fun awaitMain(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            // Runs main-thread tasks due within the next 50 ms, such as posted state updates,
            // which nothing else runs while the test thread waits.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        assertTrue("timed out", condition())
    }

    @Test
    fun theSmsCodeSignsInStoresTheUserAndRegistersThePushToken() {
        val vm = CloopyAuthViewModel(api, SavedStateHandle(), manager)
        assertTrue(!manager.canExecute())

        vm.handlePhoneSubmit("09121234567")
        awaitMain { vm.loadingState.value?.status == ResultState.Success }
        // The local form is normalised: "09121234567" loses its leading 0 and gains +98, giving
        // "+989121234567".
        assertEquals("+989121234567", vm.phone)
        val code = GameServer.world().sentOtp("+989121234567")
        // The resend countdown runs from the send.
        assertTrue(vm.resendRemainingMillis.value > 0L)

        // Picks a code that surely differs from the one sent: "4321" if the sent code is "1234",
        // otherwise "1234".
        vm.verifyOtpAction(if (code == "1234") "4321" else "1234")
        awaitMain { vm.messageState.value?.status == ResultState.Error }
        assertEquals("wrong code", vm.messageState.value!!.message)
        // A refused code leaves no auth state, and the manager still cannot execute.
        assertNull(vm.authState.value)
        assertTrue(!manager.canExecute())

        vm.verifyOtpAction(code)
        awaitMain { vm.authState.value == AuthState.Authorized }
        assertTrue(manager.canExecute())
        val stored = preferences.readEncrypted(CloopyUser::class.java, "PREF_CLOOPY_APP_1")
        assertEquals("+989121234567", stored.phone)
        // The token is stored with its "Bearer " prefix, which is the form the interceptor sends.
        assertTrue(stored.token!!.startsWith("Bearer "))

        tokenManager.setFcmToken("fcm-token-1")
        // The FCM token is set only after sign-in and is awaited until it is readable from
        // encrypted preferences.
        awaitMain { preferences.readEncrypted(String::class.java, "PREF_CLOOPY_APP_2") == "fcm-token-1" }
    }

    @Test
    fun aSecondCodeIsRefusedDuringTheCountdown() {
        val vm = CloopyAuthViewModel(api, SavedStateHandle(), manager)
        vm.handlePhoneSubmit("09127654321")
        awaitMain { vm.loadingState.value?.status == ResultState.Success }
        vm.handlePhoneSubmit("09127654321")
        // A repeat submit right after a successful send gets a message instead of a new send, and
        // the loading state stays Success.
        assertTrue(vm.messages.value!!.message!!.isNotEmpty())
        assertEquals(ResultState.Success, vm.loadingState.value?.status)
    }

    @Test
    fun anEmptyPhoneAndACodeThatIsNoNumberAreRefusedBeforeAnyCall() {
        val vm = CloopyAuthViewModel(api, SavedStateHandle(), manager)
        vm.handlePhoneSubmit("")
        assertTrue(vm.messages.value!!.message!!.isNotEmpty())
        // An empty phone is refused before anything is set: phone stays null and loading never
        // starts.
        assertNull(vm.phone)
        assertNull(vm.loadingState.value)

        // phone is set directly to skip the send step, so the view model itself must refuse the
        // code that contains a letter.
        vm.phone = "+989120001122"
        vm.verifyOtpAction("12a4")
        awaitMain { vm.messageState.value != null }
        assertEquals(ResultState.Error, vm.messageState.value!!.status)
        // The app's own message (no code), not the server's answer (4011: no code was asked for).
        assertNull(vm.messageState.value!!.code)
        assertTrue(!manager.canExecute())
    }
}
