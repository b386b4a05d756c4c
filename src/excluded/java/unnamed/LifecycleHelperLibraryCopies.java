/*
 * The constructor fills the three public slots by kind: weak maps for kind 4, one shared empty
 * list in holder and key for kind 5, and a va3 in holder otherwise. onLifecycleEvent reads the
 * slots as an n33 owner, a Handler and the last task, while unregister reads them as a ScopeSet, a
 * name and a Function0.
 */
package unnamed;

import android.os.Handler;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.WeakHashMap;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.Lifecycle;

/**
 * The library roles that R8 merged into LifecycleHelper: androidx.lifecycle's event dispatch
 * (kind 4/5 and onLifecycleEvent) and a saved-state registry entry (unregister). They call
 * renamed library members; they stay out of the build.
 */
public final class LifecycleHelperLibraryCopies implements ProviderHandle {
    public Object holder;
    public Object key;
    public Object pending;

    public LifecycleHelperLibraryCopies(int kind) {
        switch (kind) {
            case 4:
                this.holder = new WeakHashMap();
                this.key = new WeakHashMap();
                this.pending = new WeakHashMap();
                return;
            case 5:
                this.key = Collections.EMPTY_LIST;
                this.holder = this.key;
                return;
            default:
                this.holder = new va3(8);
                return;
        }
    }

    public void onLifecycleEvent(Lifecycle.Event lifecycleEvent) {
        // Runs the task stored by the previous event before replacing it, so events are dispatched
        // in order.
        EventDispatchTask previous = (EventDispatchTask) this.pending;
        if (previous != null) {
            previous.run();
        }
        EventDispatchTask task = new EventDispatchTask((n33) this.holder, lifecycleEvent);
        this.pending = task;
        ((Handler) this.key).postAtFrontOfQueue(task);
    }

    public void unregister() {
        ScopeSet scopeSet = (ScopeSet) this.holder;
        String name = (String) this.key;
        List list = (List) scopeSet.getValue(name);
        if (list != null) {
            list.remove((Function0) this.pending);
        }
        Collection collection = (Collection) list;
        // The list is written back only while it still has entries; an emptied or absent list is
        // not written back.
        if (collection != null && !collection.isEmpty()) {
            scopeSet.putValue(name, list);
        }
    }
}
