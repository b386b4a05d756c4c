/*
 * Forwards an animation load result to a LottieAnimationView held only weakly, so a pending load
 * does not keep a dropped view alive. Kind 0 handles a failure; every other kind handles a loaded
 * composition. If the view has been collected by the time the result arrives, the result is
 * dropped.
 */
package unnamed;

import com.airbnb.lottie.LottieAnimationView;

import java.lang.ref.WeakReference;

public final class LottieResultListener implements ResultListener {
   public final int kind;
   public final WeakReference viewRef;

   public LottieResultListener(LottieAnimationView lottieAnimationView, int kind) {
      super();
      this.kind = kind;
      switch (kind) {
         case 1:
            this.viewRef = new WeakReference<>(lottieAnimationView);
            break;
         default:
            this.viewRef = new WeakReference<>(lottieAnimationView);
      }
   }

   /**
    * For kind 0, a nonzero g is first applied with setImageResource, then the throwable goes to
    * the view's listener f, or to the static q when f is null.
    */
   @Override
   public final void onResult(Object object) {
      int kind = this.kind;
      WeakReference weakReference = this.viewRef;
      switch (kind) {
         case 0: {
            Throwable throwable = (Throwable)object;
            LottieAnimationView lottieAnimationView = (LottieAnimationView)weakReference.get();
            if (lottieAnimationView != null) {
               int i = lottieAnimationView.g;
               if (i != 0) {
                  lottieAnimationView.setImageResource(i);
               }

               ResultListener listener = lottieAnimationView.f;
               if (listener == null) {
                  listener = LottieAnimationView.q;
               }

               listener.onResult(throwable);
            }
            break;
         }
         default: {
            AnimationComposition composition = (AnimationComposition)object;
            LottieAnimationView lottieAnimationView = (LottieAnimationView)weakReference.get();
            if (lottieAnimationView != null) {
               lottieAnimationView.setComposition(composition);
            }
         }
      }
   }
}
