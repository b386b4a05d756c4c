/*
 * Defines the common read-only shape of an inbox message for subclasses and derives a localized
 * relative-age label from the creation timestamp alone.
 */
package net.obvario.clupy.model;

import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Calendar;
import java.util.TimeZone;

import unnamed.ContextUtilsKt;

public abstract class InboxMessage implements Parcelable {

    public abstract long getId();
    public abstract long getCreatedAt();

    @Nullable
    public abstract String getBody();

    @NotNull
    public abstract ChatMessageDirection getDirection();

    public abstract boolean isMine();
    public abstract boolean isUpdated();

    @NotNull
    public abstract ClubModel getSender();

    @NotNull
    public String getRelativeTime() {
        long timestamp = getCreatedAt();
        // Values below 10^12 are treated as seconds
        if (timestamp < 1_000_000_000_000L) timestamp *= 1000;
        // Epoch milliseconds do not depend on the calendar's time zone, so choosing GMT does not
        // shift the difference.
        final long now = Calendar.getInstance(TimeZone.getTimeZone("GMT")).getTimeInMillis();
        String target;
        // Future timestamps and non-positive ones, including negatives scaled by the seconds rule,
        // share the resource used for gaps under one minute.
        if (timestamp > now || timestamp <= 0) {
            target = ContextUtilsKt.getString(2132018313);
        } else {
            final long diff = now - timestamp;
            if (diff < 60 * 1000) {
                target = ContextUtilsKt.getString(2132018313);
            } else if (diff < 2 * 60 * 1000) {
                target = ContextUtilsKt.getFormattedString(2132018234, 1);
            } else if (diff < 50 * 60 * 1000) {
                // Integer division truncates, so 7.9 minutes passes 7. Gaps from 50 to just under
                // 90 minutes fall to the next branch and pass the value 1.
                target = ContextUtilsKt.getFormattedString(2132018234, diff / (60 * 1000));
            } else if (diff < 90 * 60 * 1000) {
                target = ContextUtilsKt.getFormattedString(2132018110, 1);
            } else if (diff < 24 * 60 * 60 * 1000) {
                // For example, a 150-minute gap is 9,000,000 ms and passes 2.
                target = ContextUtilsKt.getFormattedString(2132018110, diff / (60 * 60 * 1000));
            } else if (diff < 2 * 24 * 60 * 60 * 1000) {
                target = ContextUtilsKt.getString(2132018395);
            } else {
                // From 48 hours on, whole elapsed days are passed, so a 71-hour gap passes 2.
                target = ContextUtilsKt.getFormattedString(2132018071, diff / (24 * 60 * 60 * 1000));
            }
        }
        return target;
    }
}
