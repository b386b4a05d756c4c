/*
 * Runs a subclass's run() after a delay by posting one ScheduledRunnable to a Handler on the
 * service's main looper. schedule always cancels any pending post first, then records the
 * wall-clock start and posts. cancel resets scheduledTime to 0. The Handler is static and created
 * lazily, so every instance shares it.
 */
package unnamed;

import android.os.Handler;

import com.google.android.gms.internal.measurement.zzcp;

public abstract class DelayedTaskScheduler {
    public final MeasurementHost service;
    public volatile long scheduledTime;
    public final ScheduledRunnable runnable;
    /**
     * It is volatile so that the double-checked creation in getHandler publishes a fully built
     * Handler to other threads.
     */
    public static volatile zzcp sHandler;

    public DelayedTaskScheduler(MeasurementHost measurementHost) {
        WindowStyler.requireNonNull(measurementHost);
        this.service = measurementHost;
        this.runnable = new ScheduledRunnable(18, this, measurementHost);
    }

    public final void cancel() {
        this.scheduledTime = 0L;
        getHandler().removeCallbacks(this.runnable);
    }

    public final void schedule(long j) {
        cancel();
        // A negative delay leaves the task cancelled and posts nothing.
        if (j >= 0) {
            ((DrawableRenderer) this.service.getClock()).getClass();
            // This time comes from System.currentTimeMillis; the clock fetched above is only
            // null-checked.
            this.scheduledTime = System.currentTimeMillis();
            if (!getHandler().postDelayed(this.runnable, j)) {
                // When postDelayed returns false, a warning is logged but scheduledTime keeps its
                // new value.
                this.service.getMonitor().warning.log("Failed to schedule delayed post. time", j);
            }
        }
    }

    public abstract void run();

    public final Handler getHandler() {
        if (sHandler != null) {
            return sHandler;
        }
        synchronized (DelayedTaskScheduler.class) {
            // The second check inside the lock stops two threads that both saw null from building
            // two handlers.
            if (sHandler == null) {
                sHandler = new zzcp(this.service.getContext().getMainLooper());
            }
        }
        return sHandler;
    }
}
