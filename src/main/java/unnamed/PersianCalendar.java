package unnamed;

/**
 * A day of the Persian calendar, as {@link PersianDate}.
 */
public final class PersianCalendar extends PersianDate {
}
