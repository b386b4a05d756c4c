/*
 * Describes one overview statistic as a float progress value, required display text and an
 * optional hint. equals and hashCode both work from the float's bit pattern, via Float.compare and
 * floatToIntBits, so the two agree. writeToParcel writes progres, text and hint in that order.
 */
package net.obvario.clupy.model;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.HashHelper;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ParcelCreator;

public final class AcademyOverviewStat implements Parcelable {

    public static final Parcelable.Creator<AcademyOverviewStat> CREATOR;
    public static final int $stable;
    private final String hint;
    private final float progres;
    private final String text;

    static {
        $stable = 8;
        CREATOR = new ParcelCreator(5);
    }

    public AcademyOverviewStat(float progres, String text, String hint) {
        // text must not be null: getClass() throws NullPointerException before any field is set.
        // hint may be null.
        text.getClass();
        this.progres = progres;
        this.text = text;
        this.hint = hint;
    }

    public final String getHint() {
        return this.hint;
    }

    public final float getProgres() {
        return this.progres;
    }

    public final String getText() {
        return this.text;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AcademyOverviewStat)) {
            return false;
        }
        AcademyOverviewStat academyOverviewStat = (AcademyOverviewStat) obj;
        // Float.compare treats NaN as equal to NaN and separates 0.0f from -0.0f, which matches
        // the floatToIntBits hashing below.
        if (Float.compare(this.progres, academyOverviewStat.progres) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, academyOverviewStat.text)) {
            return false;
        }
        return Intrinsics.areEqual(this.hint, academyOverviewStat.hint);
    }

    @Override
    public final int hashCode() {
        // For progres 1.0f, floatToIntBits gives 1065353216. Times 31 this wraps to -1333788672 in
        // int arithmetic, which is harmless for a hash.
        int h = HashHelper.addStringHash(Float.floatToIntBits(this.progres) * 31, 31, this.text);
        String hint = this.hint;
        return h + (hint == null ? 0 : hint.hashCode());
    }

    @Override
    public final String toString() {
        float progres = this.progres;
        String text = this.text;
        String hint = this.hint;
        StringBuilder sb = new StringBuilder("AcademyOverviewStat(progres=");
        sb.append(progres);
        sb.append(", text=");
        sb.append(text);
        sb.append(", hint=");
        return HashHelper.appendTwo(sb, hint, ")");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.getClass();
        parcel.writeFloat(this.progres);
        parcel.writeString(this.text);
        // writeString accepts null, so a missing hint round-trips without a separate marker.
        parcel.writeString(this.hint);
    }
}
