package unnamed;

import android.view.View;

import java.util.List;

/**
 * Keeps the view where it was before an insets animation, then moves it to its new layout position
 * as the animation runs.
 */
public final class InsetsTranslationCallback extends WindowInsetsCallback {
   public final int[] location = new int[2];
   public final View view;
   public int initialTop;
   public int currentOffset;

   public InsetsTranslationCallback(View view) {
      super(0);
      this.view = view;
   }

   @Override
   public InsetsCompat onStart(InsetsAnimation animation, InsetsCompat bounds) {
      int[] loc = this.location;
      this.view.getLocationOnScreen(loc);
      int finalTop = loc[1];
      // onPrepare recorded the top before layout, and this reads it after. For example 1200 before
      // and 800 after gives an offset of 400, so the view starts 400 px lower.
      this.currentOffset = this.initialTop - finalTop;
      this.view.setTranslationY(this.currentOffset);
      return bounds;
   }

   @Override
   public RootNode onProgress(RootNode insets, List runningAnimations) {
      for (InsetsAnimation animation : (List<InsetsAnimation>) runningAnimations) {
         int mask = animation.animation.getTypeMask();
         // Follow only animations whose type mask contains bit 8
         if ((mask & 8) != 0) {
            float t = animation.animation.getFraction();
            float offset = Interpolators.lerpInt(currentOffset, t, 0);
            view.setTranslationY(offset);

            break;
         }
      }

      return insets;
   }

   @Override
   public void onPrepare(InsetsAnimation animation) {
      int[] loc = this.location;
      this.view.getLocationOnScreen(loc);
      this.initialTop = loc[1];
   }

   @Override
   public void onEnd(InsetsAnimation animation) {
      // Clears the translation so the view rests at its laid-out position.
      this.view.setTranslationY(0.0F);
   }
}
