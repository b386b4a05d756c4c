package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function0;

/**
 * Forwards every StateOwner call unchanged to delegate. Restore, registration, saveability and
 * saving therefore all follow the delegate's rules.
 */
public final class RegistryDelegate implements StateOwner {
    public final SavedStateProvider delegate;
    public final ConnectionTask2 saver;

    public RegistryDelegate(SavedStateProvider delegate, ConnectionTask2 saver) {
        this.delegate = delegate;
        this.saver = saver;
    }

    @Override
    public final Object consumeRestored(String key) {
        return this.delegate.consumeRestored(key);
    }

    @Override
    public final ProviderHandle registerProvider(String str, Function0 action2) {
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
