package net.obvario.clupy.ui.shop;

import unnamed.ObserverContract;
import unnamed.OffsetMappingUtils;
import unnamed.FunctionDelegate;
import unnamed.FunctionProvider;
import kotlin.jvm.functions.Function1;

/**
 * Observer adapter around a Function1. equals and hashCode go by the wrapped function, so two
 * adapters around the same callback count as one observer.
 */
public final class FunctionObserver implements FunctionProvider, ObserverContract {

    public final Function1 function;

    public FunctionObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public final FunctionDelegate getFunctionDelegate() {
        return function;
    }

    /**
     * The wrapped function must be a ClupyAirdropResultFragment$observe$1, or this cast throws.
     */
    @Override
    public final void onChanged(Object value) {
        ((ClupyAirdropResultFragment$observe$1) function).invoke(value);
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof FunctionProvider && other instanceof ObserverContract) {
            return OffsetMappingUtils.equalsNullable(getFunctionDelegate(), ((ObserverContract) other).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        FunctionDelegate delegate = getFunctionDelegate();
        return delegate.hashCode();
    }
}
