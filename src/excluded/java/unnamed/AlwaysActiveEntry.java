/*
 * ObserverEntry variant whose shouldBeActive is hard-wired to true; its constructor only forwards
 * both arguments upward.
 */
package unnamed;

public final class AlwaysActiveEntry extends ObserverEntry {
    @Override
    public final boolean shouldBeActive() {
        return true;
    }

    public AlwaysActiveEntry(ObservableData observableData, ValueObserver valueObserver) {
        super(observableData, valueObserver);
    }
}
