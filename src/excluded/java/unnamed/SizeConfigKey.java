/*
 * Builds a key from an int size and a Bitmap.Config, equal only when both fields match; a() hands
 * the key back to pool through s(this).
 */
package unnamed;

import android.graphics.Bitmap;

public final class SizeConfigKey implements v44 {
   public int sizeKey;
   public Bitmap.Config config;
   public final ra3 pool;

   public SizeConfigKey(ra3 pool) {
      this.pool = pool;
   }

   @Override
   public final void a() {
      this.pool.s(this);
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (other instanceof SizeConfigKey) {
         SizeConfigKey otherKey = (SizeConfigKey)other;
         if (this.sizeKey == otherKey.sizeKey && oo5.b(this.config, otherKey.config)) {
            result = true;
         } else {
            result = false;
         }
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // A null config adds 0 to the hash, so sizeKey 4 with a null config hashes to 124.
      int result = this.sizeKey * 31;
      Bitmap.Config config = this.config;
      return result + (config != null ? config.hashCode() : 0);
   }

   @Override
   public final String toString() {
      return gy4.c(this.sizeKey, this.config);
   }
}
