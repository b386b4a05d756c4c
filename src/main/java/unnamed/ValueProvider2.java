package unnamed;

/**
 * Combines a delegated property with an action; get() supplies the value.
 */
public interface ValueProvider2 extends DelegatedProperty, Action2 {

    // Retrieves the current value.
    public abstract Object get();
}
