package unnamed;

import android.util.Log;

import java.util.Arrays;

/** The purchaser's debug log (its message texts were stripped: only the arguments are left). */
public final class LogTree {
    private LogTree() {
    }

    public static void log(Object... args) {
        Log.d("Purchaser", Arrays.toString(args));
    }
}
