package unnamed;

import java.util.concurrent.ScheduledFuture;

public final class ScheduledFutureHandle implements CoroutineElement {
    public final ScheduledFuture future;

    public ScheduledFutureHandle(ScheduledFuture future) {
        this.future = future;
    }

    @Override
    public final void dispose() {
        // false lets a task that is already running finish without being interrupted.
        future.cancel(false);
    }

    @Override
    public final String toString() {
        return "DisposableFutureHandle[" + future + "]";
    }
}
