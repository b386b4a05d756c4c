/*
 * Pairs a SaveableStateRegistry with a Function0 saver in one object that acts as a registry
 * itself.
 */
package unnamed;

import androidx.compose.runtime.saveable.SaveableStateRegistry;
import java.util.Map;
import kotlin.jvm.functions.Function0;

/**
 * Forwards every SaveableStateRegistry call unchanged to delegate. Restore, registration, saveability and
 * saving therefore all follow the delegate's rules.
 */
public final class RegistryDelegate implements SaveableStateRegistry {
    public final SaveableStateRegistry delegate;
    /**
     * Stored alongside the delegate; none of this class's methods invoke it.
     */
    public final Function0 saver;

    public RegistryDelegate(SaveableStateRegistry delegate, Function0 saver) {
        this.delegate = delegate;
        this.saver = saver;
    }

    @Override
    public final Object consumeRestored(String key) {
        return this.delegate.consumeRestored(key);
    }

    @Override
    public final SaveableStateRegistry.Entry registerProvider(String str, Function0 action2) {
        return this.delegate.registerProvider(str, action2);
    }

    @Override
    public final boolean canBeSaved(Object objValue) {
        return this.delegate.canBeSaved(objValue);
    }

    @Override
    public final Map performSave() {
        return this.delegate.performSave();
    }
}
