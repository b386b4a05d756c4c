/*
 * Static helpers that build a message and throw an exception, so a caller can raise an error in
 * one call; none of them returns normally. Messages come from a StringBuilder seeded with a prefix
 * or from string concatenation, with the values appended in argument order and no separators
 * added. Checked exceptions are either declared (throwInvalidKey) or passed through sneakyThrow,
 * which hides an IOException from the compiler. The class also implements five small callback
 * interfaces with fixed behavior: no-op attach and onRegistration, an identity transform, a
 * constant count, and an apply that hands a UiModeManager to another helper.
 */
package unnamed;

import android.app.UiModeManager;

import com.google.firebase.components.DependencyException;

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;
import io.appmetrica.analytics.impl.O7;

import java.io.IOException;
import java.security.InvalidKeyException;

import net.obvario.clupy.ui.transfer.purchase.PurchasePlayerFragment;

public final class ExceptionThrower implements FunctionWithThrowable, RegistrationListener, DoubleTransform, ProviderAware, CountSource {
    /**
     * The prefix seeds the builder and the value follows it; a null value shows as the text null,
     * so prefix "id=" and null give "id=null".
     */
    public static void throwStateError(Object value, String prefix) {
        String message = new StringBuilder(prefix).append(value).toString().toString();
        throw new IllegalStateException(message);
    }

    /**
     * Joins prefix, first and second with no separators; Firebase's DependencyException is
     * unchecked, so no throws clause is needed.
     */
    public static void throwDependencyError(String prefix, Object first, Object second) {
        throw new DependencyException(new StringBuilder(prefix).append(first).append(second).toString());
    }

    public static void throwStateException(Object value, String prefix) {
        String message = new StringBuilder(prefix).append(value).toString();
        throw new IllegalStateException(message);
    }

    // The first argument is the builder's initial capacity, not part of the message.
    public static void throwIllegalArgumentSized(int capacity, int suffix, Object prefix) {
        // For example, capacity 16, prefix "n=" and suffix 3 give "n=3"; the capacity only sizes
        // the buffer.
        throw new IllegalArgumentException(new StringBuilder(capacity).append(prefix).append(suffix).toString());
    }

    /**
     * The declared length comes first: streamLength 10 and contentLength 12 give "Content-Length
     * (12) and stream length (10) disagree".
     */
    public static void throwContentLengthMismatch(int streamLength, long contentLength) {
        try {
            throw new IOException("Content-Length (" + contentLength + ") and stream length (" + streamLength + ") disagree");
        } catch (Throwable e) {
            // Rethrows the checked IOException without declaring it.
            throw sneakyThrow(e);
        }
    }

    /**
     * The int is appended as decimal digits, so prefix "count=" and 5 give "count=5".
     */
    public static void throwStateErrorForInt(int value, String prefix) {
        throw new IllegalStateException(new StringBuilder(prefix).append(value).toString().toString());
    }

    /**
     * Appends to the caller's builder before throwing, so the builder passed in is left changed.
     */
    public static void throwIndexOutOfBounds(int index, StringBuilder builder) {
        builder.append(index);
        String message = builder.toString();
        throw new IndexOutOfBoundsException(message);
    }

    public static void throwIllegalState(Object message) {
        // Uses the argument's own toString, so a null message ends in NullPointerException instead
        // of IllegalStateException.
        throw new IllegalStateException(message.toString());
    }

    /**
     * Concatenation renders null arguments as the text null, so null input still yields a message.
     */
    public static void throwIllegalArgumentConcat(Object first, Object second) {
        String message = "" + first + second;
        throw new IllegalArgumentException(message.toString());
    }

    public static void throwIllegalStateWithCause(Object first, Object second, Object third, Throwable cause) {
        String message = "" + first + second + third;
        // The cause stays attached to the new exception, keeping its stack trace.
        throw new IllegalStateException(message, cause);
    }

    public static void throwIllegalStateFor(Object value, String prefix) {
        String message = new StringBuilder(prefix).append(value).toString();
        throw new IllegalStateException(message.toString());
    }

    /**
     * The only helper here that declares its checked exception, so callers must catch or declare
     * InvalidKeyException.
     */
    public static void throwInvalidKey(String message) throws InvalidKeyException {
        throw new InvalidKeyException(message);
    }

    /**
     * The int is cast to a char and placed after the value: prefix "key=", value 7 and character
     * 65 give "key=7A".
     */
    public static void throwIllegalArgumentWithChar(String prefix, int character, Object value) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(value).append((char) character).toString());
    }

    public static void throwIllegalArgumentPair(String prefix, Object first, Object second) {
        String message = new StringBuilder(prefix).append(first).append(second).toString();
        throw new IllegalArgumentException(message.toString());
    }

    public static void throwIllegalStateTriple(String prefix, Object first, Object second, Object third) {
        String message = new StringBuilder(prefix).append(first).append(second).append(third).toString();
        throw new IllegalStateException(message.toString());
    }

    public static void throwIllegalArgumentWithFiveParts(String prefix, Object first, Object second, Object third, Object fourth, Object fifth) {
        String message = new StringBuilder(prefix).append(first).append(second).append(third).append(fourth).append(fifth).toString();
        throw new IllegalArgumentException(message.toString());
    }

    public static void throwRuntimeWithCause(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }

    /**
     * Like throwIndexOutOfBounds, this writes into the caller's builder before throwing.
     */
    public static void throwIllegalStateAppending(StringBuilder builder, Object value) {
        builder.append(value);
        String message = builder.toString();
        throw new IllegalStateException(message);
    }

    public static void throwIllegalStateAppendingPair(StringBuilder builder, Object first, Object second) {
        builder.append(first);
        builder.append(second);
        String message = builder.toString();
        throw new IllegalStateException(message);
    }

    public static void throwIllegalStateForInt(int value, String prefix) {
        String message = new StringBuilder(prefix).append(value).toString();
        throw new IllegalStateException(message.toString());
    }

    public static void throwIllegalStateConcat(Object first, Object second) {
        String message = "" + first + second;
        throw new IllegalStateException(message);
    }

    public static void throwIllegalArgumentFor(Object value, String prefix) {
        String message = new StringBuilder(prefix).append(value).toString();
        throw new IllegalArgumentException(message.toString());
    }

    public static void throwRuntime(String message) {
        throw new RuntimeException(message);
    }

    public static void throwIllegalStatePair(String prefix, Object first, Object second) {
        String message = new StringBuilder(prefix).append(first).append(second).toString();
        throw new IllegalStateException(message.toString());
    }

    public static void throwIllegalArgumentTriple(String prefix, Object first, Object second, Object third) {
        String message = new StringBuilder(prefix).append(first).append(second).append(third).toString();
        throw new IllegalArgumentException(message.toString());
    }

    @Override
    public void attach(AnalyticsProvider analyticsProvider) {
    }

    @Override
    public Object apply(Object obj) {
        // Throws ClassCastException unless obj is a UiModeManager; the result of O7.a is returned
        // unchanged.
        return O7.a((UiModeManager) obj);
    }

    @Override
    public void onRegistration(Registration registration) {
    }

    @Override
    public double transform(double d) {
        return d;
    }

    @Override
    public int getCount() {
        PropertyRef[] propertyRefs = PurchasePlayerFragment.propertyRefs;
        // Returns 3 whatever the state.
        return 3;
    }

    /**
     * T is inferred as RuntimeException at the call site, so no throws clause is demanded, while
     * the cast has no effect at run time and the original throwable propagates as is; the
     * RuntimeException return type only lets callers write throw sneakyThrow(e).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
