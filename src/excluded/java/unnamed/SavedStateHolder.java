/*
 * Wraps a SavedStateProvider, forwarding key registration, save and restore calls to it, and
 * lazily creates its own lifecycle registry and saved-state controller. During construction it
 * asks the delegate for a Bundle stored under the saved-state registry key. If one exists, the
 * controller is built at once and restored from that Bundle. The constructor then registers a
 * provider with the delegate under the same key. getPubSub builds the controller with null restore
 * state if the constructor did not, so this class creates at most one controller per instance.
 */
package unnamed;

import android.os.Bundle;

import java.util.Map;
import kotlin.jvm.functions.Function0;

public final class SavedStateHolder implements StateOwner, HasPubSub {
    public final SavedStateProvider delegate;
    public LifecycleRegistry lifecycleRegistry;
    public SavedStateController savedStateRegistry;

    public SavedStateHolder(SavedStateProvider delegate) {
        super();
        this.delegate = delegate;
        // Restores saved state eagerly only when a Bundle was saved under this key. Otherwise the
        // controller is created on first use.
        Object restored = delegate.consumeRestored("androidx.savedstate.SavedStateRegistry");
        Bundle bundle = null;
        if(restored instanceof Bundle) {
            bundle = (Bundle)restored;
        }

        if(bundle != null && this.savedStateRegistry == null) {
            // Built the same way as in getPubSub, so whichever path runs first creates the
            // controller and the other reuses it.
            this.savedStateRegistry = new SavedStateController(new SavedStateRegistryOwner(this, new TaskInvoker(this, 14)));
            SavedStateController controller = this.savedStateRegistry;
            controller.restore(bundle);
        }

        // Registers under the same key that was read above, so the saved state can be restored
        // later.
        delegate.registerProvider("androidx.savedstate.SavedStateRegistry", new TaskInvoker(this, 12));
    }

    @Override
    public final ProviderHandle registerProvider(String key, Function0 provider) {
        return this.delegate.registerProvider(key, provider);
    }

    @Override
    public final boolean canBeSaved(Object value) {
        return this.delegate.canBeSaved(value);
    }

    @Override
    public final Map performSave() {
        return this.delegate.performSave();
    }

    @Override
    public final Object consumeRestored(String key) {
        return this.delegate.consumeRestored(key);
    }

    @Override
    public final TypedHolder getPubSub() {
        if(this.savedStateRegistry == null) {
            this.savedStateRegistry = new SavedStateController(new SavedStateRegistryOwner(this, new TaskInvoker(this, 14)));
            SavedStateController controller = this.savedStateRegistry;
            // No Bundle was found during construction, so the controller is restored from null.
            controller.restore(null);
        }

        SavedStateController current = this.savedStateRegistry;
        // The registry field is cast to TypedHolder, which throws ClassCastException if it holds
        // another type.
        return (TypedHolder) current.registry;
    }

    @Override
    public final LifecycleRegistry getLifecycle() {
        LifecycleRegistry registry = this.lifecycleRegistry;
        // The registry is created on the first call and the same instance is returned on later
        // calls.
        if(registry == null) {
            registry = new LifecycleRegistry(this, false);
            this.lifecycleRegistry = registry;
        }

        return registry;
    }
}
