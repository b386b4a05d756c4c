package app.bravito.cloopy.ui.auth

import app.bravito.cloopy.R
import app.bravito.cloopy.ui.host.HostDriver
import com.jalvaren.obvario.model.user.FirebaseTokenManager
import gameserver.GameServer
import net.obvario.clupy.ui.auth.AccountDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.PreferencesStore

/**
 * The phone + SMS code sign-in from the app's start: the entry screen's phone button opens the sign-in, the number gets a
 * code by SMS (the stand-in's), the code signs in; back on the entry screen the account's clubs
 * are listed (none yet: the create button) and the device's push token is registered for it.
 */
@RunWith(RobolectricTestRunner::class)
class SmsSignInTest {
    private lateinit var app: AccountDriver

    @Before
    fun setUp() {
        app = AccountDriver()
    }

    @After
    fun tearDown() = HostDriver.finish()

    @Test
    fun theSmsCodeSignsInListsTheAccountsClubsAndRegistersThePushToken() {
        val host = app.launch()
        // The device's push token, as Firebase hands it over (MyFirebaseMessagingService.onNewToken)
        // before anyone signed in: the server refuses it then.
        (app.component.tokenManagerProvider.get() as FirebaseTokenManager).setFcmToken("fcm-device-1")
        HostDriver.tapId(R.id.emailLoginButton)
        app.signInBySms(host, "09121230001")

        app.waitUntil { HostDriver.viewWithId<android.view.View>(R.id.create_club_button) != null }
        app.waitUntil { GameServer.world().devicesOf("+989121230001").isNotEmpty() }
        assertEquals(listOf("fcm-device-1"), GameServer.world().devicesOf("+989121230001").toList())
        app.waitUntil {
            (app.component.preferenceStoreProvider.get() as PreferencesStore)
                .readEncrypted(String::class.java, "PREF_CLOOPY_APP_2") == "fcm-device-1"
        }
        assertTrue(app.myClub.accessToken!!.startsWith("Bearer "))
    }
}
