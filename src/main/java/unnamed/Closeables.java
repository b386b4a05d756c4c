package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Shared helpers of the code.
 */
public final class Closeables {

    private Closeables() {
    }

    /** The time of day of millis (epoch milliseconds) as "HH:mm" in the default time zone. */
    public static String formatTime(long millis) {
        return new SimpleDateFormat("HH:mm", Locale.US).format(new Date(millis));
    }
}
