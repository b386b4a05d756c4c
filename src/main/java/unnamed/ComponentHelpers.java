package unnamed;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * The app component's scoped providers: one SwitchingProvider id, built once and then kept.
 */
public final class ComponentHelpers {
    private ComponentHelpers() {
    }

    public static Provider cachedProvider(AppComponentImpl component, int id) {
        return DoubleCheck.provider(new SwitchingProvider(component, id));
    }
}
