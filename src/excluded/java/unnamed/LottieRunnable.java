/*
 * Advances or repaints an animated drawable, with the action picked by type. Type 0 asks the
 * drawable's callback to invalidate it. Any other type sets the composition layer's progress from
 * b.a() while holding the drawable's semaphore. When X and L are both true, it then posts a shared
 * type-0 instance to the main looper, so the repaint runs on the main thread.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Semaphore;

public final class LottieRunnable implements Runnable {

    public final int type;

    public final com.airbnb.lottie.b lottieDrawable;

    public LottieRunnable(com.airbnb.lottie.b lottieDrawable, int type) {
        this.type = type;
        this.lottieDrawable = lottieDrawable;
    }

    @Override
    public final void run() {
        // Type 0 only invalidates the drawable through its callback. Any other type updates layer
        // progress.
        int i = this.type;
        com.airbnb.lottie.b lottieDrawable = this.lottieDrawable;
        switch (i) {
            case 0:
                Drawable.Callback callback2 = lottieDrawable.getCallback();
                if (callback2 != null) {
                    callback2.invalidateDrawable(lottieDrawable);
                    return;
                }
                return;
            default:
                Semaphore semaphore = lottieDrawable.S;
                LayerGroup compositionLayer = lottieDrawable.p;
                // With no composition layer, nothing runs and the semaphore is never touched.
                if (compositionLayer != null) {
                    boolean acquired = false;
                    try {
                        // The semaphore serialises progress updates with other holders of the same
                        // drawable semaphore.
                        semaphore.acquire();
                        acquired = true;
                        compositionLayer.setProgress(lottieDrawable.b.a());
                        if (com.airbnb.lottie.b.X && lottieDrawable.L) {
                            // The main-thread handler and its invalidate runnable are created once
                            // and reused on later runs.
                            if (lottieDrawable.T == null) {
                                lottieDrawable.T = new Handler(Looper.getMainLooper());
                                lottieDrawable.U = new LottieRunnable(lottieDrawable, 0);
                            }
                            // U has type 0, so the posted run only invalidates the drawable and
                            // never re-enters the progress path.
                            lottieDrawable.T.post(lottieDrawable.U);
                        }
                        return;
                    } catch (InterruptedException e) {
                        // An interrupted wait skips the progress update for this run.
                        return;
                    } finally {
                        // Release only after a successful acquire; an interrupt during acquire()
                        // would otherwise release a permit this thread never took.
                        if (acquired) {
                            semaphore.release();
                        }
                    }
                }
                return;
        }
    }
}
