/*
 * Builds a new ExecutorHolder on each get() call from five injected providers, querying each
 * provider once per call in constructor order. The providers themselves are fixed at construction.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class DependencyProvider implements ObjectFactory {
    public final Provider2 executorProvider;
    public final Provider2 registryProvider;
    public final ValueProvider viewModelMapProvider;
    public final Provider2 storeProvider;
    public final Provider2 secondStoreProvider;

    public DependencyProvider(
            Provider2 provider,
            Provider2 provider2,
            ValueProvider valueProvider,
            Provider2 provider3,
            Provider2 provider4
    ) {
        this.executorProvider = provider;
        this.registryProvider = provider2;
        this.viewModelMapProvider = valueProvider;
        this.storeProvider = provider3;
        this.secondStoreProvider = provider4;
    }

    @Override
    public final Object get() {
        // Each provider result is cast to the type the holder expects, so a provider yielding
        // another type fails here with ClassCastException; the two store providers fill the fourth
        // and fifth arguments in field order.
        return new ExecutorHolder((Executor) this.executorProvider.get(),
                (ExecutorRegistry) this.registryProvider.get(),
                (HiltViewModelMap) this.viewModelMapProvider.get(),
                (ExecutorStore) this.storeProvider.get(),
                (ExecutorStore) this.secondStoreProvider.get());
    }
}
