/*
 * Job element that is always active and ignores cancellation. cancel does nothing, completion
 * handlers and child attachments get a shared no-op handle, and start reports false. Because the
 * job never finishes, join and getCancellationException throw instead of returning. One shared
 * INSTANCE under CoroutineKeys.jobKey is exposed.
 */
package unnamed

import java.util.concurrent.CancellationException

class NonCancellableJob(key: CoroutineKey) : BaseCoroutineContextElement(key), JobHandle {

    /**
     * Children are never tracked, which is why getChildren stays empty.
     */
    override fun attachChild(child: kotlinx.coroutines.d): ChildJobHandle = NoOpHandle.INSTANCE

    override fun invokeOnCompletion(
        onCancelling: Boolean,
        invokeImmediately: Boolean,
        handler: Function1<Any?, Any?>
    ): JobDisposableHandle = NoOpHandle.INSTANCE

    override fun cancel(cause: CancellationException?) {}

    override fun isActive(): Boolean = true

    override fun isCancelled(): Boolean = false

    override fun getChildren(): ElementSequence = EmptyElementSequence.INSTANCE

    override suspend fun join() {
        throw UnsupportedOperationException("This job is always active")
    }

    override fun start(): Boolean = false

    override fun toString(): String = "NonCancellable"

    override fun invokeOnCompletion(handler: Function1<Any?, Any?>): JobDisposableHandle = NoOpHandle.INSTANCE

    override fun getCancellationException(): CancellationException {
        throw IllegalStateException("This job is always active")
    }

    companion object {
        @JvmField
        val INSTANCE = NonCancellableJob(CoroutineKeys.jobKey)
    }
}
