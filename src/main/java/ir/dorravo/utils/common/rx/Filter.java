package ir.dorravo.utils.common.rx;

import kotlin.jvm.functions.Function1;

/**
 * Holds a Function1 checker fixed at construction; the field is final.
 */
public final class Filter<T> {

    private final Function1 checker;

    public Filter(Function1 checker) {
        this.checker = checker;
    }

    public final Function1 getChecker() {
        return checker;
    }
}
