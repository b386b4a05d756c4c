/*
 * A cache whose entries start as a copy of another map's internal map and whose lookups go
 * straight to its own internal map.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class CopyCache extends MapBase {

    /**
     * The int argument is ignored; every cache built this way starts from a copy of
     * CacheConstants.EMPTY.
     */
    public CopyCache(int i) {
        this(CacheConstants.EMPTY);
    }

    public CopyCache(MapBase map) {
        super();
        LinkedHashMap linkedHashMap = map.internalMap;
        this.internalMap.putAll(linkedHashMap);
    }

    @Override
    public final Object get(CacheKey cacheKey) {
        return internalMap.get(cacheKey);
    }
}
