/*
 * Implements kx3 by reading a width from an IntrinsicWidthCalculator against the density object
 * and passing each result through density.G. a uses maxIntrinsicWidth and d uses
 * minIntrinsicWidth; b and c take a LayoutDirection and use the direction-specific min and max
 * variants. Each call asks the calculator again, so results follow any change in it. Equality and
 * hashing depend only on the two fields.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class InsetsPaddingValues implements kx3 {
   public final lf1 density;
   public final IntrinsicWidthCalculator insets;

   public InsetsPaddingValues(IntrinsicWidthCalculator insets, ScreenDensity density) {
      this.insets = insets;
      this.density = density;
   }

   @Override
   public final float a() {
      IntrinsicWidthCalculator insets = this.insets;
      lf1 density = this.density;
      return density.G(insets.maxIntrinsicWidth(density));
   }

   @Override
   public final float d() {
      IntrinsicWidthCalculator insets = this.insets;
      lf1 density = this.density;
      return density.G(insets.minIntrinsicWidth(density));
   }

   @Override
   public final int hashCode() {
      // Combines the two field hashes as insets * 31 + density, matching the fields that equals
      // compares; for example, hashes 2 and 5 give 67.
      int result = this.insets.hashCode() * 31;
      return this.density.hashCode() + result;
   }

   @Override
   public final String toString() {
      return "InsetsPaddingValues(insets=" + this.insets + ", density=" + this.density + ")";
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else {
         boolean isSameType = other instanceof InsetsPaddingValues;
         if(!isSameType) {
            return false;
         } else {
            InsetsPaddingValues that = (InsetsPaddingValues)other;
            IntrinsicWidthCalculator otherInsets = that.insets;
            return OffsetMappingUtils.equalsNullable(this.insets, otherInsets)
                  && OffsetMappingUtils.equalsNullable(this.density, that.density);
         }
      }
   }

   @Override
   public final float b(LayoutDirection direction) {
      IntrinsicWidthCalculator insets = this.insets;
      lf1 density = this.density;
      return density.G(insets.minIntrinsicWidthFor(density, direction));
   }

   @Override
   public final float c(LayoutDirection direction) {
      IntrinsicWidthCalculator insets = this.insets;
      lf1 density = this.density;
      return density.G(insets.maxIntrinsicWidthFor(density, direction));
   }
}
