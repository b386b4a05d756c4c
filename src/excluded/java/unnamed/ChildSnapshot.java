/*
 * Snapshot that sits over a parent and forwards its id, id set, modification bookkeeping, merge
 * records and pending state to it, or to the root snapshot when the parent is null. The
 * constructor merges the caller's read and write observers with the parent's, and those merged
 * observers are merged again into any nested snapshot or optimistic merge taken from this one.
 * apply, restore, applyChanges, setId and setParent are reported as unsupported instead of acting
 * on this snapshot.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A child snapshot that merges its own read and write observers with those of its parent and
 * delegates its state to the parent.
 */
public final class ChildSnapshot extends BaseSnapshot {
    public final BaseSnapshot parent;
    public final boolean readOnly;
    public final boolean disposeParent;
    public Function1 readObserver;
    public Function1 writeObserver;
    public final long snapshotId;

    /**
     * A child of a mutable snapshot
     */
    public ChildSnapshot(final BaseSnapshot parent, final Function1 readObserver, final Function1 writeObserver, final boolean readOnly, final boolean disposeParent) {
        final SnapshotMarker marker = SnapshotHelpers.marker;
        Function1 parentReadObserver;
        // A null parent, or a parent with no current read observer, falls back to the root
        // snapshot's base read observer, so the root's observer is still merged in.
        if(parent == null || (parentReadObserver = parent.getCurrentReadObserver()) == null) {
            parentReadObserver = SnapshotHelpers.rootSnapshot.baseReadObserver;
        }
        final Function1 mergedReadObserver = SnapshotHelpers.mergeReadObservers(readObserver, parentReadObserver, readOnly);

        Function1 parentWriteObserver;
        // Write observers use the same fallback to the root snapshot's base write observer.
        if(parent == null || (parentWriteObserver = parent.getWriteObserver()) == null) {
            parentWriteObserver = SnapshotHelpers.rootSnapshot.baseWriteObserver;
        }
        final Function1 mergedWriteObserver = SnapshotHelpers.mergeWriteObservers(writeObserver, parentWriteObserver);

        super(0L, androidx.compose.runtime.snapshots.a.e, mergedReadObserver, mergedWriteObserver);
        this.parent = parent;
        this.readOnly = readOnly;
        this.disposeParent = disposeParent;
        // These copy the merged observers the superclass now holds, so getReadObserver,
        // getCurrentReadObserver and getWriteObserver return the merged functions, not the
        // constructor arguments.
        this.readObserver = this.baseReadObserver;
        this.writeObserver = this.baseWriteObserver;
        // A fresh id is drawn here, but getId reports the parent's id, so callers of getId see the
        // parent's value.
        this.snapshotId = ComposeNodes.nextId();
    }

    @Override
    public final void applyChanges(final ChangeSet set) {
        AppUtils.reportUnsupported();
        throw null;
    }

    @Override
    public final void close() {
        // Closing goes to the parent, or to the root snapshot when there is no parent.
        this.getParentSnapshot().close();
    }

    public final BaseSnapshot getParentSnapshot() {
        if(this.parent == null) {
            return SnapshotHelpers.rootSnapshot;
        }

        return this.parent;
    }

    @Override
    public final void dispose() {
        // The parent is disposed only when this child was created with disposeParent set and the
        // parent is non-null; the root fallback is not disposed from here.
        this.disposed = true;
        if(this.disposeParent == true) {
            final BaseSnapshot parent = this.parent;
            if(parent != null) {
                parent.dispose();
            }
        }
    }

    /**
     * Delegates to the parent snapshot.
     */
    @Override
    public final boolean isPending() {
        return this.getParentSnapshot().isPending();
    }

    @Override
    public final Unused optimisticMerge(final Function1 callback2) {
        // The caller's observer is merged with this child's, so both see reads made during the
        // merge.
        final Function1 mergedRead = SnapshotHelpers.mergeReadObservers(callback2, this.readObserver, true);
        if(this.readOnly == true) {
            return this.getParentSnapshot().optimisticMerge(mergedRead);
        }

        // A writable child asks the parent for a merge with no extra observer and wraps the result
        // so reads go through the merged observer.
        return SnapshotHelpers.wrapWithReadObserver(this.getParentSnapshot().optimisticMerge(null), mergedRead, true);
    }

    @Override
    public final void apply() {
        AppUtils.reportUnsupported();
        throw null;
    }

    @Override
    public final void restore() {
        AppUtils.reportUnsupported();
        throw null;
    }

    @Override
    public final BaseSnapshot takeNestedSnapshot(final Function1 callback2, final Function1 callback2_2) {
        final Function1 mergedRead = SnapshotHelpers.mergeReadObservers(callback2, this.readObserver, true);
        final Function1 mergedWrite = SnapshotHelpers.mergeWriteObservers(callback2_2, this.writeObserver);
        if(this.readOnly == true) {
            // A read-only child adds no wrapper: the parent's nested snapshot receives both merged
            // observers directly.
            return this.getParentSnapshot().takeNestedSnapshot(mergedRead, mergedWrite);
        }

        // Otherwise the parent's nested snapshot gets only the write observer and is wrapped in a
        // new writable child that owns it (disposeParent true), so disposing that child also
        // disposes the nested snapshot.
        return new ChildSnapshot(this.getParentSnapshot().takeNestedSnapshot(null, mergedWrite), mergedRead, mergedWrite, false, true);
    }

    @Override
    public final androidx.compose.runtime.snapshots.a getSnapshotIdSet() {
        return this.getParentSnapshot().getSnapshotIdSet();
    }

    @Override
    public final void setId(final long n) {
        AppUtils.reportUnsupported();
        throw null;
    }

    @Override
    public final ComposeNodes getModifiedSet() {
        return this.getParentSnapshot().getModifiedSet();
    }

    @Override
    public final int getModifiedCount() {
        return this.getParentSnapshot().getModifiedCount();
    }

    @Override
    public final void setModifiedCount(final int n) {
        this.getParentSnapshot().setModifiedCount(n);
    }

    @Override
    public final long getId() {
        return this.getParentSnapshot().getId();
    }

    @Override
    public final void recordModified(final TrackedState state) {
        this.getParentSnapshot().recordModified(state);
    }

    @Override
    public final ChangeSet getMergeRecords() {
        return this.getParentSnapshot().getMergeRecords();
    }

    @Override
    public final void setParent(final androidx.compose.runtime.snapshots.a a) {
        AppUtils.reportUnsupported();
        throw null;
    }

    @Override
    public final Function1 getReadObserver() {
        return this.readObserver;
    }

    @Override
    public final Function1 getWriteObserver() {
        return this.writeObserver;
    }

    @Override
    public final Function1 getCurrentReadObserver() {
        return this.readObserver;
    }
}
