/*
 * Wraps a provider so its value is computed once and then returned on every call, with creation
 * guarded by a lock on the wrapper.
 */
package unnamed;

import dagger.internal.Provider;

public final class CachedProvider implements Provider {
    public static final Object UNSET = new Object();
    /**
     * UNSET marks a value not yet computed. Both fields are volatile, so the unlocked read sees a
     * fully published value.
     */
    public volatile Object value;
    public volatile Provider delegate;

    @Override
    public final Object get() {
        Object result = this.value;
        // The check is repeated inside the lock so that only one thread calls the delegate.
        if (result == UNSET) {
            synchronized (this) {
                result = this.value;
                if (result == UNSET) {
                    result = this.delegate.get();
                    // A recursive get during delegate.get may already have stored a value. A
                    // different result then throws, while an identical one is accepted.
                    Object currentValue = this.value;
                    if (currentValue != UNSET && currentValue != result) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + currentValue + " & " + result + ". This is likely due to a circular dependency.");
                    }
                    this.value = result;
                    // The delegate is dropped once the value is cached, so it is never called
                    // again.
                    this.delegate = null;
                }
            }
        }
        return result;
    }

    /**
     * An already cached provider is returned as-is rather than wrapped a second time.
     */
    public static Provider wrap(Provider provider) {
        if (provider instanceof CachedProvider) {
            return provider;
        }
        CachedProvider cached = new CachedProvider();
        cached.value = UNSET;
        cached.delegate = provider;
        return cached;
    }
}
