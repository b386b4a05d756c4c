/*
 * Converts between sp and dp with one linear factor: convertSpToDp multiplies by fontScale and
 * convertDpToSp divides by it. Equality and hashing follow the factor's bits through Float.compare
 * and Float.floatToIntBits. As a result, 0.0 and -0.0 differ, while NaN equals itself.
 */
package unnamed;

import androidx.compose.ui.unit.fontscaling.FontScaleConverter;

public final class LinearFontScaleConverter implements FontScaleConverter {
   public final float fontScale;

   public LinearFontScaleConverter(float fontScale) {
      this.fontScale = fontScale;
   }

   @Override
   public float convertDpToSp(float sp) {
      return sp / this.fontScale;
   }

   @Override
   public float convertSpToDp(float nonLinearFontScalingActive) {
      return nonLinearFontScalingActive * this.fontScale;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LinearFontScaleConverter)) {
         return false;
      } else {
         LinearFontScaleConverter that = (LinearFontScaleConverter)other;
         return Float.compare(this.fontScale, that.fontScale) == 0;
      }
   }

   @Override
   public int hashCode() {
      return Float.floatToIntBits(this.fontScale);
   }

   @Override
   public String toString() {
      float fontScale = this.fontScale;
      StringBuilder builder = new StringBuilder("LinearFontScaleConverter(fontScale=");
      return builder.append(fontScale).append(")").toString();
   }
}
