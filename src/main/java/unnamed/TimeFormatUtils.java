package unnamed;

/**
 * Time formatting for display.
 */
public final class TimeFormatUtils {

    private TimeFormatUtils() {
    }

    /** The time of day of millis (epoch milliseconds) as "HH:mm" in the default time zone. */
    public static String formatMillis(long millis) {
        return Closeables.formatTime(millis);
    }
}
