/*
 * Coordinates two load requests under one lock. The primary runs first. If addChild reports that
 * the primary failed, the secondary is started as a fallback. Each side's state lives in its own
 * field, starts at CLEARED, and is read and changed only inside synchronized(lock). Success and
 * the secondary's failure are forwarded to the parent NodeTree. Permission queries ask the parent
 * before checking this pair. Both request fields must be set before begin, clear, pause or the
 * status queries run, because those calls dereference them directly.
 */
package unnamed;

import com.bumptech.glide.request.RequestCoordinator$RequestState;

public final class RequestCoordinatorPair implements NodeTree, LoadRequest {

    /**
     * Optional enclosing tree. When it is null, this pair is its own root and permission checks
     * look only at its own requests.
     */
    public final NodeTree parent;
    /**
     * Monitor held by every method here except isEquivalentTo.
     */
    public final Object lock;
    public volatile LoadRequest primaryRequest;
    public volatile LoadRequest secondaryRequest;
    public RequestCoordinator$RequestState primaryState;
    public RequestCoordinator$RequestState secondaryState;

    public RequestCoordinatorPair(Object lock, NodeTree parent) {
        // Both sides start CLEARED, so isCleared is true and isRunning is false until begin is
        // called.
        RequestCoordinator$RequestState requestCoordinator$RequestState = RequestCoordinator$RequestState.CLEARED;
        this.primaryState = requestCoordinator$RequestState;
        this.secondaryState = requestCoordinator$RequestState;
        this.lock = lock;
        this.parent = parent;
    }

    @Override
    public boolean hasChildren() {
        boolean hasChildren;
        synchronized (this.lock) {
            // True if either request reports children.
            hasChildren = this.primaryRequest.hasChildren() || this.secondaryRequest.hasChildren();
        }
        return hasChildren;
    }

    @Override
    public void addChild(LoadRequest request) {
        synchronized (this.lock) {
            // Any request other than the secondary is treated as a failure of the primary.
            if (!request.equals(this.secondaryRequest)) {
                // The primary request failed: fall back to the secondary one.
                this.primaryState = RequestCoordinator$RequestState.FAILED;
                // Starts the secondary only once. A repeated primary failure while the secondary
                // is already RUNNING changes nothing else.
                if (this.secondaryState != RequestCoordinator$RequestState.RUNNING) {
                    this.secondaryState = RequestCoordinator$RequestState.RUNNING;
                    this.secondaryRequest.begin();
                }
                // The parent is not told about a primary failure. Only the secondary's failure
                // reaches it.
                return;
            }
            this.secondaryState = RequestCoordinator$RequestState.FAILED;
            if (this.parent != null) {
                this.parent.addChild(this);
            }
        }
    }

    @Override
    public void removeChild(LoadRequest request) {
        synchronized (this.lock) {
            // Marks whichever side succeeded. The parent is notified in every case, even when the
            // request matches neither side.
            if (request.equals(this.primaryRequest)) {
                this.primaryState = RequestCoordinator$RequestState.SUCCESS;
            } else if (request.equals(this.secondaryRequest)) {
                this.secondaryState = RequestCoordinator$RequestState.SUCCESS;
            }
            if (this.parent != null) {
                this.parent.removeChild(this);
            }
        }
    }

    @Override
    public void clear() {
        synchronized (this.lock) {
            RequestCoordinator$RequestState requestCoordinator$RequestState = RequestCoordinator$RequestState.CLEARED;
            this.primaryState = requestCoordinator$RequestState;
            // The primary is always cleared. The secondary is cleared only if its state is not
            // already CLEARED.
            this.primaryRequest.clear();
            if (this.secondaryState != requestCoordinator$RequestState) {
                this.secondaryState = requestCoordinator$RequestState;
                this.secondaryRequest.clear();
            }
        }
    }

    @Override
    public boolean containsChild(LoadRequest request) {
        boolean z;
        synchronized (this.lock) {
            NodeTree nodeTree = this.parent;
            // Only the primary request qualifies, and only when the parent, if there is one, also
            // allows this pair.
            z = (nodeTree == null || nodeTree.containsChild(this)) && request.equals(this.primaryRequest);
        }
        return z;
    }

    @Override
    public boolean isComplete() {
        boolean z;
        synchronized (this.lock) {
            RequestCoordinator$RequestState requestCoordinator$RequestState = this.primaryState;
            RequestCoordinator$RequestState requestCoordinator$RequestState2 = RequestCoordinator$RequestState.SUCCESS;
            // The pair counts as complete as soon as either side has succeeded.
            z = requestCoordinator$RequestState == requestCoordinator$RequestState2 || this.secondaryState == requestCoordinator$RequestState2;
        }
        return z;
    }

    @Override
    public boolean isEquivalentTo(LoadRequest other) {
        if (!(other instanceof RequestCoordinatorPair)) {
            return false;
        }
        RequestCoordinatorPair requestCoordinatorPair = (RequestCoordinatorPair) other;
        // Both primaries must match and both secondaries must match. This check runs without
        // taking the lock.
        return this.primaryRequest.isEquivalentTo(requestCoordinatorPair.primaryRequest)
                && this.secondaryRequest.isEquivalentTo(requestCoordinatorPair.secondaryRequest);
    }

    @Override
    public void pause() {
        synchronized (this.lock) {
            // Only RUNNING requests are paused. Requests in any other state are left as they are.
            if (this.primaryState == RequestCoordinator$RequestState.RUNNING) {
                this.primaryState = RequestCoordinator$RequestState.PAUSED;
                this.primaryRequest.pause();
            }
            if (this.secondaryState == RequestCoordinator$RequestState.RUNNING) {
                this.secondaryState = RequestCoordinator$RequestState.PAUSED;
                this.secondaryRequest.pause();
            }
        }
    }

    @Override
    public NodeTree getRoot() {
        NodeTree root;
        synchronized (this.lock) {
            NodeTree nodeTree = this.parent;
            // Walks up to the topmost tree, or returns this pair when it has no parent.
            root = nodeTree != null ? nodeTree.getRoot() : this;
        }
        return root;
    }

    @Override
    public boolean canAttach(LoadRequest request) {
        boolean z;
        synchronized (this.lock) {
            NodeTree nodeTree = this.parent;
            boolean z2 = false;
            // Example: while the primary is RUNNING, the primary request may attach and the
            // secondary may not. After a primary failure, the secondary may attach only in SUCCESS
            // or FAILED, not while RUNNING.
            if (nodeTree == null || nodeTree.canAttach(this)) {
                // Once the primary failed, only a finished secondary may attach.
                if (this.primaryState != RequestCoordinator$RequestState.FAILED ? request.equals(this.primaryRequest) : request.equals(this.secondaryRequest) && (this.secondaryState == RequestCoordinator$RequestState.SUCCESS || this.secondaryState == RequestCoordinator$RequestState.FAILED)) {
                    z2 = true;
                }
            }
            z = z2;
        }
        return z;
    }

    @Override
    public boolean canDetach(LoadRequest request) {
        boolean z;
        synchronized (this.lock) {
            NodeTree nodeTree = this.parent;
            // Only the parent's answer matters here. The request argument is never examined.
            z = nodeTree == null || nodeTree.canDetach(this);
        }
        return z;
    }

    @Override
    public boolean isRunning() {
        boolean z;
        synchronized (this.lock) {
            RequestCoordinator$RequestState requestCoordinator$RequestState = this.primaryState;
            RequestCoordinator$RequestState requestCoordinator$RequestState2 = RequestCoordinator$RequestState.RUNNING;
            // The pair counts as running while either side is RUNNING.
            z = requestCoordinator$RequestState == requestCoordinator$RequestState2 || this.secondaryState == requestCoordinator$RequestState2;
        }
        return z;
    }

    @Override
    public boolean isCleared() {
        boolean z;
        synchronized (this.lock) {
            RequestCoordinator$RequestState requestCoordinator$RequestState = this.primaryState;
            RequestCoordinator$RequestState requestCoordinator$RequestState2 = RequestCoordinator$RequestState.CLEARED;
            // Cleared only when both sides are CLEARED.
            z = requestCoordinator$RequestState == requestCoordinator$RequestState2 && this.secondaryState == requestCoordinator$RequestState2;
        }
        return z;
    }

    @Override
    public void begin() {
        synchronized (this.lock) {
            RequestCoordinator$RequestState requestCoordinator$RequestState = this.primaryState;
            RequestCoordinator$RequestState requestCoordinator$RequestState2 = RequestCoordinator$RequestState.RUNNING;
            // begin starts only the primary, and repeated calls while it is RUNNING do nothing.
            // The secondary waits for a primary failure.
            if (requestCoordinator$RequestState != requestCoordinator$RequestState2) {
                this.primaryState = requestCoordinator$RequestState2;
                this.primaryRequest.begin();
            }
        }
    }
}
