/*
 * Runs SettingRepository against a local server through a Retrofit AppSettingsApi and a
 * PreferencesStore on the test application. Each repository gets its own SupervisorJob scope, and
 * building one starts a fetch as a child of that job. The test joins the job's children before
 * checking the request, the parsed settings and the cached timestamp. A second repository built in
 * the same test shares the preferences, which shows the cached copy being read back, and an
 * injected observer list shows which observers are told.
 */
package com.bravito.setting.repository

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.test.core.app.ApplicationProvider
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import mockwebserver3.MockResponse
import mockwebserver3.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import unnamed.AnalyticsManager
import unnamed.AppInfo
import unnamed.AppSettingsApi
import unnamed.AppSettingsObserver
import unnamed.PreferencesStore
import unnamed.SettingsReadyCallback

/** The remote settings are fetched from the server, cached, and the cache is used again. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingRepositoryTest {
    private val server = MockWebServer()
    private val context: Application = ApplicationProvider.getApplicationContext()
    private val gson = GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()
    /**
     * Version code 120 is what the fetch sends as its version query parameter.
     */
    private val appInfo = object : AppInfo {
        override fun getVersionCode() = 120
        override fun getServerUrl(): String? = null
        override fun isDebug() = false
        override fun getStoreLink() = ""
    }
    private lateinit var api: AppSettingsApi
    private lateinit var preferences: PreferencesStore

    /**
     * The update and ads sections are parsed into settings.update and adSettings; app_version 121
     * is checked after the fetch.
     */
    private val settingsJson = """{"success":true,"data":{"settings":{
        "update":{"app_version":121,"forced_version":100,"message":"new","title":"Update"},
        "ads":{"tapsell_plus_enabled":true}}}}"""

    @Before
    fun setUp() {
        server.start()
        api = Retrofit.Builder().baseUrl(server.url("/api/v2/"))
            .addConverterFactory(GsonConverterFactory.create(gson)).build()
            .create(AppSettingsApi::class.java)
        preferences = PreferencesStore(context, gson)
    }

    @After
    fun tearDown() {
        server.close()
    }

    private fun repository(observers: List<AppSettingsObserver> = emptyList()): Pair<SettingRepository, Job> {
        val job = SupervisorJob()
        val repository = SettingRepository(
            context, CoroutineScope(job), Dispatchers.IO, appInfo, api, preferences,
            Provider<List<AppSettingsObserver>> { observers },
        )
        return repository to job
    }

    /**
     * Joins only the children present at this moment; work launched later is not awaited, which is
     * why each fetch is followed by its own call.
     */
    private fun Job.awaitChildren() = runBlocking { children.forEach { it.join() } }

    @Test
    fun fetchesCachesAndReusesTheSettings() {
        server.enqueue(MockResponse.Builder().code(200).body(settingsJson).build())
        val (first, firstJob) = repository()
        firstJob.awaitChildren()

        // takeRequest returns the first recorded request, which is the fetch the constructor
        // started.
        val request = server.takeRequest()
        assertEquals("/api/v2/platforms/android/settings", request.url.encodedPath)
        assertEquals("120", request.url.queryParameter("version"))
        val settings = first.settings
        assertNotNull(settings)
        assertEquals(121, settings!!.update!!.appVersion)
        // A positive value under PREF123 shows that the fetch time was stored along with the
        // cache.
        assertTrue(preferences.sharedPreferences.getLong("PREF123", 0L) > 0L)

        // A new start reads the cached copy at once, and keeps it when the next fetch fails.
        server.enqueue(MockResponse.Builder().code(500).body("oops").build())
        val (second, secondJob) = repository()
        // Checked before the job is awaited, so the cached settings are available as soon as the
        // repository is built.
        assertEquals(settings, second.settings)
        secondJob.awaitChildren()
        assertEquals(settings, second.settings)
        // adSettings also comes from the cache, since the second fetch failed with status 500.
        assertEquals(true, second.adSettings!!.isTapsellPlusEnabled)
    }

    @Test
    fun aRefusedFetchKeepsNoSettingsAndNoTimestamp() {
        server.enqueue(MockResponse.Builder().code(200).body("""{"success":false,"error_code":5,"message":"no"}""").build())
        val (repository, job) = repository()
        job.awaitChildren()
        // A 200 answer with success false leaves both settings and adSettings null.
        assertNull(repository.settings)
        assertNull(repository.adSettings)
        // No timestamp is written, so the default 0 is what reads back.
        assertEquals(0L, preferences.sharedPreferences.getLong("PREF123", 0L))
    }

    @Test
    fun eachObserverIsToldOnceItsSourceHoldsAValue() {
        server.enqueue(MockResponse.Builder().code(200).body(settingsJson).build())
        // Two answers: one for the constructor's fetch and one for the explicit fetchSettings.
        server.enqueue(MockResponse.Builder().code(200).body(settingsJson).build())
        val heard = mutableListOf<Any?>()
        // The callback receives the observer's name, not its LiveData value, so heard records
        // "ready" rather than "club".
        val ready = AppSettingsObserver(MutableLiveData<Any>("club"), "ready", listOf(SettingsReadyCallback { heard.add(it) }))
        val waiting = AppSettingsObserver(MutableLiveData<Any>(), "waiting", listOf(SettingsReadyCallback { heard.add(it) }))
        // The analytics manager stands among the app's observers too (DI id 19), with nothing to be told.
        val analytics = AnalyticsManager(context, null, null, emptySet())
        val (repository, job) = repository(listOf(analytics, ready, waiting))
        job.awaitChildren()
        repository.fetchSettings()
        job.awaitChildren()

        assertEquals(2, server.requestCount)
        // One entry after two fetches: the ready observer is told once, and the observer whose
        // LiveData holds no value is never told.
        assertEquals(listOf<Any?>("ready"), heard)
        assertTrue(ready.isNotified)
        assertFalse(waiting.isNotified || analytics.isNotified)
    }
}
