package unnamed

import java.util.concurrent.CancellationException

/**
 * Declares a job that can be queried for activity and cancellation, linked to child jobs, observed
 * on completion, cancelled, started and awaited; all behaviour lives in implementations.
 */
public interface JobHandle : ParentJob {
    public val cancellationException: CancellationException

    public val isActive: Boolean

    public val isCancelled: Boolean

    public val children: ChildJobSequence

    public fun attachChild(child: kotlinx.coroutines.d): ChildJob

    public fun invokeOnCompletion(
        cancelling: Boolean,
        immediately: Boolean,
        handler: Function1<Any?, Any?>
    ): CoroutineElement

    public fun cancel(cause: CancellationException?)

    public suspend fun join(): Any?

    public fun start(): Boolean

    public fun invokeOnCompletionHandler(handler: Function1<Any?, Any?>): CoroutineElement
}
