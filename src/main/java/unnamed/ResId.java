/*
 * Integer resource id used as a ResourceKey. Equality and hash both come from resId alone, so
 * instances with the same id are interchangeable as keys. toString uses FormatUtils.wrap with the
 * "Res(resId=" prefix and ")" suffix.
 */
package unnamed;

public final class ResId implements ResourceKey {
   public final int resId;

   public ResId(int resId) {
      this.resId = resId;
   }

   @Override
   public final String toString() {
      return FormatUtils.wrap(this.resId, "Res(resId=", ")");
   }

   @Override
   public final int hashCode() {
      return this.resId;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else {
         boolean isResId = other instanceof ResId;
         if(!isResId) {
            return false;
         } else {
            ResId that = (ResId)other;
            int own = this.resId;
            int theirs = that.resId;
            if(own != theirs) {
               return false;
            } else {
               return true;
            }
         }
      }
   }
}
