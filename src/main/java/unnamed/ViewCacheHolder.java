/*
 * Holds one static concurrent map, shared process-wide and empty at start.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public abstract class ViewCacheHolder {
    public static final ConcurrentHashMap cache = new ConcurrentHashMap();
}
