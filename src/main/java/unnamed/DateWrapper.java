package unnamed;

import java.util.Date;
import java.util.GregorianCalendar;

/**
 * A moment's day in the Persian calendar: year, month (1 to 12) and day of month.
 */
public class DateWrapper {
    private static final String[] MONTH_NAMES = {"\u0641\u0631\u0648\u0631\u062F\u06CC\u0646", "\u0627\u0631\u062F\u06CC\u0628\u0647\u0634\u062A", "\u062E\u0631\u062F\u0627\u062F", "\u062A\u06CC\u0631", "\u0645\u0631\u062F\u0627\u062F", "\u0634\u0647\u0631\u06CC\u0648\u0631", "\u0645\u0647\u0631", "\u0622\u0628\u0627\u0646", "\u0622\u0630\u0631", "\u062F\u06CC", "\u0628\u0647\u0645\u0646", "\u0627\u0633\u0641\u0646\u062F"};

    private final int year;
    private final int month;
    private final int day;

    public DateWrapper(Date date) {
        GregorianCalendar calendar = new GregorianCalendar();
        calendar.setTime(date);
        int dayNumber = PersianDate.toDayNumber(calendar);
        PersianDate yearStart = new PersianDate();
        yearStart.year = calendar.get(GregorianCalendar.YEAR) - 621;
        yearStart.month = 1;
        yearStart.day = 1;
        int dayOfYear = dayNumber - PersianDate.toDayNumber(yearStart.toGregorianCalendar());
        // Before the first of Farvardin the day belongs to the previous Persian year
        if (dayOfYear < 0) {
            yearStart.year--;
            dayOfYear = dayNumber - PersianDate.toDayNumber(yearStart.toGregorianCalendar());
        }
        this.year = yearStart.year;
        // Months 1 to 6 have 31 days, the others 30 (29 in the last month of a common year)
        if (dayOfYear < 186) {
            this.month = dayOfYear / 31 + 1;
            this.day = dayOfYear % 31 + 1;
        } else {
            this.month = (dayOfYear - 186) / 30 + 7;
            this.day = (dayOfYear - 186) % 30 + 1;
        }
    }

    public final int getYear() {
        return this.year;
    }

    public final int getMonth() {
        return this.month;
    }

    public final int getDay() {
        return this.day;
    }

    /** The Persian name of the month. */
    public final String getMonthName() {
        return MONTH_NAMES[this.month - 1];
    }
}
