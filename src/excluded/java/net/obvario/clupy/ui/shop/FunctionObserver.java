package net.obvario.clupy.ui.shop;

import kotlin.Function;
import unnamed.OffsetMappingUtils;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.functions.Function1;
import androidx.lifecycle.Observer;

/**
 * Observer adapter around a Function1. equals and hashCode go by the wrapped function, so two
 * adapters around the same callback count as one observer.
 */
public final class FunctionObserver implements Observer, FunctionAdapter {

    public final Function1 function;

    public FunctionObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public final Function getFunctionDelegate() {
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
        if (other instanceof Observer && other instanceof FunctionAdapter) {
            return OffsetMappingUtils.equalsNullable(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Function delegate = getFunctionDelegate();
        return delegate.hashCode();
    }
}
