/*
 * Implements a snapshot that accepts reads but throws on any state write, reference-counted
 * through f. The read observer is kept in e, and f starts at one reference for the creator: k adds
 * a reference, and l releases one and calls a() when the count reaches zero. Nested snapshots
 * share this id and invalid set and merge the caller's observer with e.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ReadOnlySnapshot extends Unused {
    public final Function1 e;
    public int f = 1;

    public ReadOnlySnapshot(long id, androidx.compose.runtime.snapshots.a invalid, Function1 readObserver) {
        super(id, invalid);
        this.e = readObserver;
    }

    @Override
    public final void c() {
        // Disposal runs once, because the disposed flag turns repeat calls into no-ops. l first
        // releases the creator's reference, and then o runs while Snapshots.lock is held.
        if (this.disposed) {
            return;
        }
        l();
        this.disposed = true;
        synchronized (Snapshots.lock) {
            o();
        }
    }

    @Override
    public final Function1 e() {
        return this.e;
    }

    @Override
    public final boolean f() {
        return true;
    }

    @Override
    public final Function1 i() {
        return null;
    }

    @Override
    public final void k() {
        this.f++;
    }

    @Override
    public final void l() {
        int i = this.f - 1;
        this.f = i;
        if (i == 0) {
            a();
        }
    }

    @Override
    public final void m() {
    }

    @Override
    public final void n(StateRecordOwner state) {
        ObserverHolder holder = Snapshots.observerHolder;
        throw new IllegalStateException("Cannot modify a state object in a read-only snapshot");
    }

    @Override
    public final Unused u(Function1 callback2) {
        Snapshots.ensureOpen(this);
        return new NestedSnapshot(this.id, this.invalid, Snapshots.mergeObservers(callback2, this.e, true), this);
    }
}
