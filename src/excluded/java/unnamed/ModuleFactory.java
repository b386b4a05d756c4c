/*
 * Builds one of two factories, chosen by the switchId fixed at construction. Id 0 makes a
 * ViewModelFactoryImpl from a context and a HiltViewModelMap, and every other id makes a
 * FactoryImpl. For id 0 both providers must be ContextSource instances, because both are cast
 * before use.
 */
package unnamed;

import android.content.Context;

public final class ModuleFactory implements Supplier2
{
    public final int switchId;
    public final Provider2 sourceProvider;
    public final Provider2 secondaryProvider;

    public ModuleFactory(Provider2 source, Provider2 secondary, int switchId) {
        this.switchId = switchId;
        this.sourceProvider = source;
        this.secondaryProvider = secondary;
    }

    @Override
    public final Object get() {
        Context context;
        HiltViewModelMap map;
        int switchId = this.switchId;
        Provider2 sourceProvider = this.sourceProvider;
        switch (switchId) {
            case 0:
                context = (Context) ((ContextSource) sourceProvider).context;
                map = (HiltViewModelMap) ((ContextSource) this.secondaryProvider).get();
                return new ViewModelFactoryImpl(context, map);
            default:
                return new FactoryImpl(new MapBuilder(5), new MapBuilder(3), Dispatcher.DEFAULT, (ProviderInfo) sourceProvider.get(), this.secondaryProvider);
        }
    }
}
