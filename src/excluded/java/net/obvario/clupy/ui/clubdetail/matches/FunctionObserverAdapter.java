package net.obvario.clupy.ui.clubdetail.matches;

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
     * The function must be a ClubMatchesFragment$observe$1, or this cast throws.
     */
    @Override
    public final void onValueChanged(Object p0) {
        ((ClubMatchesFragment$observe$1) this.function).invoke(p0);
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof ValueObserver) {
            if (object instanceof FunctionDelegateHolder) {
                return OffsetMappingUtils.equalsNullable(getDelegateFunction(), ((FunctionDelegateHolder) object).getDelegateFunction());
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // This throws if the adapter was built with a null function.
        return this.getDelegateFunction().hashCode();
    }
}
