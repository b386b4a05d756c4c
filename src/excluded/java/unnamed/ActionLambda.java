/*
 * Packs the arguments of an asset button into a two-argument function that is later called with a
 * composer. invoke passes the stored text, modifier, assets, action and hook, plus that composer,
 * to one of two button functions in AppUtils, chosen by the stored variant. The public constructor
 * only reorders its arguments for the private one.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import net.obvario.clupy.model.Assets;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionLambda implements Function2 {
   public ActionLambda(String mainTitleText, Modifier modifier, Assets assets, Action action, Hook hook, int changedFlags, int defaultFlags, int variant){
      this(modifier, assets, action, hook, changedFlags, mainTitleText, defaultFlags, variant);
   }

   @Override
   public final Object invoke(Object $composer, Object flags) {
      // Variant 0 draws the compact button; every other value draws the full one.
      switch (this.nm) {
         case 0: {
            // The flags argument is not read; the stored changed flags, with bit 0 set, go through
            // interleaveBits instead.
            int updatedFlags = UiHelpers.interleaveBits(secondValue | 1);
            AppUtils.compactAssetButton(text, $modifier, $assets, $action, $hook, (Composer) $composer, updatedFlags, mode);
            return Unit.INSTANCE;
         }
         default: {
            int updatedFlags = UiHelpers.interleaveBits(secondValue | 1);
            AppUtils.assetButton(text, $modifier, $assets, $action, $hook, (Composer) $composer, updatedFlags, mode);
            return Unit.INSTANCE;
         }
      }
   }


   private ActionLambda(Modifier modifier, Assets assets, Action action, Hook hook, int firstValue, String mainTitleText, int defaultFlags, int variant) {
      this.$modifier = modifier;
      this.$assets = assets;
      this.$action = action;
      this.$hook = hook;
      // changedFlags from the public constructor ends up here, and defaultFlags ends up in mode.
      this.secondValue = firstValue;
      this.text = mainTitleText;
      this.mode = defaultFlags;
      this.nm = variant;
   }

   public final Assets $assets;
   public final Action $action;
   public final Hook $hook;
   public final int secondValue;
   public final String text;
   public final int mode;
   public final int nm;
   public final Modifier $modifier;
}
