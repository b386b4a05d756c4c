package com.jalvaren.obvario.controller.purchase;

import unnamed.AnyFunction;
import unnamed.ChangeObserver;
import unnamed.FunctionHolder;
import unnamed.OffsetMappingUtils;
import kotlin.jvm.functions.Function1;

/**
 * Adapts a lambda to the observer interface.
 */
public final class CallbackAdapter implements ChangeObserver, FunctionHolder {

    public final Function1 function;

    public CallbackAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final AnyFunction getFunction() {
        return function;
    }

    /**
     * The cast to one concrete callback type means any other Function1 fails with
     * ClassCastException on the first change.
     */
    @Override
    public final void onChanged(Object p0) {
        ((PurchaseOverlayActivity$onCreate$1) function).invoke(p0);
    }

    @Override
    public final boolean equals(Object other) {
        // Matches any observer that also exposes an equal function, not only another
        // CallbackAdapter; hashCode follows the same function and throws if it is null.
        if ((other instanceof ChangeObserver) && (other instanceof FunctionHolder)) {
            return OffsetMappingUtils.areEqual(getFunction(), ((FunctionHolder) other).getFunction());
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return getFunction().hashCode();
    }
}
