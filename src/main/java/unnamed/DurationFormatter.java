package unnamed;

import app.bravito.cloopy.R;

/**
 * Formats a duration for display.
 */
public interface DurationFormatter {

    /**
     * millis is a duration in milliseconds; the months, days, hours and minutes that aren't 0 are
     * joined with separator (the same text as {@link UiUtils2#formatDuration}). Zero parts are left
     * out, so under one minute gives an empty string; a month is counted as 30 days.
     */
    static String formatDuration(long millis, String separator) {
        int[] pluralIds = {R.plurals.month, R.plurals.day, R.plurals.hour, R.plurals.min};
        int[] values = {
                (int) (millis / 2592000000L),
                (int) (millis / 86400000L % 30),
                (int) (millis / 3600000L % 24),
                (int) (millis / 60000L % 60)
        };
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < values.length; i++) {
            if (values[i] > 0) {
                // The separator goes only between written parts, never first.
                if (sb.length() > 0) {
                    sb.append(separator);
                }
                sb.append(ApplicationContextKt.getApplicationContext().getResources().getQuantityString(pluralIds[i], values[i], values[i]));
            }
        }
        return sb.toString();
    }
}
