/*
 * Runs submitted tasks one at a time, in submission order, on whichever caller thread drains the
 * queue; it owns no thread of its own. execute enqueues and then drains. A caller that finds
 * another thread already draining returns at once and leaves its task to that thread. A task that
 * throws is reported to the uncaught-exception handler and the drain continues. The draining
 * thread is recorded so that checkOnContextThread can confirm a call is made from inside a drain.
 */
package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class SerialExecutor implements Executor {

    /**
     * Unbounded, lock-free queue of pending Runnables, filled by enqueue and emptied by drain.
     */
    public final ConcurrentLinkedQueue queue = new ConcurrentLinkedQueue();

    /**
     * Holds the thread currently draining, or null when idle; compareAndSet on this reference acts
     * as the lock.
     */
    public final AtomicReference drainingThread = new AtomicReference();

    public final Thread.UncaughtExceptionHandler uncaughtExceptionHandler;

    public SerialExecutor(Thread.UncaughtExceptionHandler uncaughtExceptionHandler) {
        this.uncaughtExceptionHandler = uncaughtExceptionHandler;
    }

    // Runs the queued tasks on the calling thread unless another thread is already draining them.
    public final void drain() {
        ConcurrentLinkedQueue concurrentLinkedQueue = this.queue;
        // The outer loop re-checks the queue after release. A task added after the last poll saw
        // an empty queue, but before release, would otherwise stay queued with no drainer.
        do {
            AtomicReference atomicReference = this.drainingThread;
            Thread currentThread = Thread.currentThread();
            // Claims the drain by swapping null for this thread. If another thread holds it,
            // returns; if the slot has just been freed, retries.
            while (!atomicReference.compareAndSet(null, currentThread)) {
                if (atomicReference.get() != null) {
                    return;
                }
            }
            try {
                for (Runnable runnable = (Runnable) concurrentLinkedQueue.poll(); runnable != null; runnable = (Runnable) concurrentLinkedQueue.poll()) {
                    try {
                        runnable.run();
                    } catch (Throwable throwable) {
                        this.uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), throwable);
                    }
                }
                // Released only after poll has returned null.
                atomicReference.set(null);
            } catch (Throwable error) {
                // Reached only if the handler itself throws. The slot is freed before rethrowing
                // so that later drains are not locked out.
                atomicReference.set((Object) null);
                throw error;
            }
        } while (!concurrentLinkedQueue.isEmpty());
    }

    public final void enqueue(Runnable runnable) {
        ComponentUtils.checkNotNullMessage(runnable, "runnable is null");
        this.queue.add(runnable);
    }

    public final SavedStateController schedule(Runnable runnable, long delay, TimeUnit timeUnit, ScheduledExecutorService scheduledExecutorService) {
        OneShotRunnable oneShotRunnable = new OneShotRunnable(runnable);
        // Schedules a wrapper that carries this executor, the one-shot wrapper and the original
        // task, and returns a handle pairing the one-shot wrapper with the future.
        ScheduledFuture future = scheduledExecutorService.schedule(new IndexedRunnable(this, oneShotRunnable, runnable, 10, false), delay, timeUnit);
        return new SavedStateController(oneShotRunnable, future);
    }

    public final void checkOnContextThread() {
        // Fails with the given message unless the current thread is the one that is draining right
        // now.
        ComponentUtils.checkArgumentString("Not called from the SynchronizationContext", Thread.currentThread() == this.drainingThread.get());
    }

    @Override
    public final void execute(Runnable runnable) {
        // Enqueues before draining, so the task is visible to whichever thread ends up draining.
        enqueue(runnable);
        drain();
    }
}
