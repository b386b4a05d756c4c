package net.obvario.clupy.ui.auth;

import unnamed.FunctionMarker;
import unnamed.FunctionProvider;
import unnamed.OffsetMappingUtils;
import unnamed.ValueObserver;
import kotlin.jvm.functions.Function1;

/**
 * Equality and hash code follow the wrapped function, so two adapters around equal functions count
 * as the same observer.
 */
public final class LiveDataObserverAdapter implements ValueObserver, FunctionMarker {
    public final Function1 function;

    public LiveDataObserverAdapter(Function1 function) {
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
