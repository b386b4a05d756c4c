/*
 * Holds a preparation's progress, an optional list of PreparationTask items and a timestamp in
 * seconds, with value equality and parceling. formatDate turns the timestamp into display text in
 * one of two ways. The first is a US-locale pattern. The second derives a year and a zero-based
 * day of year through the PersianCalendar helper, then splits that day into a month index and a
 * day. A null task list is allowed, and hashCode and writeToParcel each handle that case.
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

import unnamed.FormatUtils;
import unnamed.ModelCreator;
import unnamed.PersianCalendar;
import unnamed.TimeFormatUtils;
import kotlin.jvm.internal.Intrinsics;

public final class Preparation implements Parcelable {
    public static final Parcelable.Creator<Preparation> CREATOR;

    static {
        CREATOR = new ModelCreator(23);
    }

    private final float progress;
    private final List preparationTasks;
    private final long timestamp;

    /**
     * The task list gets no null check, unlike the required fields in the other models here. A
     * null list is carried through unchanged.
     */
    public Preparation(float progress, long timestamp, ArrayList preparationTasks) {
        this.progress = progress;
        this.preparationTasks = preparationTasks;
        this.timestamp = timestamp;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if(this == o) {
            return true;
        }
        if(!(o instanceof Preparation)) {
            return false;
        }
        if(Float.compare(this.progress, ((Preparation)o).progress) != 0) {
            return false;
        }
        if(!Intrinsics.areEqual(this.preparationTasks, ((Preparation)o).preparationTasks)) {
            return false;
        }
        return this.timestamp == ((Preparation)o).timestamp;
    }

    public final String formatDate(boolean persian) {
        long timestamp = this.timestamp;
        if(!persian) {
            // The timestamp is in seconds and is scaled to milliseconds. Formatting uses the
            // default time zone, so a timestamp of 0 reads "1 Jan, 00:00" only when that zone is
            // UTC.
            String date = new SimpleDateFormat("d MMM, HH:mm", Locale.US).format(new Date(timestamp * 1000L));
            date.getClass();
            return date;
        }
        long millis = timestamp * 1000L;
        Date date = new Date(millis);
        GregorianCalendar calendar = new GregorianCalendar();
        calendar.setTime(date);
        // The calendar is set in the default time zone, so the day number, and with it the
        // computed date, depend on that zone.
        int dayNumber = PersianCalendar.toDayNumber(calendar);
        // The year is calendar field 1 of the helper's result, minus 621. yearStart then marks
        // month 1, day 1 of that year, and dayOfYear counts days from it, starting at zero.
        int year = PersianCalendar.fromDayNumber(dayNumber).get(1) - 621;
        PersianCalendar yearStart = new PersianCalendar();
        yearStart.year = year;
        yearStart.month = 1;
        yearStart.day = 1;
        int dayOfYear = dayNumber - PersianCalendar.toDayNumber(yearStart.toCalendar());
        int month;
        int dayOfMonth;
        if(dayOfYear < 0) {
            // The date falls in the previous year; count back from its seventh month
            int previousYearDay = dayOfYear + 179;
            int[] breaks = {-61, 9, 38, 199, 426, 686, 756, 818, 1111, 1181, 1210, 1635, 2060, 2097, 2192, 2262, 2324, 2394, 2456, 3178};
            int leap = 0;
            int jumpStart = breaks[0];
            // Walks successive break values until it finds the first one above year. The gap from
            // the previous break and the year's offset into it give a remainder, and -1 is mapped
            // to 4. If year reaches the last break, the loop ends with leap still 0.
            for(int index = 1; index <= 19; ++index) {
                int jumpEnd = breaks[index];
                int jump = jumpEnd - jumpStart;
                if(year < jumpEnd) {
                    int offset = year - jumpStart;
                    if(jump - offset < 6) {
                        offset = offset - jump + (jump + 4) / 33 * 33;
                    }
                    int remainder = ((offset + 1) % 33 - 1) % 4;
                    leap = remainder != -1 ? remainder : 4;
                    break;
                }
                jumpStart = jumpEnd;
            }
            // Only a result of 1 adds 180; any other result takes the 179 offset. For example,
            // dayOfYear -1 becomes 178 (month 12, day 29) in the usual case, or 179 (month 12, day
            // 30) when leap is 1.
            if(leap == 1) {
                dayOfYear += 180;
            }
            else {
                dayOfYear = previousYearDay;
            }
            month = dayOfYear / 30 + 7;
            dayOfMonth = dayOfYear % 30;
        }
        else if(dayOfYear <= 185) {
            // The first 186 days fall in 31-day months. For example, dayOfYear 40 gives month 2
            // and index 9, shown as day 10.
            month = dayOfYear / 31 + 1;
            dayOfMonth = dayOfYear % 31;
        }
        else {
            // The remaining days use 30-day months, starting from month 7. For example, dayOfYear
            // 200 becomes 14, giving month 7, shown as day 15.
            dayOfYear -= 186;
            month = dayOfYear / 30 + 7;
            dayOfMonth = dayOfYear % 30;
        }
        // Converts the zero-based index to the day number that is shown.
        int day = dayOfMonth + 1;
        // Month indexes 1 to 12 each pick one fixed name, and any other index falls through to the
        // last string. The third argument is the time text that TimeFormatUtils produces from the
        // same millisecond value.
        return String.format(Locale.US, "%d %s\u060C %s", Arrays.copyOf(new Object[]{day, (month == 1 ? "\u0641\u0631\u0648\u0631\u062F\u06CC\u0646" : (month == 2 ? "\u0627\u0631\u062F\u06CC\u0628\u0647\u0634\u062A" : (month == 3 ? "\u062E\u0631\u062F\u0627\u062F" : (month == 4 ? "\u062A\u06CC\u0631" : (month == 5 ? "\u0645\u0631\u062F\u0627\u062F" : (month == 6 ? "\u0634\u0647\u0631\u06CC\u0648\u0631" : (month == 7 ? "\u0645\u0647\u0631" : (month == 8 ? "\u0622\u0628\u0627\u0646" : (month == 9 ? "\u0622\u0630\u0631" : (month == 10 ? "\u062F\u06CC" : (month == 11 ? "\u0628\u0647\u0645\u0646" : (month == 12 ? "\u0627\u0633\u0641\u0646\u062F" : "\u0646\u0627\u0645\u0639\u0644\u0648\u0645")))))))))))), TimeFormatUtils.formatMillis(millis)}, 3));
    }

    public final List getPreparationTasks() {
        return this.preparationTasks;
    }

    public final float getProgress() {
        return this.progress;
    }

    @Override
    public final int hashCode() {
        int hash = Float.floatToIntBits(this.progress) * 0x1F;
        List tasks = this.preparationTasks;
        // The timestamp is folded as Long.hashCode folds it, by XORing its high and low 32 bits.
        // It is added to (progress bits*31 + list hash)*31, where a null list counts as 0.
        return (int)(this.timestamp ^ this.timestamp >>> 0x20) + (hash + (tasks == null ? 0 : tasks.hashCode())) * 0x1F;
    }

    @Override
    public final String toString() {
        return "Preparation(progress=" + this.progress + ", preparationTasks=" + this.preparationTasks + ", timestamp=" + this.timestamp + ")";
    }

    @Override  // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.getClass();
        parcel.writeFloat(this.progress);
        List tasks = this.preparationTasks;
        // A 0 marks a null list. Otherwise the helper is called with 1 and the list and returns an
        // iterator, and each task is written inline by its own writeToParcel.
        if(tasks == null) {
            parcel.writeInt(0);
        }
        else {
            Iterator iterator = FormatUtils.writeListWithFlag(parcel, 1, tasks);
            while(iterator.hasNext()) {
                ((PreparationTask)iterator.next()).writeToParcel(parcel, flags);
            }
        }
        // The timestamp is written last, and the reader must follow this same order.
        parcel.writeLong(this.timestamp);
    }
}
