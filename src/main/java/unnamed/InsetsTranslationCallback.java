/*
 * Keeps a view at its old screen position while window insets animate, then eases it into its new
 * place. onPrepare records the view's top on screen before the layout changes, and onStart
 * measures the new top and offsets the view back by the difference. onProgress shrinks that offset
 * toward zero as the animation advances, and onEnd clears it. initialTop and currentOffset carry
 * state between these callbacks, so they rely on being called in that order.
 */
package unnamed;

import android.view.View;

import java.util.List;

import androidx.core.view.WindowInsetsAnimationCompat;
import androidx.core.view.WindowInsetsCompat;
import com.google.android.material.animation.AnimationUtils;

public final class InsetsTranslationCallback extends WindowInsetsAnimationCompat.Callback {
   public final int[] location = new int[2];
   public final View view;
   public int initialTop;
   public int currentOffset;

   public InsetsTranslationCallback(View view) {
      // Dispatch mode 0 is the stop mode, so child views do not receive these callbacks.
      super(0);
      this.view = view;
   }

   @Override
   public WindowInsetsAnimationCompat.BoundsCompat onStart(WindowInsetsAnimationCompat animation, WindowInsetsAnimationCompat.BoundsCompat bounds) {
      int[] loc = this.location;
      this.view.getLocationOnScreen(loc);
      int finalTop = loc[1];
      // Example: a top of 500 before and 300 after gives an offset of 200, which draws the view
      // back at 500.
      this.currentOffset = this.initialTop - finalTop;
      this.view.setTranslationY(this.currentOffset);
      return bounds;
   }

   @Override
   public WindowInsetsCompat onProgress(WindowInsetsCompat insets, List runningAnimations) {
      for (WindowInsetsAnimationCompat animation : (List<WindowInsetsAnimationCompat>) runningAnimations) {
         int mask = animation.getTypeMask();
         // Follow only animations whose type mask contains bit 8
         if ((mask & 8) != 0) {
            float t = animation.getInterpolatedFraction();
            // Fraction 0 keeps the full offset and 1 reaches zero; the break means only the first
            // matching animation drives the view.
            float offset = AnimationUtils.lerp(currentOffset, 0, t);
            view.setTranslationY(offset);

            break;
         }
      }

      return insets;
   }

   @Override
   public void onPrepare(WindowInsetsAnimationCompat animation) {
      int[] loc = this.location;
      this.view.getLocationOnScreen(loc);
      this.initialTop = loc[1];
   }

   @Override
   public void onEnd(WindowInsetsAnimationCompat animation) {
      // Leaves no offset behind once the animation finishes.
      this.view.setTranslationY(0.0F);
   }
}
