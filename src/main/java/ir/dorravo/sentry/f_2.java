package ir.dorravo.sentry;

import kotlin.NoWhenBranchMatchedException;

/**
 * The SDK copy's shared throw for a `when` that matched no branch; its callers reach it after
 * their last known case.
 */
public final class f_2 {
    private f_2() {
    }

    public static void a() {
        throw new NoWhenBranchMatchedException();
    }
}
