/*
 * Writable snapshot that stands for global state. close runs under SnapshotState.lock, and nested
 * snapshots are created inside SnapshotState.runLocked with the observers wrapped in lambdas.
 * Entering or exiting nesting goes to AppUtils.throwUnsupported, apply always throws, and
 * refreshGlobal just advances SnapshotState.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class GlobalSnapshot extends WritableSnapshot {
	public GlobalSnapshot(long snapshotId, androidx.compose.runtime.snapshots.a snapshotSet, Function1 observer, Function1 secondObserver) {
		super(snapshotId, snapshotSet, observer, secondObserver);
	}

	@Override
	public final void close() {
		synchronized (SnapshotState.lock) {
			closeLocked();
		}
	}

	@Override
	public final void enterNested() {
		AppUtils.throwUnsupported();
		// throw null follows the call so the method cannot fall through without a value.
		throw null;
	}

	@Override
	public final void exitNested() {
		AppUtils.throwUnsupported();
		throw null;
	}

	@Override
	public final void refreshGlobal() {
		SnapshotState.advance();
	}

	@Override
	public final Unused takeNestedSnapshot(Function1 observer) {
		ReadObserverLambda readObserver = new ReadObserverLambda(observer, 0);
		// The read observer is wrapped so the read-only snapshot is built under the lock; the
		// result is cast to ReadOnlySnapshot.
		return (ReadOnlySnapshot) SnapshotState.runLocked(new LambdaAdapter(readObserver, 4));
	}

	@Override
	public final WritableSnapshot takeNestedMutableSnapshot(Function1 observer, Function1 secondObserver) {
		ObserverLambda observers = new ObserverLambda(8, observer, secondObserver);
		return (WritableSnapshot) SnapshotState.runLocked(new LambdaAdapter(observers, 4));
	}

	@Override
	public final ComposeNodes apply() {
		// Unconditional: this snapshot is moved forward through SnapshotState.advance, never
		// applied.
		throw new IllegalStateException("Cannot apply the global snapshot directly. Call Snapshot.advanceGlobalSnapshot".toString());
	}
}
