/*
 * Implements one of several flow operators chosen by kind, with source as the upstream and handler
 * as the operator's function, each cast inside the branch that uses it. Kinds 0 and 1 route a
 * failure from collecting the upstream to a handler or to a retry predicate. Kind 2 adds a fresh
 * boolean flag for each collection, and kind 3 wraps the collector. Kinds 4 and 5 combine an array
 * of flows with a five- or six-argument function, and other kinds delegate to another FlowOperator
 * through FlowMapper.
 */
package unnamed

import kotlin.jvm.internal.Ref

/**
 * Flow whose collection behaviour is selected by [kind].
 */
public class FlowOperator(
    public val kind: Int,
    public val source: Any?,
    public val handler: Any?,
) : SharingStrategy<Any?> {

    override suspend fun collect(collector: SharingCollector<Any?>) {
        when (kind) {
            0 -> {
                val cause: Throwable? = kotlinx.coroutines.flow.d.c(
                    source as SharingStrategy<Any?>,
                    collector
                ) as Throwable?
                if (cause != null) (handler as ComposableSlot).handle(
                    collector,
                    cause
                )
            }

            1 -> {
                // Retries while the predicate agrees; the attempt count starts at 0, grows by one
                // per retry, and a null result ends collect. Example: two failures and then a
                // success call test with 0 and then 1, and collect the source three times.
                var cause: Throwable? = kotlinx.coroutines.flow.d.c(
                    source as RunningFoldFlow,
                    collector
                ) as Throwable?
                var attempt: Long = 0L
                while (true) {
                    if (cause == null) {
                        return
                    }
                    val shouldRetry: Any =
                        (handler as RetryPredicate).test(collector, cause, attempt) as Boolean
                    if (!(shouldRetry as Boolean)) {
                        // Once the predicate refuses, the latest failure is rethrown to the
                        // caller.
                        throw cause
                    }
                    attempt += 1L
                    cause = kotlinx.coroutines.flow.d.c(
                        source as RunningFoldFlow,
                        collector
                    ) as Throwable?
                }
            }

            2 -> {
                val flag = Ref.BooleanRef()
                (source as kotlinx.coroutines.flow.internal.d).a(
                    kotlinx.coroutines.flow.e(flag, collector, handler as Function2<Any?, Any?, Any?>)
                )
            }

            3 -> {
                (source as SharingStrategy<Any?>).collect(
                    TransformingCollector(collector, handler as Function2<Any?, Any?, Any?>)
                )
            }

            4 -> {
                kotlinx.coroutines.flow.internal.f.a(
                    collector, ArrayFactories.nullArray,
                    kotlinx.coroutines.flow.`FlowKt__ZipKt$combine$$inlined$combineUnsafe$FlowKt__ZipKt$2$2`(null, handler as FiveArgFunction),
                    source as Array<SharingStrategy<Any?>>
                )
            }

            5 -> {
                kotlinx.coroutines.flow.internal.f.a(
                    collector, ArrayFactories.nullArray,
                    kotlinx.coroutines.flow.`FlowKt__ZipKt$combine$$inlined$combineUnsafe$FlowKt__ZipKt$3$2`(null, handler as SixArgFunction),
                    source as Array<SharingStrategy<Any?>>
                )
            }

            else -> {
                (source as FlowOperator).collect(
                    FlowMapper(collector, handler as com.google.firebase.sessions.b)
                )
            }
        }
    }
}
