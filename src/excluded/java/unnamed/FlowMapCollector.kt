/*
 * Wraps an upstream flow source and collects it through a CollectorAdapter whose mode depends on
 * kind. Kind 0 uses adapter mode 1, kind 1 uses mode 2, and any other kind uses mode 0 on an
 * upstream that must be a SharedSource.
 */
package unnamed

import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.Unit

class FlowMapCollector(val upstream: FlowSource, val kind: Int) : FlowSource {

    // Forwards to the upstream source; a finished collection yields the unit result.
    override fun collect(px: FlowSink, r: Resumable): Any? = when(kind) {
        0 -> {
            val result = upstream.collect(CollectorAdapter(px, 1), r)
            // The suspension marker is compared by identity and passed up, so the caller suspends.
            if (result === CoroutineSingletons.COROUTINE_SUSPENDED) result else Unit
        }
        1 ->{
            val result = upstream.collect(CollectorAdapter(px, 2), r)
            if (result === CoroutineSingletons.COROUTINE_SUSPENDED) result else Unit
        }
        else ->{
            // If upstream is not a SharedSource, this cast throws ClassCastException.
            val result = (upstream as SharedSource).collect(CollectorAdapter(px, 0), r)
            if (result === CoroutineSingletons.COROUTINE_SUSPENDED) result else Unit

        }
    }
}
