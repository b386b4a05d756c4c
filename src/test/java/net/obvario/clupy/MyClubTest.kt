/*
 * Robolectric tests of MyClub, run under a plain Application rather than the app's own. Every
 * MyClub in a test shares one PreferencesStore, so building a second one reads back what the first
 * stored, as the next app start would. The coroutine scope uses Dispatchers.Unconfined, so
 * launched work starts at once on the test thread, and idle() drains whatever is posted to the
 * main looper before the checks. Most tests point ClubService at an address they never call; the
 * shirt test builds its own service on a MockWebServer that has one canned reply.
 */
package net.obvario.clupy

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import mockwebserver3.MockResponse
import mockwebserver3.MockWebServer
import net.obvario.clupy.model.ShirtModel
import net.obvario.clupy.model.ClubModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import unnamed.ClubService
import unnamed.Command
import unnamed.MyClubListener
import unnamed.PreferencesStore
import unnamed.Success
import unnamed.applicationContext

/** The club session: MyClub stores the token and the club for the next start, and clears both. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MyClubTest {
    private val context: Application = ApplicationProvider.getApplicationContext()
    private val gson = GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()
    private val preferences = PreferencesStore(context, gson)
    private val api = Retrofit.Builder().baseUrl("http://127.0.0.1:1/api/").build().create(ClubService::class.java)
    /**
     * A Command that can always run and does nothing itself; once MyClub is built its target is
     * set, and the clearing test invokes that target to play the logout.
     */
    private val sessionHolder = object : Command() {
        override fun canExecute() = true
        override fun execute() {}
    }
    private val events = mutableListOf<String>()
    /**
     * Turns each callback into a string, so onClubChanged(null) is recorded as "club null".
     */
    private val listener = object : MyClubListener {
        override fun onClubChanged(club: ClubModel?) { events.add("club ${club?.id}") }
        override fun onAccessTokenSet() { events.add("token") }
        override fun onLogout() { events.add("logout") }
        override fun onSessionCleared() { events.add("cleared") }
    }

    /**
     * A new MyClub over the same preferences, standing in for the next start of the app.
     */
    private fun myClub() = MyClub(preferences, api, CoroutineScope(SupervisorJob() + Dispatchers.Unconfined), sessionHolder)

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Parsed by Gson, so any field absent from the JSON keeps Gson's default.
     */
    private val club: ClubModel = gson.fromJson("""{"id":7,"name":"Blues"}""", ClubModel::class.java)

    @Test
    fun theSessionIsStoredForTheNextStart() {
        val myClub = myClub()
        myClub.listeners.add(listener)
        myClub.accessToken = "Bearer t1"
        myClub.club = club
        myClub.loggedIn = true
        // Listener callbacks may be posted, so the looper is drained before the events are
        // checked.
        idle()
        assertEquals(7, myClub.clubId)
        assertTrue(events.contains("token"))
        assertTrue(events.contains("club 7"))

        val next = myClub()
        assertEquals("Bearer t1", next.accessToken)
        assertEquals(club, next.club)
        assertEquals(7, next.clubId)
        assertTrue(next.loggedIn)
    }

    @Test
    fun clearingTheSessionForgetsTokenAndClub() {
        val myClub = myClub()
        myClub.accessToken = "Bearer t1"
        myClub.club = club
        myClub.loggedIn = true
        idle()
        // The listener is added only after the session is set, so the events hold only what
        // clearing produces.
        myClub.listeners.add(listener)

        // The session holder (the account's auth manager) runs this when the account logs out.
        sessionHolder.target!!.invoke()
        idle()
        assertNull(myClub.accessToken)
        assertNull(myClub.club)
        assertFalse(myClub.loggedIn)
        // With no club stored, clubId falls back to -1.
        assertEquals(-1, myClub.clubId)
        assertTrue(events.containsAll(listOf("logout", "cleared", "club null")))

        val next = myClub()
        assertNull(next.accessToken)
        assertNull(next.club)
        assertFalse(next.loggedIn)
    }

    @Test
    fun aNewShirtIsSavedWithTheClubTheServerSendsBack() {
        applicationContext = context
        val server = MockWebServer()
        server.start()
        try {
            server.enqueue(
                MockResponse.Builder().code(200).body(
                    """{"success":true,"data":{"detail":{"id":7,"name":"Blues","score":40,"rank":3,""" +
                        """"balance":{"coins":120,"diamonds":4},"shirt":{"collar":1,"color":2,"pattern":3,""" +
                        """"pattern_color":4},"created_at":0,"is_verified":false,""" +
                        """"stadium":{"id":5,"name":"Home","capacity":100,"is_reserved":false,"spectators":50}},""" +
                        """"is_daily_gift_available":false}}""",
                ).build(),
            )
            val service = Retrofit.Builder().baseUrl(server.url("/api/"))
                .addConverterFactory(GsonConverterFactory.create(gson)).build().create(ClubService::class.java)
            val myClub = MyClub(preferences, service, CoroutineScope(SupervisorJob() + Dispatchers.Unconfined), sessionHolder)
            myClub.club = club
            idle()

            // The request body below shows the argument order: 2 is color, 3 pattern, 4
            // pattern_color and 1 collar.
            val result = runBlocking { myClub.setShirt(ShirtModel(2, 3, 4, 1)) }
            idle()

            assertTrue(result is Success)
            val request = server.takeRequest()
            // The path carries the id 7 of the club set before the call.
            assertEquals("/api/clubs/7/shirt", request.url.encodedPath)
            assertEquals("collar=1&color=2&pattern=3&pattern_color=4", request.body?.utf8())
            val saved = myClub.club!!
            assertEquals(7, saved.id)
            // These values come only from the server's reply, so they show that the returned club
            // replaced the stored one; diamonds 4 are read as gems.
            assertEquals(3, saved.rank)
            assertEquals(2, saved.shirt.colorIndex)
            assertEquals(4, saved.shirt.patternColorIndex)
            assertEquals(120, saved.balance.coins)
            assertEquals(4, saved.balance.gems)
            assertEquals("Home", saved.stadium.name)
            // A fresh MyClub reads the same club, so the reply was also written to the
            // preferences.
            assertEquals(saved, myClub().club)
        } finally {
            server.close()
        }
    }
}
