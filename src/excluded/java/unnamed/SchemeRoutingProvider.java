/*
 * Routes channel creation to the provider registered for a URI's scheme, and returns null when no
 * provider is registered for it.
 */
package unnamed;

import java.net.URI;
import java.util.Map;

public final class SchemeRoutingProvider extends FocusUtil {
    public final ProviderRegistry provider;

    public SchemeRoutingProvider(ProviderRegistry registry) {
        this.provider = registry;
    }

    @Override
    public final io.grpc.internal.c newChannel(URI uri, ChannelArgs args) {
        ProviderRegistry registry = this.provider;
        Map providers;
        synchronized (registry) {
            // Only the map reference is read under the registry's lock; the lookup on that map
            // runs after the lock is released.
            providers = registry.providersByScheme;
        }
        FocusUtil schemeProvider = (SchemeProvider) providers.get(uri.getScheme());
        if (schemeProvider == null) {
            return null;
        }
        return schemeProvider.newChannel(uri, args);
    }
}
