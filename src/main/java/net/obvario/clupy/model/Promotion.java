/*
 * Holds one promotion's immutable state (a promoted flag, two optional Long values, a price as
 * Assets, a duration in minutes and a note) and moves it across Android Parcels. withNote is the
 * only shown way to get a changed value: it builds a new instance that copies every other field.
 * equals and hashCode cover the same six fields, so instances that compare equal also hash alike.
 * writeToParcel fixes the order in which any reader going through CREATOR must consume the fields.
 */
package net.obvario.clupy.model;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.DurationFormatter;
import kotlin.jvm.internal.Intrinsics;
import unnamed.HashUtils;
import unnamed.ModelCreator;

public final class Promotion implements Parcelable {
    public static final int $stable = Assets.$stable;

    public static final Parcelable.Creator<Promotion> CREATOR = new ModelCreator(28);
    private final Assets price;
    private final boolean isPromoted;
    /**
     * Nullable, like remaining below. Each is parceled as a 0/1 presence int, and the long follows
     * only when the value is present.
     */
    private final Long promotedAt;
    private final Long remaining;
    /**
     * Duration in minutes, as the conversion in formatTime shows.
     */
    private final int timeMts;
    private final String note;

    /**
     * Returns a copy with only the note replaced and leaves the source instance untouched. A null
     * note is passed through as it is.
     */
    public static Promotion withNote(Promotion promotion, String note) {
        return new Promotion(
                promotion.isPromoted,
                promotion.promotedAt,
                promotion.remaining,
                promotion.price,
                promotion.timeMts,
                note
        );
    }

    public Promotion(boolean isPromoted, Long promotedAt, Long remaining, Assets price, int timeMts, String note) {
        this.isPromoted = isPromoted;
        this.promotedAt = promotedAt;
        this.remaining = remaining;
        this.price = price;
        this.timeMts = timeMts;
        this.note = note;
    }

    public final String formatTime() {
        // Minutes become milliseconds. For 90, the int step 90*60 gives 5400, then *1000L widens
        // the result to long, giving 5,400,000 ms, which is formatted with a space separator.
        return DurationFormatter.formatDuration(timeMts * 60 * 1000L, " ");
    }

    public final String getNote() {
        return this.note;
    }

    public final Assets getPrice() {
        return this.price;
    }

    public final boolean isPromoted() {
        return this.isPromoted;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Promotion)) {
            return false;
        }
        Promotion Promotion = (Promotion) other;
        if (this.isPromoted != Promotion.isPromoted) {
            return false;
        }
        if (!Intrinsics.areEqual(this.promotedAt, Promotion.promotedAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.remaining, Promotion.remaining)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.price, Promotion.price)) {
            return false;
        }
        if (this.timeMts != Promotion.timeMts) {
            return false;
        }
        if (!Intrinsics.areEqual(this.note, Promotion.note)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false. Each later field
        // is added and then multiplied by 31, with null counting as 0.
        int result = (this.isPromoted ? 1231 : 1237) * 31;
        Long promotedAt = this.promotedAt;
        result = (result + (promotedAt == null ? 0 : promotedAt.hashCode())) * 31;
        Long remaining = this.remaining;
        // price is folded in through HashUtils.combineHash before timeMts is added.
        result = (HashUtils.combineHash((result + (remaining == null ? 0 : remaining.hashCode())) * 31, 31, this.price)
                + this.timeMts) * 31;
        String note = this.note;
        return result + (note != null ? note.hashCode() : 0);
    }

    @Override
    public final String toString() {
        boolean isPromoted = this.isPromoted;
        Long promotedAt = this.promotedAt;
        Long remaining = this.remaining;
        Assets price = this.price;
        int timeMts = this.timeMts;
        String note = this.note;
        StringBuilder sb = new StringBuilder("Promotion(isPromoted=");
        sb.append(isPromoted);
        sb.append(", promotedAt=");
        sb.append(promotedAt);
        sb.append(", remaining=");
        sb.append(remaining);
        sb.append(", price=");
        sb.append(price);
        sb.append(", timeMts=");
        sb.append(timeMts);
        sb.append(", note=");
        sb.append(note);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.isPromoted ? 1 : 0);
        Long promotedAt = this.promotedAt;
        // A null value writes only 0. A value writes 1 and then the long, so a remaining of 300
        // writes 1, 300.
        if (promotedAt == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeLong(promotedAt.longValue());
        }
        Long remaining = this.remaining;
        if (remaining == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeLong(remaining.longValue());
        }
        // price is written with no presence flag, so it must be non-null whenever the promotion is
        // parceled.
        this.price.writeToParcel(dest, flags);
        dest.writeInt(this.timeMts);
        dest.writeString(this.note);
    }
}
