package unnamed

import java.util.concurrent.TimeUnit

/**
 * Timeouts are kept in a 1-based binary heap ordered by timeout time, with the head at array[1]
 * and slot 0 unused.
 */
object AsyncTimeoutScheduler {
    @JvmStatic
    fun scheduleTimeout(scheduler: AsyncTimeoutScheduler, node: AsyncTimeout) {
        // The first scheduled timeout creates the idle sentinel and starts the watchdog thread.
        if (AsyncTimeout.idleSentinel == null) {
            AsyncTimeout.idleSentinel = AsyncTimeout()
            val thread: Thread = WatchdogThread("Okio Watchdog")
            thread.isDaemon = true
            thread.start()
        }
        node.setTimeoutAt()
        val queue: TimeoutQueue = AsyncTimeout.queue
        // Size is bumped before the capacity check because the new node goes into slot `size`. For
        // example, an array of length 8 holds nodes at 1..7, so the 8th node grows it to 16.
        val size = queue.size + 1
        queue.size = size
        val array = queue.array
        if (size == array.size) {
            val grown = arrayOfNulls<AsyncTimeout>(size * 2)
            array.copyInto(grown)
            queue.array = grown
        }
        queue.siftUp(node, size)
        // Signalling only on a new head is enough, because a later deadline can't shorten the
        // watchdog's current wait.
        if (node.index == 1) {
            // The node became the head of the queue, so wake up the watchdog.
            AsyncTimeout.condition.signal()
        }
    }

    @JvmStatic
    @Throws(InterruptedException::class)
    fun awaitTimeout(): AsyncTimeout? {
        // Get the next eligible node.
        val node: AsyncTimeout? = AsyncTimeout.queue.array[1]
        if (node == null) {
            val startNanos: Long = System.nanoTime()
            AsyncTimeout.condition.await(AsyncTimeout.IDLE_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS)
            // Recheck after waking. The idle sentinel is returned only when the queue stayed empty
            // for the whole idle timeout. A node arriving or an early wakeup gives null, so the
            // caller loops.
            if (AsyncTimeout.queue.array[1] == null
                && System.nanoTime() - startNanos >= AsyncTimeout.IDLE_TIMEOUT_NANOS
            ) {
                return AsyncTimeout.idleSentinel
            }
            return null // The queue is empty. Return.
        }
        val waitNanos: Long = node.remainingNanos(System.nanoTime())
        if (waitNanos > 0L) {
            // Wait until the head of the queue really times out.
            AsyncTimeout.condition.await(waitNanos, TimeUnit.NANOSECONDS)
            // Null rather than the head, because the head may have changed or been removed during
            // the wait.
            return null
        }

        // Take the node off the queue.
        AsyncTimeout.queue.remove(node)
        node.state = 2
        return node
    }
}
