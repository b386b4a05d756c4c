/*
 * Provides a singleton INSTANCE that owns a thread-safe ConcurrentHashMap of entries, alongside a
 * shared EMPTY TypedHolder constant.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class KeyedCacheHolder {
    public static final TypedHolder EMPTY = new TypedHolder("", 14);
    public static final KeyedCacheHolder INSTANCE = new KeyedCacheHolder();
    public final ConcurrentHashMap entries = new ConcurrentHashMap<>();
}
