package unnamed;

import android.util.Log;

import java.util.Arrays;

/**
 * The app's debug log. Its calls carry no message of their own (a bare report() marks that a
 * place was reached; d() logs its arguments); each writes one debug line to the Android log.
 */
public final class ErrorReporter2 {
    public static final ErrorReporter2 instance = new ErrorReporter2();

    private static final String TAG = "Cloopy";

    private ErrorReporter2() {
    }

    /** Logs the class and method that called it. */
    public static void report() {
        StackTraceElement[] stack = new Throwable().getStackTrace();
        Log.d(TAG, stack.length > 1 ? stack[1].getClassName() + "." + stack[1].getMethodName() : "report");
    }

    public static void d(Object... args) {
        Log.d(TAG, Arrays.toString(args));
    }

    /** Logs, as an error, the class and method that called it. */
    public void logError() {
        StackTraceElement[] stack = new Throwable().getStackTrace();
        Log.e(TAG, stack.length > 1 ? stack[1].getClassName() + "." + stack[1].getMethodName() : "logError");
    }

    /** Logs, as information, the class and method that called it. */
    public void logInfo() {
        StackTraceElement[] stack = new Throwable().getStackTrace();
        Log.i(TAG, stack.length > 1 ? stack[1].getClassName() + "." + stack[1].getMethodName() : "logInfo");
    }
}
