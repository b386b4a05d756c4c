package ir.dorravo.utils.common.rx;

import unnamed.Callback2;

/**
 * Holds a Callback2 checker fixed at construction; the field is final.
 */
public final class Filter<T> {

    private final Callback2 checker;

    public Filter(Callback2 checker) {
        this.checker = checker;
    }

    public final Callback2 getChecker() {
        return checker;
    }
}
