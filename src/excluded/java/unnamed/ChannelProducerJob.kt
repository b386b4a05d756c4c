/*
 * Makes a coroutine job double as a channel, forwarding send, receive, poll, offer, receiveOrNull
 * and iteration to the wrapped channel object. Cancelling the job closes that channel with the
 * cause before the job is cancelled. One close handler can be registered through an atomic updater
 * on the channel, which either stores it or runs it at once if the channel has already closed.
 */
package unnamed

import java.util.concurrent.CancellationException

import kotlin.coroutines.jvm.internal.ContinuationImpl

import kotlinx.coroutines.JobCancellationException

class ChannelProducerJob(parentContext: JobContext, val channel: kotlinx.coroutines.channels.a) : BaseCoroutine(parentContext, true), ListHandler, ProducerChannelScope {
    override fun send(continuation: SuspendContinuation, element: Any?): Any? {
        return channel.a(continuation, element)
    }

    override fun cancel(e: CancellationException?) {
        if (isCancelled()) return
        // A null cause is replaced by a JobCancellationException naming this job, so this path
        // closes the channel with a non-null cause.
        cancelInternal(e ?: JobCancellationException(cancellationMessage(), null, this))
    }

    override fun receive(continuation: SuspendContinuation): Any? = kotlinx.coroutines.channels.a.C(this.channel, continuation as ContinuationImpl)

    override fun poll(): Any? {
        return channel.f()
    }

    override fun receiveOrNull(continuation: SuspendContinuation): Any? {
        return channel.g(continuation)
    }

    override fun onChannelClosed(handled: Boolean, cause: Throwable?) {
        // The cause goes to the context's exception handler only when the channel call returns
        // false and the caller has not already handled it.
        if (!channel.l(false, cause) && !handled) {
            UiHelpers.handleCoroutineException(jobContext, cause)
        }
    }

    override fun iterator(): ChannelElementIterator = ChannelElementIterator(channel)

    override fun onSelectSuccess(value: Any?) {
        channel.j(null)
    }

    override fun offer(element: Any?): Any? {
        return channel.k(element)
    }

    fun setCancellationHandler(handler: CloseHandler) {
        val updater = kotlinx.coroutines.channels.a.j
        // Register the handler while no close state has been recorded yet
        do {
            if (updater.compareAndSet(channel, null, handler)) {
                return
            }
        } while (updater.get(channel) == null)

        // Reaching here means the slot was non-null: it holds the closed marker, the invoked
        // marker or another handler.
        var state: Any?
        while (true) {
            state = updater.get(channel)
            val closed = ChannelSymbols.CLOSE_HANDLER_CLOSED
            if (state !== closed) {
                break
            }
            val invoked = ChannelSymbols.CLOSE_HANDLER_INVOKED
            // Channel already closed: mark the handler as invoked and run it right away
            do {
                if (updater.compareAndSet(channel, closed, invoked)) {
                    // The handler runs only after this thread wins the swap from closed to
                    // invoked, so two racing registrations cannot both run it.
                    handler.invoke(channel.q())
                    return
                }
            } while (updater.get(channel) === closed)
        }

        if (state === ChannelSymbols.CLOSE_HANDLER_INVOKED) {
            ErrorUtils.throwIllegalState("Another handler was already registered and successfully invoked")
            return
        }

        StateErrors.throwWithValue(state, "Another handler is already registered: ")
    }

    override fun cancelInternal(e: CancellationException?) {
        // The channel is closed with the cause, flag true, before the job itself is cancelled.
        channel.l(true, e)
        cancelJob(e)
    }
}
