/*
 * A composable slot that takes a String, a Composer and changed flags, and draws the drawable with
 * resource id as an Image. Kind 0 draws it with an empty content description and padding(2, 0, 0,
 * 0) applied to ComponentSizes.EMPTY. Any other kind draws it at size 20 with content description
 * "Emoji" and passes ColorDefaults.DEFAULT. Both paths return Unit.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.foundation.ImageKt;

public final class EmojiLabelComposable implements ComposableSlot {
   public final int kind;
   public final int id;

   public EmojiLabelComposable(int id, int kind) {
      this.kind = kind;
      this.id = id;
   }

   @Override
   public final Object invoke(Object first, Object second, Object third) {
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      int id = this.id;
      switch(kind) {
      case 0:
         String label = (String)first;
         Composer composer = (Composer)second;
         int changed = (Integer)third;
         // getClass() throws NullPointerException for a null label before anything is drawn.
         label.getClass();
         // composer.shouldExecute decides from the changed bits whether the Image call runs;
         // otherwise skipToGroupEnd keeps the previous output.
         if(composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(id, composer, 0), "", ComposeBridges.padding(ComponentSizes.EMPTY, 2.0F, 0.0F, 0.0F, 0.0F),
                  null, null, 0.0F, null, composer, 56, 120);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      default:
         String emojiLabel = (String)first;
         Composer emojiComposer = (Composer)second;
         int emojiChanged = (Integer)third;
         emojiLabel.getClass();
         if(emojiComposer.shouldExecute((emojiChanged & 0x11) != 16, emojiChanged & 1)) {
            ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(id, emojiComposer, 0), "Emoji", ComponentSizes.sized(Modifier.Companion, 20.0F),
                  null, ColorDefaults.DEFAULT, 0.0F, null, emojiComposer, 25016, 104);
         } else {
            emojiComposer.skipToGroupEnd();
         }

         return unit;
      }
   }
}
