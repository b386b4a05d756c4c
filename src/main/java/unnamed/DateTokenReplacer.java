package unnamed;

/**
 * Replaces one token of a date template with the Persian date's part, as
 * {@link RelativeTimeReplacer}.
 */
public final class DateTokenReplacer extends RelativeTimeReplacer {

    public DateTokenReplacer(CalendarDate date, long millis, int mode) {
        super(date, millis, mode);
    }
}
