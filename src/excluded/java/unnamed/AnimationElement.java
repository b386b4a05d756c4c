/*
 * Holds an animation spec and turns it into an androidx.compose.animation.d node, creating one in
 * i and writing the spec into an existing one in j. Equality and hashing depend only on the spec.
 */
package unnamed;

final class AnimationElement extends sj3 {
   public final bk5 spec;

   public AnimationElement(bk5 spec) {
      this.spec = spec;
   }

   @Override
   public final boolean equals(Object obj) {
      if (obj instanceof AnimationElement && ((AnimationElement) obj).spec.equals(this.spec)) {
         l10 alignment = AlignmentDefaults.defaultAlignment;
         if (alignment.equals(alignment)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      int specHash = this.spec.hashCode() * 31;
      // Both -1.0F terms are fixed, so only the spec changes the hash, which keeps it consistent
      // with equals.
      int biasHash = Float.floatToIntBits(-1.0F) * 31;
      return (Float.floatToIntBits(-1.0F) + biasHash + specHash) * 31;
   }

   @Override
   public final BaseViewModel i() {
      return new androidx.compose.animation.d(this.spec);
   }

   @Override
   public final void j(BaseViewModel node) {
      ((androidx.compose.animation.d) node).o = this.spec;
   }
}
