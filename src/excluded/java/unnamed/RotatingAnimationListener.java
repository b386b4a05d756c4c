/*
 * Animator callbacks for a circular progress animation, chosen by mode: mode 0 advances the color
 * cycle on each repeat, mode 1 finishes the animation on end, and all other calls reach only the
 * base adapter.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class RotatingAnimationListener extends AnimatorListenerAdapter {
   public final int mode;
   public final CircularProgressAnimator owner;

   public RotatingAnimationListener(CircularProgressAnimator ownerCtx, int mode) {
      super();
      this.mode = mode;
      this.owner = ownerCtx;
   }

   @Override
   public void onAnimationRepeat(Animator animator) {
      switch (this.mode) {
         case 0: {
            super.onAnimationRepeat(animator);
            CircularProgressAnimator owner = this.owner;
            // Steps four colors per repeat, wrapping by the palette size: with 3 colors the offset
            // goes 0, 1, 2, 0. An empty palette throws ArithmeticException.
            owner.colorIndexOffset = (owner.colorIndexOffset + 4) % owner.spec.colors.length;
            return;
         }
         default:
            super.onAnimationRepeat(animator);
            return;
      }
   }

   @Override
   public void onAnimationEnd(Animator animator) {
      switch (this.mode) {
         case 1: {
            super.onAnimationEnd(animator);
            CircularProgressAnimator owner = this.owner;
            // The owner is cancelled before the callback runs; a null callback skips the
            // notification.
            owner.cancelImmediately();
            CompletionCallback callback = owner.completionCallback;
            if (callback != null) {
               callback.onFinished((IndicatorDrawable)owner.drawable);
            }
            return;
         }
         default:
            super.onAnimationEnd(animator);
            return;
      }
   }
}
