/*
 * Keeps SDK values in the private preferences file "metrix_sdk_storage". storedString returns a
 * delegate that reads or writes its one key on each access. createStoredMap loads a JSON map once
 * into a PersistedMap, which writes the whole map back after every put, putAll or remove.
 */
package ir.dorravo.internal

import android.content.Context
import com.squareup.moshi.Types
import kotlin.reflect.KProperty

/** A value kept in the SDK's preferences; it works as a property delegate. */
abstract class PersistedItem<T> {
    abstract fun get(): T
    abstract fun set(value: T)

    operator fun getValue(owner: Any?, property: KProperty<*>): T = get()
    operator fun setValue(owner: Any?, property: KProperty<*>, value: T) = set(value)
}

/** A map kept in the SDK's preferences (as JSON), saved on each change. */
class PersistedMap<T>(private val save: (Map<String, T>) -> Unit, initial: Map<String, T>) :
    LinkedHashMap<String, T>(initial) {

    /**
     * Each change rewrites the whole map as JSON, and apply() saves it in the background.
     */
    override fun put(key: String, value: T): T? = super.put(key, value).also { save(this) }
    override fun putAll(from: Map<out String, T>) = super.putAll(from).also { save(this) }
    override fun remove(key: String): T? = super.remove(key).also { save(this) }
}

/** The SDK's preferences. */
class MetrixStorage(context: Context, private val moshi: MetrixMoshi) {
    private val prefs = context.getSharedPreferences("metrix_sdk_storage", Context.MODE_PRIVATE)

    fun storedString(key: String, default: String): PersistedItem<String> = object : PersistedItem<String>() {
        override fun get() = prefs.getString(key, default) ?: default
        override fun set(value: String) = prefs.edit().putString(key, value).apply()
    }

    fun <T> createStoredMap(name: String, valueType: Class<T>): PersistedMap<T> {
        val adapter = moshi.adapter<Map<String, T>>(Types.newParameterizedType(Map::class.java, String::class.java, valueType))
        // A missing value, unreadable JSON or a stored null gives an empty map instead of an
        // error, and that empty map replaces the stored value at the next save.
        val stored = prefs.getString(name, null)?.let { runCatching { adapter.fromJson(it) }.getOrNull() } ?: emptyMap()
        return PersistedMap({ prefs.edit().putString(name, adapter.toJson(it)).apply() }, stored)
    }
}
