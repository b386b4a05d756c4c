package unnamed;

import java.util.Date;

/**
 * A moment's day in the Persian calendar, as {@link DateWrapper}.
 */
public final class CalendarDate extends DateWrapper {

    public CalendarDate(Date date) {
        super(date);
    }
}
