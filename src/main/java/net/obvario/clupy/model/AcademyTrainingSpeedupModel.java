/*
 * Pairs an int base with an Assets price in a parcelable value that is hashed, compared and
 * written to a Parcel in that field order.
 */
package net.obvario.clupy.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import unnamed.ParcelCreator;

public final class AcademyTrainingSpeedupModel implements Parcelable {

    private final int base;
    private final Assets price;
    public static final int $stable;
    public static final Parcelable.Creator<AcademyTrainingSpeedupModel> CREATOR;

    public AcademyTrainingSpeedupModel(int base, Assets price) {
        this.base = base;
        this.price = price;
    }

    public final int getBase() {
        return this.base;
    }

    public final Assets getPrice() {
        return this.price;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AcademyTrainingSpeedupModel)) {
            return false;
        }
        AcademyTrainingSpeedupModel model = (AcademyTrainingSpeedupModel) other;
        if (this.base != model.base) {
            return false;
        }
        if (!Intrinsics.areEqual(this.price, model.price)) {
            return false;
        }
        return true;
    }

    /**
     * Computes 31 * base + price hash, so base 2 and a price hash of 10 give 72. The price is
     * dereferenced directly, so it must not be null.
     */
    public int hashCode() {
        int i = this.base * 31;
        return this.price.hashCode() + i;
    }

    public String toString() {
        return "AcademyTrainingSpeedupModel(base=" + this.base + ", price=" + this.price + ")";
    }

    /**
     * The price writes its own fields inline through writeToParcel rather than writeParcelable, so
     * no class marker precedes it. A reader must rebuild an Assets right after the int.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.base);
        this.price.writeToParcel(dest, flags);
    }

    static {
        int hashCode = Assets.$stable;
        // OR with 0 leaves Assets.$stable unchanged.
        $stable = hashCode | 0;
    }

    static {
        CREATOR = new ParcelCreator(14);
    }
}
