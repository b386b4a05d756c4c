/*
 * Adapts a one-argument Kotlin function to a LiveData Observer and forwards each change to it.
 * Equality and hash come from the wrapped function, so two adapters around the same function
 * compare equal. hashCode throws NullPointerException when the function is null.
 */
package net.obvario.clupy.ui.specialOffer;

import kotlin.Function;
import androidx.lifecycle.Observer;
import unnamed.OffsetMappingUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

public final class SpecialOfferObserver implements Observer, FunctionAdapter {
    public final Function1 callback;

    public SpecialOfferObserver(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final Function getFunctionDelegate() {
        return this.callback;
    }

    @Override
    public final void onChanged(Object o) {
        this.callback.invoke(o);
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof Observer) || !(other instanceof FunctionAdapter)) {
            return false;
        } else {
            return OffsetMappingUtils.equalsNullable(this.getFunctionDelegate(), ((FunctionAdapter)other).getFunctionDelegate());
        }
    }

    @Override
    public final int hashCode() {
        return this.getFunctionDelegate().hashCode();
    }
}
