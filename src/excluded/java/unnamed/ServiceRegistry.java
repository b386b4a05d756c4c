/*
 * Keyed table of entries, filled once from the constructor arguments in order, so a later entry
 * with a repeated key replaces the earlier one.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class ServiceRegistry {
    public static final ServiceRegistry DEFAULT = new ServiceRegistry(new BitmapTarget(22), DefaultEntries.instance);
    public final ConcurrentHashMap services = new ConcurrentHashMap();

    public ServiceRegistry(RegistryEntry... services) {
        for (RegistryEntry service : services) {
            this.services.put(service.getKey(), service);
        }
    }
}
