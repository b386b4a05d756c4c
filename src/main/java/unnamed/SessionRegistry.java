/*
 * Provides a process-wide singleton that holds one sorted concurrent map and two concurrent hash
 * maps, all empty at construction, along with a shared logger named after the class.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.logging.Logger;

public final class SessionRegistry {
    public static final Logger LOGGER = Logger.getLogger(SessionRegistry.class.getName());
    public static final SessionRegistry INSTANCE = new SessionRegistry();
    public final ConcurrentSkipListMap sortedEntries;
    public final ConcurrentHashMap byName;
    public final ConcurrentHashMap byRoute;

    public SessionRegistry() {
        new ConcurrentSkipListMap();
        // The skip-list map keeps its keys in natural order unless given a comparator, so the keys
        // put into it must be mutually comparable.
        this.sortedEntries = new ConcurrentSkipListMap();
        this.byName = new ConcurrentHashMap();
        this.byRoute = new ConcurrentHashMap();
        new ConcurrentHashMap();
    }
}
