/*
 * Replays one of two selection composables as a Function2 of Composer and Integer. Kind 0 calls
 * AppUtils.selectionContainer and any other kind calls SelectionComposables.selectionArea. Both
 * get the stored selection and content, plus the stored flags with bit 0 set and then passed
 * through ComposeFlags.updateChangedFlags. It always returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionInvoker implements Function2 {
   public final androidx.compose.foundation.text.selection.f selection;
   public final androidx.compose.runtime.internal.ComposableLambdaImpl content;
   public final int flags;
   public final int kind;

   public ActionInvoker(androidx.compose.foundation.text.selection.f selection, androidx.compose.runtime.internal.ComposableLambdaImpl content, int flags, int kind) {
      this.kind = kind;
      this.selection = selection;
      this.content = content;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      int flags = this.flags;
      androidx.compose.runtime.internal.ComposableLambdaImpl content = this.content;
      androidx.compose.foundation.text.selection.f selection = this.selection;
      // The Composer arrives as the first argument. The Integer second argument is only
      // null-checked through getClass, and its value is never read.
      Composer composer = (Composer) composerArg;
      ((Integer) changedArg).getClass();
      switch (kind) {
         case 0: {
            AppUtils.selectionContainer(selection, content, composer, ComposeFlags.updateChangedFlags(flags | 1));
            return unit;
         }
         default: {
            SelectionComposables.selectionArea(selection, content, composer, ComposeFlags.updateChangedFlags(flags | 1));
            return unit;
         }
      }
   }
}
