/*
 * Displays text in upper case using the locale set in the public field, without changing the
 * underlying text.
 */
package unnamed;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import java.util.Locale;

public final class UppercaseTransformation implements TransformationMethod {
   public Locale locale;

   @Override
   public final CharSequence getTransformation(CharSequence charSequence, View view) {
      // Null text stays null.
      if (charSequence != null) {
         return charSequence.toString().toUpperCase(this.locale);
      } else {
         return null;
      }
   }

   /**
    * The result does not depend on focus, so nothing happens here.
    */
   @Override
   public final void onFocusChanged(View view, CharSequence charSequence, boolean z, int i, Rect rect) {
   }
}
