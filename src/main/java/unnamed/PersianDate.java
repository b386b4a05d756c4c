package unnamed;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * A day of the Persian (Solar Hijri) calendar: year, month (1 to 12) and day (1 to 31), set by
 * the caller. Days are counted as Julian day numbers: toDayNumber gives the number of a Gregorian
 * calendar's day, fromDayNumber the Gregorian calendar of a number, and toGregorianCalendar the
 * Gregorian day of this Persian day. Leap years follow the break years of the 33-year cycles.
 */
public class PersianDate {
    private static final int[] BREAKS = {-61, 9, 38, 199, 426, 686, 756, 818, 1111, 1181, 1210, 1635, 2060, 2097, 2192, 2262, 2324, 2394, 2456, 3178};

    public int year;
    public int month;
    public int day;

    /** The Julian day number of the calendar's day (its year, month and day of month). */
    public static int toDayNumber(Calendar calendar) {
        return gregorianToDayNumber(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
    }

    /** A Gregorian calendar at the start of the day with the given Julian day number. */
    public static GregorianCalendar fromDayNumber(int dayNumber) {
        int j = 4 * dayNumber + 139361631;
        j = j + (4 * dayNumber + 183187720) / 146097 * 3 / 4 * 4 - 3908;
        int i = (j % 1461) / 4 * 5 + 308;
        int gregorianDay = (i % 153) / 5 + 1;
        int gregorianMonth = (i / 153) % 12 + 1;
        int gregorianYear = j / 1461 - 100100 + (8 - gregorianMonth) / 6;
        return new GregorianCalendar(gregorianYear, gregorianMonth - 1, gregorianDay);
    }

    /** The Gregorian calendar of this Persian day. */
    public GregorianCalendar toGregorianCalendar() {
        return fromDayNumber(toDayNumber(this.year, this.month, this.day));
    }

    /** The Gregorian calendar of this Persian day. */
    public Calendar toCalendar() {
        return toGregorianCalendar();
    }

    private static int gregorianToDayNumber(int year, int month, int day) {
        int d = (year + (month - 8) / 6 + 100100) * 1461 / 4 + (153 * ((month + 9) % 12) + 2) / 5 + day - 34840408;
        return d - (year + 100100 + (month - 8) / 6) / 100 * 3 / 4 + 752;
    }

    private static int toDayNumber(int year, int month, int day) {
        // The Gregorian year in which this Persian year begins, and the day in March it begins
        int gregorianYear = year + 621;
        int leapJ = -14;
        int jp = BREAKS[0];
        int jump = 0;
        for (int i = 1; i < BREAKS.length; i++) {
            int jm = BREAKS[i];
            jump = jm - jp;
            if (year < jm) {
                break;
            }
            leapJ += jump / 33 * 8 + (jump % 33) / 4;
            jp = jm;
        }
        int n = year - jp;
        leapJ += n / 33 * 8 + ((n % 33) + 3) / 4;
        if (jump % 33 == 4 && jump - n == 4) {
            leapJ++;
        }
        int leapG = gregorianYear / 4 - (gregorianYear / 100 + 1) * 3 / 4 - 150;
        int march = 20 + leapJ - leapG;
        return gregorianToDayNumber(gregorianYear, 3, march) + (month - 1) * 31 - month / 7 * (month - 7) + day - 1;
    }
}
