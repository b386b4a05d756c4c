package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

// Atomically moves an int field from 0 to -1, and resets it back to 0.
public final class AtomicFlagAccessor extends LayoutUtils {
    public final AtomicIntegerFieldUpdater updater;

    public AtomicFlagAccessor(AtomicIntegerFieldUpdater updater) {
        this.updater = updater;
    }

    @Override
    public final boolean canHandle(FlagHolder node) {
        // Only the caller that swaps 0 to -1 gets true. Later calls get false until handle resets
        // the field. The updater requires a volatile int field.
        return updater.compareAndSet(node, 0, -1);
    }

    @Override
    public final void handle(FlagHolder node) {
        updater.set(node, 0);
    }
}
