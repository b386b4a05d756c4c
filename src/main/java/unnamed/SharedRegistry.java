/*
 * Provides one shared instance through INSTANCE, created eagerly in the static initializer when
 * the class loads.
 */
package unnamed;

import java.util.LinkedHashMap;
import kotlin.collections.MapsKt;

public final class SharedRegistry {
    public static final SharedRegistry INSTANCE;

    public SharedRegistry() {
    }

    static {
        MapsKt.emptyMap();
        SharedRegistry registry = new SharedRegistry();
        new LinkedHashMap<>();
        INSTANCE = registry;
    }
}
