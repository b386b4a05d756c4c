/*
 * Wraps a Kotlin one-argument function as a LiveData Observer, so each value the LiveData emits is
 * passed to that function. Equality and hash code both follow the wrapped function, so two
 * adapters around the same function count as the same observer.
 */
package net.obvario.clupy.ui.clubSearch;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.Function;
import unnamed.OffsetMappingUtils;
import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function1;

public final class FunctionObserverAdapter implements Observer, FunctionAdapter {
    public final Function1 function;

    public FunctionObserverAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final Function getFunctionDelegate() {
        return this.function;
    }

    /**
     * The wrapped function must be the search fragment's observe lambda, because onChanged casts
     * it to that type before invoking it with the emitted value.
     */
    @Override
    public final void onChanged(Object obj) {
        ((ClupyClubSearchFragment$observe$1) this.function).invoke(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        // Only objects that are both an Observer and a FunctionAdapter can be equal; their
        // delegates are then compared with a null-tolerant equality.
        if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
            return false;
        }
        return OffsetMappingUtils.equalsNullable(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
