/*
 * Executor that routes each runnable by the mode fixed at construction: mode 0 hands it to
 * AndroidDns.c, mode 1 to the executor held by the MainThreadPoster instance, and any other mode
 * runs it inline on the calling thread.
 */
package unnamed;

import java.util.concurrent.Executor;

import okhttp3.android.AndroidDns;

public final class DispatchingExecutor implements Executor {
    public final int mode;

    public DispatchingExecutor(int i) {
        this.mode = i;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch(this.mode) {
            case 0:
                AndroidDns.c(runnable);
                break;
            case 1:
                MainThreadPoster.getInstance().handlerHolder.executor.execute(runnable);
                break;
            default:
                runnable.run();
                break;
        }
    }
}
