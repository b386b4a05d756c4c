/*
 * Reads typed SDK settings from a persisted string map and refreshes that map from the config API.
 * The typed getters read the raw string through getNonEmptyString and treat a missing or empty
 * value as absent, returning the caller's default. An unparsable value is logged through
 * logInvalidValue, and the default is returned. List and object getters decode JSON with adapters
 * from the shared Moshi. initializeReporting schedules the periodic ConfigFetchTask, whose
 * fetchConfig merges the server response into the store.
 */
package ir.dorravo.internal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Types
import ir.dorravo.http.ConfigApi
import ir.dorravo.internal.log.Mlog
import ir.dorravo.internal.task.TaskResult
import ir.dorravo.internal.task.TaskScheduler
import ir.dorravo.tasks.ConfigFetchTask
import ir.dorravo.utils.common.Time
import ir.dorravo.utils.common.callBy
import ir.dorravo.utils.common.days
import ir.dorravo.utils.common.millis

class MetrixConfig(
    private val taskScheduler: TaskScheduler,
    private val api: ConfigApi,
    val moshi: MetrixMoshi,
    storage: MetrixStorage
) {

    /**
     * Every value is stored as a string and converted on each read, so nothing is cached in typed
     * form.
     */
    private val store: PersistedMap<String> = storage.createStoredMap("sdk-config", String::class.java)

    fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        val value = getNonEmptyString(key) ?: return defaultValue
        // Only a case-insensitive "true" or "false" is accepted: "TRUE" gives true, while "1" or
        // "yes" logs a warning and returns the default.
        return if (value.equals("true", true) || value.equals("false", true)) {
            value.toBoolean()
        } else {
            logInvalidValue(key, value, "boolean")
            defaultValue
        }
    }

    fun getFloat(key: String, defaultValue: Float): Float {
        val value = getNonEmptyString(key) ?: return defaultValue
        val result = value.toFloatOrNull()
        return if (result == null) {
            logInvalidValue(key, value, "float")
            defaultValue
        } else {
            result
        }
    }

    fun getInteger(key: String, defaultValue: Int): Int {
        val value = getNonEmptyString(key) ?: return defaultValue
        // Out-of-range text such as "3000000000" and decimals such as "1.5" both fail toIntOrNull
        // and fall back to the default.
        return value.toIntOrNull() ?: run {
            logInvalidValue(key, value, "integer")
            defaultValue
        }
    }

    fun getLong(key: String, defaultValue: Long): Long {
        val value = getNonEmptyString(key) ?: return defaultValue
        return value.toLongOrNull() ?: run {
            logInvalidValue(key, value, "long")
            defaultValue
        }
    }

    fun <T> getObject(key: String, default: T, adapter: JsonAdapter<T>): T {
        getNonEmptyString(key)?.let {
            try {
                // A JSON null literal returns the default without a warning, while malformed JSON
                // is caught and logged.
                adapter.fromJson(it)?.let { return@getObject it }
            } catch (e: Exception) {
                logInvalidValue(key, it, "object")
            }
        }
        return default
    }

    fun <T> getObject(key: String, c: Class<T>, default: T): T = getObject(key, default, moshi.adapter(c))

    /**
     * Unlike the typed getters, this returns an empty stored string as it is instead of replacing
     * it with the default.
     */
    fun getString(key: String, default: String): String = store.get(key) ?: default

    fun getStringList(key: String, default: List<String> = emptyList()): List<String> {
        getNonEmptyString(key)?.let { value ->
            val listType = Types.newParameterizedType(List::class.java, String::class.java)
            val adapter: JsonAdapter<List<String>> = moshi.adapter(listType)
            try {
                adapter.fromJson(value)?.let {
                    return it
                }
            } catch (e: Exception) {
                logInvalidValue(key, value, "string list")
            }
        }
        return default
    }

    fun getIntegerList(key: String, default: List<Int> = emptyList()): List<Int> {
        getNonEmptyString(key)?.let { value ->
            val listType = Types.newParameterizedType(List::class.java, Int::class.javaObjectType)
            val adapter: JsonAdapter<List<Int>> = moshi.adapter(listType)
            try {
                adapter.fromJson(value)?.let {
                    return it
                }
            } catch (e: Exception) {
                logInvalidValue(key, value, "integer list")
            }
        }
        return default
    }

    fun getTime(key: String, default: Time): Time {
        getNonEmptyString(key)?.let { value ->
            value.toLongOrNull()?.millis()?.let {
                return it
            }
            logInvalidValue(key, value, "long")
        }
        return default
    }

    fun <T : Any> getObjectList(key: String, c: Class<T>, default: List<T> = emptyList()): List<T> {
        getNonEmptyString(key)?.let { value ->
            val listType = Types.newParameterizedType(List::class.java, c)
            val adapter: JsonAdapter<List<T>> = moshi.adapter(listType)
            try {
                adapter.fromJson(value)?.let {
                    return it
                }
            } catch (e: Exception) {
                logInvalidValue(key, value, "object list")
            }
        }
        return default
    }

    /**
     * Registers [adapter] for [c] on the shared Moshi instance before reading the list.
     */
    fun <T : Any> getObjectList(key: String, c: Class<T>, default: List<T> = emptyList(), adapter: JsonAdapter<T>?): List<T> {
        // The adapter is registered on every call that passes a non-null adapter, before the list
        // is decoded.
        if (adapter != null) moshi.enhance { it.add(c, adapter) }
        return getObjectList(key, c, default)
    }

    private fun logInvalidValue(key: String, value: String, type: String) {
        Mlog.warn(
            "Config",
            "There was an invalid $type value in the config store",
            "key" to key,
            "value" to value
        )
    }

    /**
     * Returns the store object itself, not a snapshot.
     */
    fun getAllConfig() = store

    /**
     * Turns both a missing key and an empty string into null, which the getters treat as absent.
     */
    private fun getNonEmptyString(key: String) = getString(key, "").let {
        if (it.isEmpty()) null else it
    }

    /**
     * Schedules a periodic task that fetches the config every `configUpdateInterval`
     * (one day by default).
     */
    internal fun initializeReporting() {
        // The interval is read only when this schedules the task, so a configUpdateInterval
        // fetched later takes effect only if this runs again.
        taskScheduler.schedulePeriodicTask(
            ConfigFetchTask.Task(
                getTime("configUpdateInterval", 1L.days())
            )
        )
    }

    internal fun fetchConfig(taskResult: TaskResult) {
        // A successful response is merged with putAll, so keys missing from the response keep
        // their earlier values; a failure asks the task to retry.
        api.service.getConfig("2.7.0", 200070099, MetrixInternals.appId).callBy(
            onSuccess = {
                Mlog.debug("Config", "New SDK config was retrieved successfully.", "Config" to it)
                store.putAll(it)
                taskResult.success()
            },
            onFailure = {
                Mlog.error("Config", "Failure trying to get SDK config. Scheduling a retry.", it)
                taskResult.retry()
            }
        )
    }
}
