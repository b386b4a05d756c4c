package com.jalvaren.obvario.controller.purchase;

import kotlin.Function;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

/**
 * Adapts a lambda to the observer interface.
 */
public final class CallbackAdapter implements Observer, FunctionAdapter {

    public final Function1 function;

    public CallbackAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final Function getFunctionDelegate() {
        return function;
    }

    /**
     * The cast to one concrete callback type means any other Function1 fails with
     * ClassCastException on the first change.
     */
    @Override
    public final void onChanged(Object p0) {
        // Mended: cast to a compiler-generated lambda class that no source defines; any Function1 is called.
        function.invoke(p0);
    }

    @Override
    public final boolean equals(Object other) {
        // Matches any observer that also exposes an equal function, not only another
        // CallbackAdapter; hashCode follows the same function and throws if it is null.
        if ((other instanceof Observer) && (other instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
