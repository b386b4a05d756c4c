/*
 * When connectivity comes back, restarts the pool's unfinished requests while holding the lock.
 * Each request that is neither complete nor cleared is cleared first. It is then queued as pending
 * if the pool is paused, or begun at once. A loss of connectivity does nothing.
 */
package unnamed;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class PoolReleaseListener implements ListenerCallback {
    public final TrackerOwner lock;
    public final ListenerOwner pool;

    public PoolReleaseListener(TrackerOwner lock, ListenerOwner pool) {
        this.lock = lock;
        this.pool = pool;
    }

    @Override
    public final void onConnectivityChanged(boolean booleanValue) {
        if (booleanValue) {
            synchronized (lock) {
                ListenerOwner listenerOwner = pool;
                Iterator it = CollectionUtils.snapshot((Set) listenerOwner.requests).iterator();
                while (it.hasNext()) {
                    TrackedRequest request = (TrackedRequest) it.next();
                    // Finished and already-cleared requests are left as they are.
                    if (!(request.isComplete() || request.isCleared())) {
                        request.clear();
                        // While paused, a cleared request waits in the pending set instead of
                        // running now.
                        if (listenerOwner.paused) {
                            ((HashSet) listenerOwner.pendingRequests).add(request);
                        } else {
                            request.begin();
                        }
                    }
                }
            }
        }
    }
}
