/*
 * Holds an action code, a Lottie drawable and a fraction. run() switches on the code. Codes 0 and
 * 1 turn the fraction into a frame between the composition's start and end frames. While field a
 * is still null, they add a fresh copy of themselves to the drawable's list g instead.
 */
package unnamed;

// Runs one of several progress/frame updates on a Lottie drawable, queueing itself until a composition is loaded.
public final class DeferredLottieAction implements CompositionTask {
    public final int action;
    public final com.airbnb.lottie.b drawable;
    public final float progress;

    public DeferredLottieAction(com.airbnb.lottie.b bVar, float f, int i) {
        this.action = i;
        this.drawable = bVar;
        this.progress = f;
    }

    @Override
    public final void run() {
        int i = this.action;
        float f = this.progress;
        com.airbnb.lottie.b bVar = this.drawable;
        switch (i) {
            case 0:
                AnimationComposition composition = bVar.a;
                if (composition == null) {
                    bVar.g.add(new DeferredLottieAction(bVar, f, 0));
                    return;
                }
                FrameAnimator animator = bVar.b;
                float f2 = composition.startFrame;
                // Keeps the current minimum frame and moves only the maximum frame. For example,
                // start 0, end 100 and fraction 0.25 set the maximum to 25.
                animator.setMinAndMaxFrames(animator.minFrame, MathUtils.lerp(f2, composition.endFrame, f));
                return;
            case 1:
                AnimationComposition composition2 = bVar.a;
                if (composition2 == null) {
                    bVar.g.add(new DeferredLottieAction(bVar, f, 1));
                    return;
                } else {
                    // The interpolated frame is truncated by the int cast, so start 0, end 99 and
                    // fraction 0.5 give frame 49.
                    bVar.s((int) MathUtils.lerp(composition2.startFrame, composition2.endFrame, f));
                    return;
                }
            default:
                // Every code other than 0 and 1 hands the raw fraction to u, and does not check
                // whether a is loaded first.
                bVar.u(f);
                return;
        }
    }
}
