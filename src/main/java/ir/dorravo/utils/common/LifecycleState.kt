package ir.dorravo.utils.common

/** A state that completes once; actions waiting for it run when it completes (at once after). */
class LifecycleState {
    private val waiting = mutableListOf<() -> Unit>()

    @Volatile
    var isCompleted = false
        private set

    fun complete() {
        val actions = synchronized(this) {
            if (isCompleted) return
            isCompleted = true
            waiting.toList().also { waiting.clear() }
        }
        actions.forEach { it() }
    }

    fun wait(action: () -> Unit) {
        synchronized(this) { if (!isCompleted) return waiting.plusAssign(action) }
        action()
    }
}

/** A state of named steps: a wait for one step runs once it completes, a wait for none once all have. */
class MultiStepLifecycleState(steps: List<String>) {
    private val states = steps.associateWith { LifecycleState() }
    private val all = LifecycleState()

    fun complete(step: String) {
        states[step]?.complete()
        if (states.values.all { it.isCompleted }) all.complete()
    }

    fun wait(step: String?, action: () -> Unit) {
        (if (step == null) all else states[step] ?: all).wait(action)
    }
}
