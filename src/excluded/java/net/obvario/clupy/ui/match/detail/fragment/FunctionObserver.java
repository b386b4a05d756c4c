package net.obvario.clupy.ui.match.detail.fragment;

import unnamed.FunctionBase;
import unnamed.FunctionProvider;
import unnamed.OffsetMappingUtils;
import unnamed.ValueObserver;
import kotlin.jvm.functions.Function1;

/**
 * Observer whose identity is the wrapped callback: two instances wrapping an equal function are
 * equal and hash alike.
 */
public final class FunctionObserver implements ValueObserver, FunctionProvider {

    public final Function1 function;

    public FunctionObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public final FunctionBase getFunction() {
        return this.function;
    }

    /**
     * The function must be a ClupyMatchEventsFragment$observe$1; any other Function1 fails this
     * cast on the first change.
     */
    @Override
    public final void onChanged(Object obj) {
        ((ClupyMatchEventsFragment$observe$1) this.function).invoke(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ValueObserver) {
            return ((obj instanceof FunctionProvider) && OffsetMappingUtils.equalsNullable(getFunction(), ((FunctionProvider) obj).getFunction()));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The function must be non-null, or hashing throws.
        return getFunction().hashCode();
    }
}
