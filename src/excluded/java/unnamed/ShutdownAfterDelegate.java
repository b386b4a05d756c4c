package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

// Forwards a single callback to the delegate, then shuts the executor down.
public final class ShutdownAfterDelegate extends DpUtil {
    public final DpUtil delegate;
    public final ThreadPoolExecutor executor;

    public ShutdownAfterDelegate(DpUtil dpUtil, ThreadPoolExecutor threadPoolExecutor) {
        this.delegate = dpUtil;
        this.executor = threadPoolExecutor;
    }

    /**
     * Shutdown runs in finally, so the executor stops taking new tasks even if the delegate
     * throws. The exception still propagates.
     */
    @Override
    public final void onError(Throwable error) {
        ThreadPoolExecutor threadPoolExecutor = this.executor;
        try {
            this.delegate.onError(error);
        } finally {
            threadPoolExecutor.shutdown();
        }
    }

    /**
     * Same order as onError: deliver first, then shut down. Tasks submitted after either callback
     * are rejected.
     */
    @Override
    public final void onMessage(IncomingMessage message) {
        ThreadPoolExecutor threadPoolExecutor = this.executor;
        try {
            this.delegate.onMessage(message);
        } finally {
            threadPoolExecutor.shutdown();
        }
    }
}
