package unnamed

import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import gameserver.GameServer
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The app's ClubService against the game server stand-in: a guest logs in, gets a new
 * club, and the club then shows in the guest's club list. The snake_case Gson is the one the
 * app's network module builds; the Authorization header is what its club header interceptor adds.
 */
@RunWith(RobolectricTestRunner::class)
class ClubServiceGuestClubTest {

    private fun service(token: String?): ClubService {
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            val request = chain.request().newBuilder()
            if (token != null) request.header("Authorization", token)
            chain.proceed(request.build())
        }.build()
        val gson = GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()
        return Retrofit.Builder().baseUrl(GameServer.clubsApiUrl()).client(client)
            .addConverterFactory(GsonConverterFactory.create(gson)).build().create(ClubService::class.java)
    }

    @Test
    fun guestCreatesAClubThatThenShowsInTheClubList() = runBlocking {
        val login = service(null).loginGuest()
        assertTrue(login.isSuccess)
        val guest = login.data!!
        assertTrue(guest.isGuest)
        val api = service(guest.token)

        assertTrue(api.getClubs().data!!.isEmpty())
        val created = api.getNewClub().data!!.detail
        val clubs = api.getClubs().data!!
        assertEquals(listOf(created.id), clubs.map { it!!.id })
        assertEquals(created.name, clubs[0]!!.name)
        assertTrue(created.balance!!.coins > 0)
    }

}
