package net.obvario.clupy

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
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
import unnamed.ClubService
import unnamed.Command
import unnamed.MyClubListener
import unnamed.PreferencesStore

/** The club session: MyClub stores the token and the club for the next start, and clears both. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MyClubTest {
    private val context: Application = ApplicationProvider.getApplicationContext()
    private val gson = GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()
    private val preferences = PreferencesStore(context, gson)
    private val api = Retrofit.Builder().baseUrl("http://127.0.0.1:1/api/").build().create(ClubService::class.java)
    private val sessionHolder = object : Command() {
        override fun canExecute() = true
        override fun execute() {}
    }
    private val events = mutableListOf<String>()
    private val listener = object : MyClubListener {
        override fun onClubChanged(club: ClubModel?) { events.add("club ${club?.id}") }
        override fun onAccessTokenSet() { events.add("token") }
        override fun onLogout() { events.add("logout") }
        override fun onSessionCleared() { events.add("cleared") }
    }

    private fun myClub() = MyClub(preferences, api, CoroutineScope(SupervisorJob() + Dispatchers.Unconfined), sessionHolder)

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private val club: ClubModel = gson.fromJson("""{"id":7,"name":"Blues"}""", ClubModel::class.java)

    @Test
    fun theSessionIsStoredForTheNextStart() {
        val myClub = myClub()
        myClub.listeners.add(listener)
        myClub.accessToken = "Bearer t1"
        myClub.club = club
        myClub.loggedIn = true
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
        myClub.listeners.add(listener)

        // The session holder (the account's auth manager) runs this when the account logs out.
        sessionHolder.target!!.invoke()
        idle()
        assertNull(myClub.accessToken)
        assertNull(myClub.club)
        assertFalse(myClub.loggedIn)
        assertEquals(-1, myClub.clubId)
        assertTrue(events.containsAll(listOf("logout", "cleared", "club null")))

        val next = myClub()
        assertNull(next.accessToken)
        assertNull(next.club)
        assertFalse(next.loggedIn)
    }
}
