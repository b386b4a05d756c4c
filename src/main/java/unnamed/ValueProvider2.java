package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Combines a delegated property with an action; get() supplies the value.
 */
public interface ValueProvider2 extends kotlin.reflect.KProperty, Function0 {

    // Retrieves the current value.
    public abstract Object get();
}
