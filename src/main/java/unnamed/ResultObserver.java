package unnamed;

import androidx.lifecycle.Observer;

/**
 * Observes a value for its owner (kind 0: BaseFragmentActivity's network state from
 * ConnectivityMonitor) and keeps the last one it was given.
 */
public final class ResultObserver implements Observer {
    public final Object owner;
    public final int kind;
    public Object lastValue;

    public ResultObserver(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        this.lastValue = value;
    }
}
