/*
 * Forwards a boolean change to every listener in the holder's set, after
 * ThreadChecks.checkThread() has run.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;

public final class ListenerBroadcaster implements ListenerCallback {
    public final ListenerOwner holder;

    public ListenerBroadcaster(ListenerOwner holder) {
        this.holder = holder;
    }

    @Override
    public final void dispatchChanged(boolean state) {
        ThreadChecks.checkThread();
        ArrayList arrayList;
        synchronized (this.holder) {
            // Copying the set under the holder's lock and calling listeners after releasing it
            // lets a listener add or remove listeners during dispatch without a
            // ConcurrentModificationException. Call order follows HashSet iteration.
            arrayList = new ArrayList(((HashSet) this.holder.listeners));
        }
        int i = 0;
        for (int size = arrayList.size(); i < size; i = (i + 1)) {
            ((ListenerCallback) arrayList.get(i)).dispatchChanged(state);
        }
    }
}
