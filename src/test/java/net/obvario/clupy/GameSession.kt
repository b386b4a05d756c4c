package net.obvario.clupy

import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.test.core.app.ApplicationProvider
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import gameserver.GameServer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import unnamed.BundleListener
import unnamed.ClubService
import unnamed.Command
import unnamed.PlayerMapper
import unnamed.PreferencesStore
import unnamed.applicationContext

/**
 * A guest's new club on the game server stand-in, held as the app holds it: the ClubService
 * with the club's token (what the club header interceptor adds) and MyClub with the club. The
 * view model tests of the social screens start from it.
 */
class GameSession {
    val context: Application = ApplicationProvider.getApplicationContext()
    val gson = GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()
    val token: String
    val api: ClubService
    val myClub: MyClub

    /** The app's analytics, as the DI hands ComponentWrapper its listener: the events logged. */
    val events = mutableListOf<String>()
    val analytics = BundleListener { _, tag -> events.add(tag) }

    init {
        applicationContext = context
        GameServer.start()
        token = runBlocking { service(null).loginGuest().data!!.token!! }
        api = service(token)
        val club = runBlocking { api.getNewClub().data!!.detail }
        val sessionHolder = object : Command() {
            override fun canExecute() = true
            override fun execute() {}
        }
        myClub = MyClub(PreferencesStore(context, gson), api, CoroutineScope(SupervisorJob() + Dispatchers.Unconfined), sessionHolder)
        myClub.accessToken = token
        myClub.club = PlayerMapper.toClubModel(club)
        idle()
    }

    val clubId: Int get() = myClub.clubId

    private fun service(token: String?): ClubService {
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            val request = chain.request().newBuilder()
            if (token != null) request.header("Authorization", token)
            chain.proceed(request.build())
        }.build()
        return Retrofit.Builder().baseUrl(GameServer.clubsApiUrl()).client(client)
            .addConverterFactory(GsonConverterFactory.create(gson)).build().create(ClubService::class.java)
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until [live] holds a value that [done] accepts, and returns it. */
    fun <T> await(live: LiveData<T>, done: (T) -> Boolean): T {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            idle()
            val value = live.value
            if (value != null && done(value)) return value
            Thread.sleep(10)
        }
        fail("no awaited value; last: ${live.value}")
        throw AssertionError()
    }
}
