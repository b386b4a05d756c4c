/*
 * Flow source with two modes chosen by kind. Kind 0 treats first as the initial accumulator and
 * second as the upstream, and passes the upstream an e built from a shared accumulator ref, the
 * operation and the downstream collector. Other kinds collect first through a
 * WorkDatabaseCollector that wraps the downstream collector with the database and operation.
 */
package unnamed

import androidx.work.impl.WorkDatabase_Impl

import kotlin.jvm.internal.Ref
import kotlin.Unit

class RunningFoldFlow(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val operation: LambdaFunction,
    @JvmField val kind: Int
) : FlowSource {
    override suspend fun collect(collector: FlowSink): Any? {
        when (kind) {
            0 -> {
                // Emit the initial accumulator, then fold every upstream value into it
                val accumulator = Ref.ObjectRef<Any?>()
                val initial = first as FoldAccumulator
                accumulator.element = initial
                // The initial value reaches the collector before any upstream value is read.
                collector.emit(initial)
                val upstream = second as kotlinx.coroutines.flow.f
                upstream.a(kotlinx.coroutines.flow.e(accumulator, operation as TernaryLambdaInvoker, collector))
                return Unit
            }
            else -> {
                (first as FlowSource).collect(
                    WorkDatabaseCollector(collector, second as WorkDatabase_Impl, operation as WorkDatabaseOperation)
                )
                return Unit
            }
        }
    }
}
