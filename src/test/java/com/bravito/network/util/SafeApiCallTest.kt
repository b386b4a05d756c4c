/*
 * Drives safeApiCall against a local HTTP server whose queued answers play the backend, through a
 * Retrofit ClubService whose Gson maps snake_case JSON names onto the model's fields. Each test
 * queues an answer, runs one call through safeApiCall and inspects the Result2, checking the
 * exception kind and text for a failure or the parsed data for a success. The test application
 * gives the network layer its context and a release-build app info through its generated
 * component, and setUp also stores the application in the shared applicationContext.
 */
package com.bravito.network.util

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import com.bravito.network.R
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.runBlocking
import mockwebserver3.MockResponse
import mockwebserver3.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import unnamed.ApiError
import unnamed.AppConfigEntryPoint
import unnamed.AppInfo
import unnamed.ClubService
import unnamed.ContextEntryPoint
import unnamed.Failure
import unnamed.Result2
import unnamed.Success
import unnamed.applicationContext

/**
 * How safeApiCall turns a ClubService call's outcome into a Result2: HTTP 401, 404 and 429, no
 * network, an answer that is not the expected JSON, and the server's own error answer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SafeApiCallTest.TestApp::class)
class SafeApiCallTest {

    /** The app's singleton component as the network layer reads it: context and a release build. */
    class TestApp : Application(), GeneratedComponentManager<Any> {
        /**
         * Hilt reads an entry point by casting the application's generated component to the
         * entry-point interface, so one object implementing both interfaces serves the context and
         * app-config lookups.
         */
        override fun generatedComponent(): Any = object : GeneratedComponent, ContextEntryPoint, AppConfigEntryPoint {
            override fun context(): Context = this@TestApp
            override fun appConfig(): AppInfo = object : AppInfo {
                override fun getVersionCode() = 1
                override fun getServerUrl(): String? = null
                // A release build, which the parse-error test relies on to get the generic parsing
                // text.
                override fun isDebug() = false
                override fun getStoreLink(): String? = null
            }
        }
    }

    private val server = MockWebServer()
    private lateinit var service: ClubService
    private lateinit var app: Application

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        // Set before any call, so code reading the top-level applicationContext finds this test's
        // application.
        applicationContext = app
        server.start()
        val gson = GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()
        service = Retrofit.Builder().baseUrl(server.url("/api/"))
            .addConverterFactory(GsonConverterFactory.create(gson)).build().create(ClubService::class.java)
    }

    @After
    fun tearDown() = server.close()

    /**
     * Queues one answer with the given status; the default body is an empty JSON object, enough
     * where only the status code matters. Answers are served first in, first out, so each call
     * takes the answer queued just before it.
     */
    private fun answer(code: Int, body: String = "{}") = server.enqueue(MockResponse.Builder().code(code).body(body).build())

    /**
     * Casts to Failure, so an unexpected Success fails the test with a ClassCastException.
     */
    private fun failureOf(result: Result2<*>): Exception = (result as Failure).exception

    @Test
    fun notFoundAndTooManyRequestsBecomeTheirExceptions() = runBlocking {
        answer(404)
        val notFound = failureOf(safeApiCall { service.getCheckStatus() })
        assertTrue(notFound is ApiNotFoundException)
        assertEquals(app.getString(R.string.network_error_404), notFound.message)

        answer(429)
        val tooMany = failureOf(safeApiCall { service.getCheckStatus() })
        assertTrue(tooMany is TooManyRequestException)
        assertEquals(app.getString(R.string.network_error_429), tooMany.message)
    }

    @Test
    fun unauthorizedRunsTheHandlerOnlyWhenUseCacheHolds() = runBlocking {
        var opened = 0
        answer(401)
        // With useCache left at its default the handler runs and the count goes from 0 to 1; the
        // second call passes useCache = false and the count stays at 1.
        val first = failureOf(safeApiCall(onUnauthorized = { opened++ }) { service.getCheckStatus() })
        assertTrue(first is AuthorizationException)
        assertEquals(1, opened)

        answer(401)
        val second = failureOf(safeApiCall(useCache = false, onUnauthorized = { opened++ }) { service.getCheckStatus() })
        assertTrue(second is AuthorizationException)
        assertEquals(1, opened)
    }

    @Test
    fun withoutANetworkTheCallIsNotMade() = runBlocking {
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Clearing the active network makes the shadow connectivity manager report no connection.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val failure = failureOf(safeApiCall { service.getCheckStatus() })
        assertTrue(failure is NoNetworkException)
        assertEquals(app.getString(R.string.default_error_message), failure.message)
        // Zero recorded requests shows the connectivity check comes before any request is sent.
        assertEquals(0, server.requestCount)
    }

    @Test
    fun anAnswerThatIsNotTheExpectedJsonIsAParseErrorWithTheGenericTextInARelease() = runBlocking {
        // data arrives as an array where an object with a status field is expected, so Gson fails
        // while reading it.
        answer(200, "{\"success\":true,\"data\":[1,2]}")
        val failure = failureOf(safeApiCall { service.getCheckStatus() })
        assertTrue(failure is JsonParseException)
        assertEquals(app.getString(R.string.parsing_error), failure.message)
    }

    @Test
    fun theServersOwnErrorIsAnApiErrorAndSuccessKeepsTheData() = runBlocking {
        answer(200, "{\"success\":false,\"message\":\"down\",\"l_message\":\"local\",\"error_code\":4007}")
        val error = safeApiCall { service.getCheckStatus() } as ApiError
        // The error's message comes from l_message, not from message.
        assertEquals("local", error.message)
        assertEquals(4007, error.errorCode)

        answer(200, "{\"success\":true,\"data\":{\"status\":\"ok\"}}")
        val success = safeApiCall { service.getCheckStatus() } as Success
        assertEquals("ok", success.data.data.status)
        // maintenance is absent from the JSON, so it stays null.
        assertFalse(success.data.data.maintenance != null)
    }
}
