/*
 * Implements several callback interfaces in one class, with variant choosing the delegate. apply
 * maps 6 and 7 to their own handlers and every other value to the ActivityManager handler. The
 * two-JSONObject a picks one delegate for 10 and another for the rest. The SQLiteDatabase and
 * Throwable overloads ignore variant. Every static helper builds a message and throws, so none
 * returns normally.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.database.sqlite.SQLiteDatabase;
import android.telephony.SubscriptionManager;

import com.google.android.gms.internal.play_billing.zzfq;
import com.google.android.recaptcha.internal.zzae;

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;
import io.appmetrica.analytics.impl.Ao;

import java.security.GeneralSecurityException;

import org.json.JSONObject;

public final class MultiDispatch implements io.appmetrica.analytics.impl.j6, FunctionWithThrowable,
        io.appmetrica.analytics.impl.kn, Ao {
    public final int variant;

    public MultiDispatch(int i) {
        this.variant = i;
    }

    public static void throwLengthTooLarge(int i, int i1) {
        String s = "Length too large: " + i + i1;
        throw new IllegalArgumentException(s);
    }

    public static void throwRecaptchaError(int i, int i1, Throwable e) {
        try {
            // zzae is thrown and caught at once, so that sneakyThrow can rethrow it unchanged
            // without a throws clause on this method.
            throw new zzae(i, i1, e);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * This calls toString on o, so a null o raises NullPointerException instead.
     * throwNullSubfieldValue uses String.valueOf and prints null.
     */
    public static void throwNullSubfield(int i, Object o) {
        String s = "Source subfield " + i + " is present but null: " + o.toString();
        throw new IllegalStateException(s);
    }

    public static void throwParameterCount(Object o, int i, int i1, Object o1) {
        // The message order is o, o1, i, the fixed text, then i1; e.g. ("f", 2, 3, "()") gives
        // "f()2 parameters found 3".
        String s = "" + o + o1 + i + " parameters found " + i1;
        throw new IllegalArgumentException(s);
    }

    public static void throwSecurity(String s) throws GeneralSecurityException {
        throw new GeneralSecurityException(s);
    }

    public static void throwIllegalState(String s, Object o, Object o1) {
        throw new IllegalStateException(new StringBuilder(s).append(o).append(o1).toString());
    }

    public static void throwIllegalArgument(String s, Object o, Object o1, Object o2) {
        throw new IllegalArgumentException(new StringBuilder(s).append(o).append(o1).append(o2).toString());
    }

    /**
     * Appends o and o1 to the caller's own builder, changing it, before throwing.
     */
    public static void throwFromBuilder(StringBuilder builder, Object o, Object o1) {
        builder.append(o);
        builder.append(o1);
        String s = builder.toString();
        throw new IllegalArgumentException(s);
    }

    public static void throwNullSubfieldValue(int i, Object o) {
        String s = "Source subfield " + i + " is present but null: " + String.valueOf(o);
        throw new IllegalStateException(s);
    }

    public static void throwBilling(String s) throws zzfq {
        throw new zzfq(s);
    }

    public static void throwAssertion(String s, Object o, Object o1, Object o2) {
        String s1 = new StringBuilder(s).append(o).append(o1).append(o2).toString();
        throw new AssertionError(s1);
    }

    @Override
    public final Object apply(Object activity) {
        // The argument is cast for the chosen variant, so an object of another type fails with
        // ClassCastException.
        switch (this.variant) {
            case 6:
                return io.appmetrica.analytics.impl.hn.b((Activity) activity);
            case 7:
                return io.appmetrica.analytics.impl.pl.b((SubscriptionManager) activity);
            default:
                return io.appmetrica.analytics.impl.v2.b((ActivityManager) activity);
        }
    }

    @Override
    public final JSONObject a(JSONObject a, JSONObject b) {
        switch (this.variant) {
            case 10:
                return io.appmetrica.analytics.impl.xo.a(a, b);
            default:
                return io.appmetrica.analytics.impl.yo.a(a, b);
        }
    }

    @Override
    public final boolean a(SQLiteDatabase message) {
        return io.appmetrica.analytics.impl.tk.a(message);
    }

    @Override
    public final boolean a(Throwable throwable) {
        return io.appmetrica.analytics.impl.g2.a(throwable);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
