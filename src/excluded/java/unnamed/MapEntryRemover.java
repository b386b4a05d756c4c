package unnamed;

import java.util.Map;
import kotlinx.coroutines.DisposableHandle;

/**
 * A dispose handle that writes one holder's saved state back into the store under its key.
 */
public final class MapEntryRemover implements DisposableHandle {
    public final SaveableStateStore map;
    public final Object key;
    public final SavedStateHolder value;

    public MapEntryRemover(SaveableStateStore store, Object obj, SavedStateHolder savedStateHolder) {
        this.map = store;
        this.key = obj;
        this.value = savedStateHolder;
    }

    // Stores the holder's state under its key, or drops the key when nothing was saved,
    // as long as the holder is still the one registered for that key.
    @Override
    public final void dispose() {
        SaveableStateStore store = this.map;
        ScopeSet scopeSet = store.holders;
        Object obj = this.key;
        Object current = scopeSet.get(obj);
        SavedStateHolder savedStateHolder = this.value;
        // This is an identity check. If another holder has been registered under the same key
        // since this handle was made, its state is left untouched.
        if (current == savedStateHolder) {
            Map map = store.savedStates;
            Map saved = savedStateHolder.save();
            if (saved.isEmpty()) {
                map.remove(obj);
            } else {
                map.put(obj, saved);
            }
        }
    }
}
