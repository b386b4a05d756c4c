/*
 * Singleton provider that looks up the CoreLifecycle from the core component in ComponentHolder on
 * every get call, so the core component must be stored there before get is first called.
 */
package ir.dorravo.attribution.di;

import ir.dorravo.attribution.component.ComponentHolder;
import ir.dorravo.di.CoreComponent;
import ir.dorravo.internal.CoreLifecycle;
import ir.dorravo.utils.common.di.Provider;

import unnamed.OffsetMappingUtils;

public final class CoreLifecycle_Provider implements Provider<CoreLifecycle> {
    public static final CoreLifecycle_Provider INSTANCE = new CoreLifecycle_Provider();

    private CoreLifecycle_Provider() {
    }

    @Override
    public CoreLifecycle get() {
        CoreComponent coreComponent = ComponentHolder.coreComponent;
        if (coreComponent == null) {
            OffsetMappingUtils.throwUninitialized("coreComponent");
            // Reached only if throwUninitialized returns; throwing null then raises
            // NullPointerException.
            throw null;
        }
        return coreComponent.coreLifecycle();
    }
}
