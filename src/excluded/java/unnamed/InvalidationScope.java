/*
 * Represents one invalidation scope tied to an owner. isValid needs both an owner and a pending
 * check that reports valid. invalidate forwards to the owner, and release detaches the scope. Once
 * release has cleared the owner, isValid returns false and invalidate returns IGNORED. flags holds
 * bit flags, one of which setPending toggles.
 */
package unnamed;

import androidx.compose.runtime.InvalidationResult;

public final class InvalidationScope {
    public Checker pendingCheck;
    public int index;
    public InvalidationOwner owner;
    public StateRef stateRef;
    public int flags;
    public ScopeBlock tracker;
    public ScopeSet listenerRef;

    public InvalidationScope(InvalidationOwner owner) {
        this.owner = owner;
    }

    public final boolean isValid() {
        InvalidationOwner owner = this.owner;
        if (owner != null) {
            Checker check = this.pendingCheck;
            if (check != null) {
                if (check.isValid()) {
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    /**
     * A missing owner and a null result from the owner both become InvalidationResult.IGNORED, so
     * callers never receive null.
     */
    public final InvalidationResult invalidate(Object obj) {
        InvalidationOwner owner = this.owner;
        InvalidationResult result = null;
        if (owner != null) {
            result = owner.invalidate(this, obj);
        }
        return result != null ? result : InvalidationResult.IGNORED;
    }

    public final void release() {
        InvalidationOwner invalidationOwner = this.owner;
        if (invalidationOwner != null) {
            // The owner is marked before its release observer is notified, and only then are this
            // scope's references cleared.
            invalidationOwner.scopesReleased = true;
            invalidationOwner.releaseObserver.b();
        }
        this.owner = null;
        this.stateRef = null;
        this.listenerRef = null;
        this.tracker = null;
    }

    // Bit 0x20 of flags marks the scope as pending.
    public final void setPending(boolean z) {
        int i;
        int current = this.flags;
        if (z) {
            i = current | 32;
        } else {
            // -33 is the bitwise complement of 32, so only bit 0x20 is cleared; for example, flags
            // 0x31 becomes 0x11.
            i = current & -33;
        }
        this.flags = i;
    }
}
