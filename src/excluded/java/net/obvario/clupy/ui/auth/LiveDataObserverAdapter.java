/*
 * Wraps a Kotlin Function1 as a LiveData Observer, so each value reaching onChanged is passed to
 * the wrapped function. Equality and hash code follow the wrapped function, so two adapters around
 * the same function compare equal.
 */
package net.obvario.clupy.ui.auth;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;
import unnamed.OffsetMappingUtils;
import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function1;

public final class LiveDataObserverAdapter implements Observer, FunctionAdapter {
    public final Function1 function;

    public LiveDataObserverAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final Function getFunctionDelegate() {
        return function;
    }

    /**
     * The function must be a ClupyAuthFragment$observe$1; any other Function1 makes this cast
     * throw ClassCastException.
     */
    @Override
    public final void onChanged(Object obj) {
        ((ClupyAuthFragment$observe$1) function).invoke(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        // Only objects that are both an Observer and a FunctionAdapter can be equal, and then only
        // the delegates are compared, not the adapter classes.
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
