package unnamed

import com.bravito.network.util.safeApiCall
import com.bravito.network.util.unwrapData
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import gameserver.GameServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The phone sign-in's server side through the app's CloopyApi and safeApiCall against the game server stand-in:
 * a phone asks for an SMS code, a wrong code is refused with the server's error, and the code
 * sent by SMS signs in with a bearer token.
 */
@RunWith(RobolectricTestRunner::class)
class CloopyApiOtpTest {

    private val api = Retrofit.Builder().baseUrl(GameServer.clubsApiUrl())
        .addConverterFactory(
            GsonConverterFactory.create(GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()),
        ).build().create(CloopyApi::class.java)

    @Test
    fun theSmsCodeSignsInAndAWrongOneIsRefused() = runBlocking {
        applicationContext = RuntimeEnvironment.getApplication()
        val phone = "+989121234567"
        assertTrue(safeApiCall { api.sendOtp(phone) } is Success)
        val code = GameServer.world().sentOtp(phone)

        val wrong = unwrapData(safeApiCall { api.verifyOtp(phone, if (code == "12345") "54321" else "12345") })
        assertEquals(4010, (wrong as ApiError).errorCode)

        val signedIn = unwrapData(safeApiCall { api.verifyOtp(phone, code) }) as Success
        assertTrue(signedIn.data.token.startsWith("Bearer "))
        assertEquals(false, signedIn.data.isGuest)
    }
}
