/*
 * Formats the SDK's log lines and prints them. A level getter makes a LogItem, the fluent setters
 * fill it in, and log() hands it to write. The short methods such as warn(tag, message) do all of
 * these steps in one call. Subclasses can override write to send items elsewhere.
 */
package ir.dorravo.internal.log

import android.util.Log

/**
 * The SDK's log: each item has a level, tags, a message, an error and data; it is written to
 * logcat under the tag "Metrix", the data only for items marked with [LogItem.logCatData] or at
 * warning level and above.
 */
open class MetrixLogger {

    enum class Level(val priority: Int) { DEBUG(Log.DEBUG), INFO(Log.INFO), WARN(Log.WARN), ERROR(Log.ERROR) }

    inner class LogItem(val level: Level) {
        var tags: List<String> = emptyList()
        var message: String? = null
        var error: Throwable? = null
        val data = LinkedHashMap<String, Any?>()
        /**
         * Levels compare by declaration order, so WARN and ERROR show their data by default, and
         * logCatData turns it on for lower levels.
         */
        var showData = level >= Level.WARN

        fun message(message: String) = apply { this.message = message }
        fun withTag(vararg tags: String) = apply { this.tags = tags.toList() }
        fun withData(key: String, value: Any?) = apply { data[key] = value }
        fun withError(error: Throwable) = apply { this.error = error }
        fun logCatData() = apply { showData = true }
        fun log() = write(this)
    }

    /**
     * Each read makes a new item, so two log lines never share tags or data.
     */
    val debug get() = LogItem(Level.DEBUG)
    val info get() = LogItem(Level.INFO)
    val warn get() = LogItem(Level.WARN)
    val error get() = LogItem(Level.ERROR)

    fun debug(tag: String, message: String, vararg data: Pair<String, Any?>) = item(debug, tag, message, null, data)
    fun info(tag: String, message: String, vararg data: Pair<String, Any?>) = item(info, tag, message, null, data)
    fun warn(tag: String, message: String, vararg data: Pair<String, Any?>) = item(warn, tag, message, null, data)
    fun warn(tag: String, message: String, error: Throwable?, vararg data: Pair<String, Any?>) = item(warn, tag, message, error, data)
    fun error(tag: String, message: String, vararg data: Pair<String, Any?>) = item(error, tag, message, null, data)
    /**
     * this.error names the ERROR item getter, because the parameter error hides it.
     */
    fun error(tag: String, message: String, error: Throwable?, vararg data: Pair<String, Any?>) = item(this.error, tag, message, error, data)
    /**
     * With no message of its own, the error's message is used, or an empty string when that is
     * null.
     */
    fun error(tag: String, error: Throwable, vararg data: Pair<String, Any?>) = item(this.error, tag, error.message ?: "", error, data)

    private fun item(item: LogItem, tag: String, message: String, error: Throwable?, data: Array<out Pair<String, Any?>>) {
        item.withTag(tag).message(message)
        error?.let { item.withError(it) }
        data.forEach { item.withData(it.first, it.second) }
        item.log()
    }

    protected open fun write(item: LogItem) {
        val text = StringBuilder()
        // For example, tags ["Task"] and message "done" give "[Task] done"; any shown data is then
        // added after two spaces as the map's toString.
        if (item.tags.isNotEmpty()) text.append(item.tags.joinToString(", ", "[", "] "))
        text.append(item.message ?: "")
        if (item.showData && item.data.isNotEmpty()) text.append("  ").append(item.data)
        item.error?.let { text.append('\n').append(Log.getStackTraceString(it)) }
        Log.println(item.level.priority, "Metrix", text.toString())
    }
}

/** The SDK's logger. */
object Mlog : MetrixLogger()
