/*
 * Coroutine context element registered under the given key, with one shared DefaultFactory.
 */
package unnamed;

public final class ListenerHolder extends BaseCoroutineContextElement {
    public static final DefaultFactory FACTORY = new DefaultFactory();

    public ListenerHolder(ContextKey key) {
        super(key);
    }
}
