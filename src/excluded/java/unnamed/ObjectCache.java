/*
 * Pairs a CacheSource with a HashMap that starts empty.
 */
package unnamed;

import java.util.HashMap;

public final class ObjectCache {
   public final HashMap cache = new HashMap<>();
   public final CacheSource source;

   public ObjectCache(CacheSource source) {
      this.source = source;
   }
}
