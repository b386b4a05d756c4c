/*
 * Tells whether the current GMT time of day falls strictly inside the midnight time range from the
 * settings.
 */
package com.bravito.setting.model;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class NotificationSettingsKt {

    public static final boolean isMidnight(NotificationSettings settings) {
        SimpleDateFormat format;
        String now;
        TimeRage midnightTime = settings == null
                ? null
                : settings.getMidnightTime();
        String midnightStart = midnightTime == null
                ? null
                : midnightTime.getStart();
        String midnightEnd = midnightTime == null
                ? null
                : midnightTime.getEnd();
        // Missing settings, a missing range or either bound missing means "not midnight".
        if (midnightStart == null || midnightEnd == null) {
            return false;
        }
        Date currentTime = Calendar.getInstance(TimeZone.getTimeZone("GMT")).getTime();
        format = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        // Formatting and then parsing reduces now to hours and minutes on the same base day as the
        // parsed bounds, so only the time of day is compared.
        now = format.format(currentTime);
        try {
            Date start = format.parse(midnightStart);
            Date end = format.parse(midnightEnd);
            currentTime = format.parse(now);
            // Bounds are exclusive: with "00:00" to "06:00", 03:15 gives true, but exactly 00:00
            // or 06:00 gives false.
            if (currentTime.after(start) && currentTime.before(end)) {
                return true;
            }
        } catch (ParseException e) {
            e.getMessage();
            return false;
        }
        return false;
    }
}
