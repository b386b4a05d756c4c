/*
 * Keeps one process-wide instance that posts Runnables to the Android main thread. getInstance
 * uses double-checked locking on the volatile instance field, and postToMain creates the
 * main-looper Handler on first use under the holder's lock, then posts each runnable through it.
 */
package unnamed;

import android.os.Looper;

public final class MainThreadPoster extends ComposeNodes {
    public static volatile MainThreadPoster instance = null;

    public static final DispatchingExecutor sharedLock = new DispatchingExecutor(1);

    public final HandlerHolder handlerHolder = new HandlerHolder();

    public static MainThreadPoster getInstance() {
        MainThreadPoster mainThreadPoster = instance;
        if (mainThreadPoster != null) {
            return mainThreadPoster;
        }
        synchronized (MainThreadPoster.class) {
            if (instance == null) {
                instance = new MainThreadPoster();
            }
        }
        return instance;
    }

    public final void postToMain(Runnable runnable) {
        HandlerHolder holder = this.handlerHolder;
        if (holder.mainHandler == null) {
            Object obj = holder.lock;
            synchronized (obj) {
                // Rechecked inside the lock so two racing first calls create only one Handler.
                if (holder.mainHandler == null) {
                    holder.mainHandler = HandlerHolder.createHandler(Looper.getMainLooper());
                }
            }
        }
        holder.mainHandler.post(runnable);
    }
}
