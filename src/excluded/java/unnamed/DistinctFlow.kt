package unnamed

import kotlin.jvm.internal.Ref

class DistinctFlow(
    @JvmField
    val upstream: SharingStrategy
) : SharingStrategy {
    /**
     * Each collect call gets its own previous-value cell, so separate collectors never share
     * state.
     */
    override suspend fun collect(collector: SharingCollector) {
        // Starts with the "no value yet" marker so the first emission always passes
        val previous = Ref.ObjectRef<Any?>()
        previous.element = ThemeColors.UNSET
        upstream.collect(kotlinx.coroutines.flow.c(this, previous, collector))
    }
}
