/*
 * Builds a real AnalyticsManager around a SettingRepository whose start-up fetch gets a 500 from a
 * MockWebServer. It then overwrites the repository's settings with test JSON and attaches a single
 * AnalyticsReporter that records every call into reported. One test logs through AnalyticsHolder's
 * EventLogger and expects the event to be recorded; the other calls onResult directly with a
 * sample rate of 0 and expects nothing.
 */
package unnamed

import android.app.Application
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import com.bravito.setting.model.AppSettings
import com.bravito.setting.repository.SettingRepository
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import mockwebserver3.MockResponse
import mockwebserver3.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * An event the app logs reaches every analytics reporter; the remote settings'
 * analytic_sample_rate leaves a run outside the sample unreported.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AnalyticsManagerTest {
    private val context: Application = ApplicationProvider.getApplicationContext()
    /**
     * Snake-case naming makes JSON keys such as analytic_sample_rate bind to camel-case fields.
     */
    private val gson = GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()
    /**
     * Holds every (name, params) pair the reporter gets; JUnit creates a new test instance per
     * method, so each test starts with an empty list.
     */
    private val reported = mutableListOf<Pair<String, Bundle?>>()
    /**
     * Started before each test and closed after it; each manager() call enqueues exactly one
     * response on it.
     */
    private val server = MockWebServer()

    @Before
    fun setUp() {
        server.start()
    }

    @After
    fun tearDown() {
        server.close()
    }

    private fun manager(settingsJson: String?): AnalyticsManager {
        val appInfo = object : AppInfo {
            override fun getVersionCode() = 120
            override fun getServerUrl(): String? = null
            override fun isDebug() = false
            override fun getStoreLink() = ""
        }
        // The start-up fetch fails, so the settings stay as set here.
        server.enqueue(MockResponse.Builder().code(500).build())
        // The base URL ends in a slash, as Retrofit requires for relative endpoint paths.
        val api = Retrofit.Builder().baseUrl(server.url("/api/v2/"))
            .addConverterFactory(GsonConverterFactory.create(gson)).build()
            .create(AppSettingsApi::class.java)
        // Gives the repository's scope a job of its own, so the test can join whatever the
        // repository launches.
        val job = Job()
        val repository = SettingRepository(
            context, CoroutineScope(job), Dispatchers.IO, appInfo, api, PreferencesStore(context, gson),
            Provider<List<AppSettingsObserver>> { emptyList() },
        )
        // Joins every child the repository launched; assigning settings before this point could
        // race with the start-up work.
        runBlocking { job.children.forEach { it.join() } }
        // Null JSON leaves settings null, which the first test relies on for the default path.
        repository.settings = settingsJson?.let { gson.fromJson(it, AppSettings::class.java) }
        val reporter = AnalyticsReporter { name, params -> reported += name to params }
        return AnalyticsManager(context, repository, Provider { emptyList<Any>() }, setOf(reporter))
    }

    @Test
    fun aLoggedEventReachesTheReporters() {
        val params = Bundle().apply { putString("sku", "coins_100") }
        // The logger is reached through AnalyticsHolder and cast to EventLogger; logEvent takes
        // the params first and the name second.
        val logger = AnalyticsHolder(manager(null)).logger as EventLogger
        logger.logEvent(params, "purchase")

        // Bundle does not override equals, so this passes only if the reporter receives the very
        // Bundle that was logged.
        assertEquals(listOf("purchase" to params), reported)
    }

    @Test
    fun aRunOutsideTheSampleRateReportsNothing() {
        // With a rate of 0 no run falls inside the sample, so onResult reports nothing.
        manager("""{"settings":{"analytic_sample_rate":0}}""").onResult(Bundle(), "purchase")

        assertTrue(reported.isEmpty())
    }
}
