/*
 * Executor whose kind field picks where each runnable goes. Kind 0 posts to a handler built on the
 * given Looper, 1 wraps it in a ThreadPriorityRunnable for an inner executor, 2 posts to a held
 * handler, and any other kind submits it to a measurement host's scheduler.
 */
package unnamed;

import android.os.Looper;

import com.google.android.gms.internal.common.zzi;

import java.util.concurrent.Executor;

public final class HandlerExecutor implements Executor {
    public final int kind;
    public final Object target;

    public HandlerExecutor(Looper looper) {
        this.kind = 0;
        this.target = new zzi(looper);
    }

    @Override
    public final void execute(Runnable runnable) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((zzi) obj).post(runnable);
                return;
            case 1:
                ((Executor) obj).execute(new ThreadPriorityRunnable(runnable, 1));
                return;
            case 2:
                ((HandlerHolder) obj).handler.post(runnable);
                return;
            default:
                ((MeasurementHost) obj).getScheduler().submitTask(runnable);
                return;
        }
    }

    /**
     * The target's runtime type must match kind, because execute casts it by kind alone.
     */
    public HandlerExecutor(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
