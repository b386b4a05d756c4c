/*
 * A Parcelable match record holding an optional timestamp in seconds, an optional list of Analysis
 * results, an optional cost in Assets, and home and away tactic ints. formatTimestamp renders the
 * timestamp in one of two ways. The first is a US-locale SimpleDateFormat. The second is a
 * PersianDate day-number conversion that maps the day of the year onto months of 31 or 30 days and
 * appends a month name and time. hasResult reports whether any Analysis entry exists. equals,
 * hashCode, toString and writeToParcel cover all five fields in constructor order, and a null
 * field is written as a 0 flag.
 */
package net.obvario.clupy.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import unnamed.Closeables;
import unnamed.FormatUtils;
import unnamed.HashHelper;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ParcelCreatorDispatch;
import unnamed.PersianDate;

public final class MatchAnalysis implements Parcelable {
    public static final int $stable;
    public static final Parcelable.Creator<MatchAnalysis> CREATOR;

    private final int awayTactic;

    private final Assets cost;

    private final int homeTactic;

    private final List<Analysis> result;

    /**
     * Seconds, not milliseconds: both formatting paths multiply by 1000 before building a Date.
     */
    private final Long timestamp;

    static {
        CREATOR = new ParcelCreatorDispatch(27);
        $stable = Assets.$stable;
    }

    public MatchAnalysis(Long timestamp, ArrayList result, Assets cost, int homeTactic, int awayTactic) {
        this.timestamp = timestamp;
        this.result = result;
        this.cost = cost;
        this.homeTactic = homeTactic;
        this.awayTactic = awayTactic;
    }

    /**
     * Returns null when there is no timestamp. With persian false, the result is US-locale text
     * such as "5 Mar, 14:07" in the device's default time zone.
     */
    public final String formatTimestamp(boolean persian) {
        Long l = this.timestamp;
        if (l == null) {
            return null;
        }
        long longValue = l.longValue();
        if (persian) {
            long millis = longValue * 1000;
            Date date = new Date(millis);
            GregorianCalendar calendar = new GregorianCalendar();
            calendar.setTime(date);
            int dayNumber = PersianDate.toDayNumber(calendar);
            int year = PersianDate.fromDayNumber(dayNumber).get(1) - 621;
            PersianDate yearStart = new PersianDate();
            yearStart.year = year;
            yearStart.month = 1;
            yearStart.day = 1;
            // dayOfYear is the gap, in PersianDate day numbers, between the date and day 1 of
            // month 1 of the computed year. A negative value means the date comes before that
            // start.
            int dayOfYear = dayNumber - PersianDate.toDayNumber(yearStart.toCalendar());
            int month;
            int day;
            if (dayOfYear < 0) {
                // The date falls in the second half of the previous year; its length depends on the leap cycle.
                int shortYearOffset = dayOfYear + 179;
                // The loop walks the sorted breaks until it finds the first one above year. It
                // then reduces the year's offset from the previous break modulo 33 and then modulo
                // 4. Java's % keeps the sign, so a result of -1 leaves leap at 4. A year at or
                // past the last break ends the loop with leap 0.
                int[] breaks = {-61, 9, 38, 199, 426, 686, 756, 818, 1111, 1181, 1210, 1635, 2060, 2097, 2192, 2262, 2324, 2394, 2456, 3178};
                int previousBreak = breaks[0];
                int index = 1;
                int leap;
                while (true) {
                    if (index > 19) {
                        leap = 0;
                        break;
                    }
                    int currentBreak = breaks[index];
                    int span = currentBreak - previousBreak;
                    if (year >= currentBreak) {
                        index++;
                        previousBreak = currentBreak;
                        continue;
                    }
                    int offset = year - previousBreak;
                    leap = 4;
                    int remainder = (((span - offset < 6 ? offset - span + (span + 4) / 33 * 33 : offset) + 1) % 33 - 1) % 4;
                    if (remainder != -1) {
                        leap = remainder;
                    }
                    break;
                }
                // Only leap 1 adds 180; any other value uses dayOfYear + 179. For dayOfYear -1
                // that gives 179 or 178, which maps to month 12 with day index 29 or 28.
                if (leap == 1) {
                    dayOfYear += 180;
                } else {
                    dayOfYear = shortYearOffset;
                }
                month = (dayOfYear / 30) + 7;
                day = dayOfYear % 30;
            } else if (dayOfYear <= 185) {
                month = (dayOfYear / 31) + 1;
                day = dayOfYear % 31;
            } else {
                // Later days fill 30-day months starting at month 7. Day 200 becomes 14, which is
                // month 7 with index 14.
                dayOfYear -= 186;
                month = (dayOfYear / 30) + 7;
                day = dayOfYear % 30;
            }
            // Day indexes are zero-based, so 1 is added to get the printed day.
            int dayOfMonth = day + 1;
            Locale locale = Locale.US;
            // Months 1 to 12 each pick their own name; any other value falls through to the last
            // string.
            String str = month != 1 ? month != 2 ? month != 3 ? month != 4 ? month != 5 ? month != 6 ? month != 7 ? month != 8 ? month != 9 ? month != 10 ? month != 11 ? month != 12 ? "نامعلوم" : "اسفند" : "بهمن" : "دی" : "آذر" : "آبان" : "مهر" : "شهریور" : "مرداد" : "تیر" : "خرداد" : "اردیبهشت" : "فروردین";
            // Locale.US keeps %d in ASCII digits. The time part comes from Closeables.formatTime
            // on the same millisecond value.
            return String.format(locale, "%d %s، %s", Arrays.copyOf(new Object[]{Integer.valueOf(dayOfMonth), str, Closeables.formatTime(millis)}, 3));
        }
        String format = new SimpleDateFormat("d MMM, HH:mm", Locale.US).format(new Date(longValue * 1000));
        format.getClass();
        return format;
    }

    public final int getAwayTactic() {
        return this.awayTactic;
    }

    public final Assets getCost() {
        return this.cost;
    }

    public final int getHomeTactic() {
        return this.homeTactic;
    }

    public final List getResult() {
        return this.result;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MatchAnalysis)) {
            return false;
        }
        MatchAnalysis matchAnalysis = (MatchAnalysis) obj;
        if (!Intrinsics.areEqual(this.timestamp, matchAnalysis.timestamp)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.result, matchAnalysis.result)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cost, matchAnalysis.cost)) {
            return false;
        }
        if (this.homeTactic != matchAnalysis.homeTactic) {
            return false;
        }
        return this.awayTactic == matchAnalysis.awayTactic;
    }

    /**
     * False when the list is null or empty, true once at least one Analysis is present.
     */
    public final boolean hasResult() {
        List<Analysis> list = this.result;
        return !(list == null || list.isEmpty());
    }

    /**
     * A null timestamp, result or cost adds 0, and the tactic ints are added as they are. With all
     * three null and tactics 1 and 2, the result is (0*31+1)*31+2 = 33.
     */
    @Override
    public final int hashCode() {
        Long l = this.timestamp;
        int hashCode = (l == null ? 0 : l.hashCode()) * 31;
        List<Analysis> list = this.result;
        int hashCode2 = (hashCode + (list == null ? 0 : list.hashCode())) * 31;
        Assets assets = this.cost;
        return ((((hashCode2 + (assets != null ? assets.hashCode() : 0)) * 31) + this.homeTactic) * 31) + this.awayTactic;
    }

    @Override
    public final String toString() {
        Long timestamp = this.timestamp;
        List<Analysis> list = this.result;
        Assets assets = this.cost;
        int homeTactic = this.homeTactic;
        int awayTactic = this.awayTactic;
        StringBuilder sb = new StringBuilder();
        sb.append("MatchAnalysis(timestamp=");
        sb.append(timestamp);
        sb.append(", result=");
        sb.append(list);
        sb.append(", cost=");
        sb.append(assets);
        sb.append(", homeTactic=");
        sb.append(homeTactic);
        sb.append(", awayTactic=");
        return HashHelper.appendAndBuild(sb, awayTactic, ")");
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * timestamp and cost are each either a lone 0 or a 1 followed by their data. result goes
     * through writeFlaggedSize with 1, and its items follow it. The two tactic ints always close
     * the record.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.getClass();
        Long l = this.timestamp;
        if (l == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeLong(l.longValue());
        }
        List<Analysis> list = this.result;
        if (list == null) {
            parcel.writeInt(0);
        } else {
            Iterator iterator = FormatUtils.writeFlaggedSize(parcel, 1, list);
            while (iterator.hasNext()) {
                ((Analysis) iterator.next()).writeToParcel(parcel, flags);
            }
        }
        Assets assets = this.cost;
        if (assets == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            assets.writeToParcel(parcel, flags);
        }
        parcel.writeInt(this.homeTactic);
        parcel.writeInt(this.awayTactic);
    }
}
