package unnamed

import androidx.lifecycle.Observer

/**
 * Observes a LiveData with a function: each value goes to function (the block a screen gives
 * observe). kind tells apart the wrappers merged into this class.
 */
class LiveDataObserver(private val function: Function1<Any?, Any?>, @Suppress("unused") private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}

/** The name the follow screens give the same observer. */
typealias ObserverAdapter = LiveDataObserver
