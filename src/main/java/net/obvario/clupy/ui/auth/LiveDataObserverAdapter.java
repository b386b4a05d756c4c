package net.obvario.clupy.ui.auth;

import unnamed.Callback2;
import unnamed.FunctionMarker;
import unnamed.FunctionProvider;
import unnamed.OffsetMappingUtils;
import unnamed.ValueObserver;

/**
 * Equality and hash code follow the wrapped function, so two adapters around equal functions count
 * as the same observer.
 */
public final class LiveDataObserverAdapter implements ValueObserver, FunctionMarker {
    public final Callback2 function;

    public LiveDataObserverAdapter(Callback2 function) {
        this.function = function;
    }

    @Override
    public final FunctionProvider getFunction() {
        return function;
    }

    @Override
    public final void onChanged(Object obj) {
        ((ClupyAuthFragment$observe$1) function).invoke(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        // Both interfaces are required; an object implementing only one is never equal.
        if (!(obj instanceof ValueObserver) || !(obj instanceof FunctionMarker)) {
            return false;
        }
        return OffsetMappingUtils.equalsNullable(getFunction(), ((FunctionMarker) obj).getFunction());
    }

    @Override
    public final int hashCode() {
        return getFunction().hashCode();
    }
}
