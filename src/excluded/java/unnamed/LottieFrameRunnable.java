/*
 * Deferred task that hands an integer frame range to the held view's field b through i, and
 * re-queues a fresh copy of itself on the view's list g while the view's field a is still null.
 */
package unnamed;

public final class LottieFrameRunnable implements PendingLottieTask {

    public final com.airbnb.lottie.b view;

    public final int minFrame;

    public final int maxFrame;

    public LottieFrameRunnable(final com.airbnb.lottie.b view, final int minFrame, final int maxFrame) {
        this.view = view;
        this.minFrame = minFrame;
        this.maxFrame = maxFrame;
    }

    @Override
    public final void run() {
        final com.airbnb.lottie.b view = this.view;
        final int minFrame = this.minFrame;
        final int maxFrame = this.maxFrame;
        // Without a composition yet, retry once it is loaded
        if (view.a == null) {
            view.g.add(new LottieFrameRunnable(view, minFrame, maxFrame));
            return;
        }
        // The int end is widened to float with 0.99 added, so minFrame 10 and maxFrame 20 become
        // i(10, 20.99f); the start stays exact.
        view.b.i(minFrame, maxFrame + 0.99f);
    }
}
