/*
 * Merges restored bundle state with the state of each registered saved-state handle. restoreState
 * takes the bundle the owner holds under the SavedStateHandlesProvider key, layers it over any
 * state already held here, and marks the saver restored. saveState copies that held state, adds
 * each handle's bundle under the handle's key, and clears the restored flag. The handles registry
 * is built lazily from the view-model owner on first access.
 */
package unnamed;

import android.os.Bundle;

import java.util.Arrays;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import androidx.lifecycle.SavedStateHandle;
import kotlin.LazyKt;
import androidx.core.os.BundleKt;

public final class BundleSaver implements StateSaveProvider {
    /**
     * Lets restoreState merge from the owner only once between saveState calls; saveState sets it
     * back to false.
     */
    public boolean isRestored;
    public final TypedHolder owner;
    public final LazyValue handlesHolder;
    public Bundle savedState;

    public BundleSaver(TypedHolder typedHolder, ViewModelOwner viewModelOwner) {
        typedHolder.getClass();
        this.owner = typedHolder;
        this.handlesHolder = LazyKt.lazy(new TaskInvoker(viewModelOwner, 13));
    }

    @Override
    public final Bundle saveState() {
        Bundle bundleOf = BundleKt.bundleOf(Arrays.copyOf(new Pair[0], 0));
        Bundle bundle = this.savedState;
        if (bundle != null) {
            bundleOf.putAll(bundle);
        }
        for (Map.Entry entry : (Set<Map.Entry>) ((HandlesRegistry) this.handlesHolder.getValue()).handles.entrySet()) {
            String key = (String) entry.getKey();
            Bundle handleState = ((BundleProducer) ((SavedStateHandle) entry.getValue()).savedStateHandle.savedStateProvider).produce();
            // Handles with empty state are skipped, so the result holds no empty entries. A
            // handle's key replaces any same-named entry copied from savedState.
            if (!handleState.isEmpty()) {
                key.getClass();
                bundleOf.putBundle(key, handleState);
            }
        }
        this.isRestored = false;
        return bundleOf;
    }

    public final void restoreState() {
        if (!this.isRestored) {
            Bundle bundle = this.owner.consumeRestoredState("androidx.lifecycle.internal.SavedStateHandlesProvider");
            Bundle bundleOf = BundleKt.bundleOf(Arrays.copyOf(new Pair[0], 0));
            Bundle bundle2 = this.savedState;
            if (bundle2 != null) {
                bundleOf.putAll(bundle2);
            }
            if (bundle != null) {
                // Owner state is added last, so on a key clash it replaces the state already held
                // here.
                bundleOf.putAll(bundle);
            }
            this.savedState = bundleOf;
            this.isRestored = true;
            // Touches the lazy holder so the handles are created.
            HandlesRegistry handles = (HandlesRegistry) this.handlesHolder.getValue();
        }
    }
}
