package net.obvario.clupy.ui.clubSearch;

import unnamed.FunctionDelegateHolder;
import unnamed.LambdaFunction;
import unnamed.OffsetMappingUtils;
import unnamed.ValueObserver;
import kotlin.jvm.functions.Function1;

/**
 * Wraps a function as a ValueObserver. Equality and hash code follow the wrapped function, so two
 * adapters around one function are equal.
 */
public final class FunctionObserverAdapter implements ValueObserver, FunctionDelegateHolder {
    public final Function1 function;

    public FunctionObserverAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final LambdaFunction getDelegateFunction() {
        return this.function;
    }

    /**
     * The function must be a ClupyClubSearchFragment$observe$1, or this cast throws.
     */
    @Override
    public final void onValueChanged(Object obj) {
        ((ClupyClubSearchFragment$observe$1) this.function).invoke(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ValueObserver) || !(obj instanceof FunctionDelegateHolder)) {
            return false;
        }
        return OffsetMappingUtils.equalsNullable(getDelegateFunction(), ((FunctionDelegateHolder) obj).getDelegateFunction());
    }

    @Override
    public final int hashCode() {
        // This throws if the adapter was built with a null function.
        return getDelegateFunction().hashCode();
    }
}
