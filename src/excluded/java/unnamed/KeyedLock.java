/*
 * Looks up or creates the lock for a key in a static map and gives each new instance that lock.
 * When the flag is set, it also builds a tracker holder from the same key.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Lock shared by every instance created with the same key.
 */
public final class KeyedLock {
    public final ReentrantLock lock;
    public final TypedHolder tracker;

    public static final BaseViewStrategy lockMonitor = new BaseViewStrategy(3);

    public static final LinkedHashMap locks = new LinkedHashMap();

    public KeyedLock(String key, boolean tracker) {
        ReentrantLock targetLock;
        Object syncLock = lockMonitor;
        // The lookup and insert run under the static monitor, so two threads creating the first
        // instance for the same key cannot install two different locks for it.
        synchronized (syncLock) {
            LinkedHashMap lockMap = locks;
            Object lockEntry = lockMap.get(key);
            if (lockEntry == null) {
                lockEntry = new ReentrantLock();
                lockMap.put(key, lockEntry);
            }
            targetLock = (ReentrantLock) lockEntry;
        }

        this.lock = targetLock;
        TypedHolder trackerHolder = null;
        if (tracker) {
            // The tracker is created per instance, not shared, and stays null when the flag is
            // false.
            trackerHolder = new TypedHolder(key, 13);
        }
        this.tracker = trackerHolder;
    }
}
