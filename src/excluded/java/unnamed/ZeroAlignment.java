/*
 * Subclass of hx1 whose a() always returns 0; owner is passed straight to super.
 */
package unnamed;

public final class ZeroAlignment extends hx1 {
   @Override
   public final float a() {
      return 0.0F;
   }

   public ZeroAlignment(kx1 owner) {
      super(owner);
   }
}
