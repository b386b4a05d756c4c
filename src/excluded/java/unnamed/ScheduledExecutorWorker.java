/*
 * Runs tasks on a one-thread scheduled executor, wrapping each in a ScheduledRunnable and
 * optionally registering it in a TaskContainer. When purging is enabled, the constructor records
 * the executor in SchedulerPools.pools. dispose sets the volatile flag and shuts the executor
 * down. After that, schedule returns EmptyDisposable.INSTANCE instead of submitting.
 */
package unnamed;

import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.schedulers.ScheduledRunnable;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public class ScheduledExecutorWorker extends SchedulerWorker {
    public volatile boolean disposed;
    public final ScheduledExecutorService executor;

    public ScheduledExecutorWorker(final ThreadFactory threadFactory) {
        final boolean purgeEnabled = SchedulerPools.purgeEnabled;
        // A pool of one thread, so submitted tasks never run at the same time.
        ScheduledExecutorService scheduledExecutorService = Executors.newScheduledThreadPool(1, threadFactory);
        if (SchedulerPools.purgeEnabled && scheduledExecutorService instanceof ScheduledThreadPoolExecutor) {
            final ScheduledThreadPoolExecutor scheduledThreadPoolExecutor = (ScheduledThreadPoolExecutor)(scheduledExecutorService);
            // The executor is stored as both key and value in the shared pool map.
            SchedulerPools.pools.put(scheduledThreadPoolExecutor, scheduledExecutorService);
        }
        this.executor = scheduledExecutorService;
    }

    @Override
    public final DisposableResource schedule(final Runnable runnable, final TimeUnit timeUnit) {
        if (this.disposed) {
            // Once disposed, nothing is submitted and callers get the shared empty disposable.
            return EmptyDisposable.INSTANCE;
        }
        return this.scheduleActual(runnable, timeUnit, null);
    }

    @Override
    public final void dispose() {
        // Only the first call shuts down; shutdownNow tries to interrupt running tasks and drops
        // queued ones.
        if (!this.disposed) {
            this.disposed = true;
            this.executor.shutdownNow();
        }
    }

    @Override
    public final void execute(final Runnable runnable) {
        // Goes through schedule so the disposed check applies; the returned handle is dropped.
        this.schedule(runnable, null);
    }

    public final ScheduledRunnable scheduleActual(final Runnable runnable, final TimeUnit timeUnit, final TaskContainer container) {
        final ScheduledRunnable scheduledRunnable = new ScheduledRunnable(runnable, container);
        // If the container refuses the task, it is returned without being submitted.
        if (container != null && !container.add(scheduledRunnable)) {
            return scheduledRunnable;
        }
        final ExecutorService executorService = this.executor;
        try {
            // The task is submitted for immediate execution, and its Future is stored on the
            // ScheduledRunnable so disposing it can reach the submission.
            scheduledRunnable.setFuture(executorService.submit((Callable) scheduledRunnable));
            return scheduledRunnable;
        }
        catch (RejectedExecutionException e) {
            // On rejection, for example after shutdown, the task is taken back out of the
            // container and the error goes to ErrorHooks; the unsubmitted runnable is still
            // returned.
            if (container != null) {
                container.remove(scheduledRunnable);
            }
            ErrorHooks.onError(e);
            return scheduledRunnable;
        }
    }

    @Override
    public final boolean isDisposed() {
        return this.disposed;
    }
}
