package ir.dorravo.utils.common.rx

import android.os.Handler
import android.os.Looper
import ir.dorravo.utils.common.Time
import java.util.concurrent.CopyOnWriteArrayList

/** A relay that hands each accepted value to its current subscribers. */
open class PublishRelay<T> {
    private val subscribers = CopyOnWriteArrayList<(T) -> Unit>()

    open fun accept(value: T) {
        subscribers.forEach { it(value) }
    }

    fun subscribe(subscriber: (T) -> Unit) {
        subscribers.add(subscriber)
    }

    /** The values that pass [checker]. */
    fun filter(checker: (T) -> Boolean): PublishRelay<T> {
        val filter = Filter<T>(checker)
        val out = PublishRelay<T>()
        @Suppress("UNCHECKED_CAST")
        subscribe { if ((filter.checker as (T) -> Boolean)(it)) out.accept(it) }
        return out
    }

    /** The last value of each burst, once no value has come for [time] (timed on the main thread). */
    fun debounce(time: Time): PublishRelay<T> {
        val out = PublishRelay<T>()
        val handler = Handler(Looper.getMainLooper())
        var last: Runnable? = null
        subscribe { value ->
            val emit = Runnable { out.accept(value) }
            synchronized(out) {
                last?.let { handler.removeCallbacks(it) }
                last = emit
            }
            handler.postDelayed(emit, time.toMillis())
        }
        return out
    }

    /** Every [count]th value. */
    fun emitEvery(count: Int): PublishRelay<T> {
        val out = PublishRelay<T>()
        var seen = 0
        subscribe { value ->
            val emit = synchronized(out) { ++seen % count.coerceAtLeast(1) == 0 }
            if (emit) out.accept(value)
        }
        return out
    }
}

/** Runs [action] for each value. */
fun <T> PublishRelay<T>.justDo(action: (T) -> Unit) = subscribe(action)
