package unnamed;

/**
 * Formats a duration for display.
 */
public interface DurationFormatter {

    /**
     * millis is a duration in milliseconds; the months, days, hours and minutes that aren't 0 are
     * joined with separator (the same text as {@link UiUtils2#formatDuration}).
     */
    static String formatDuration(long millis, String separator) {
        return UiUtils2.formatDuration(millis, separator);
    }
}
