/*
 * Collects PendingRequest objects for one owner and index, each built from the owner's key and
 * context.
 */
package unnamed;

import java.util.ArrayList;

public final class PendingRequestBatch {
    public final RequestSource owner;
    public final int index;
    public final ArrayList requests;

    public PendingRequestBatch(RequestSource owner, int index) {
        this.owner = owner;
        this.index = index;
        requests = new ArrayList<>();
    }

    /**
     * Returns without adding while the owner's key is null; key and context are read at call time,
     * not at construction.
     */
    public final void addRequest(int i) {
        RequestSource owner = this.owner;
        RequestKey key = owner.key;
        if (key == null) {
            return;
        }
        RequestContext context = owner.context;
        PendingRequest pendingRequest = new PendingRequest(key, i, context, null);
        this.requests.add(pendingRequest);
    }
}
