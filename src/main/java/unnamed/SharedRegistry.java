package unnamed;

import java.util.LinkedHashMap;

public final class SharedRegistry {
    public static final SharedRegistry INSTANCE;

    public SharedRegistry() {
    }

    static {
        kotlin.collections.b.I();
        SharedRegistry registry = new SharedRegistry();
        new LinkedHashMap<>();
        // INSTANCE is assigned only after the calls above return.
        INSTANCE = registry;
    }
}
