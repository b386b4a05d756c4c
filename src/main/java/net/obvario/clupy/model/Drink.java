/*
 * Describes a drink by an int type, an int inc and an Assets price, with Parcel support and value
 * equality over all three fields.
 */
package net.obvario.clupy.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import unnamed.ParcelCreatorDispatch;

public final class Drink implements Parcelable {
    public static final int $stable = Assets.$stable;
    /**
     * Its creator must read type, then inc, then an Assets block, matching writeToParcel.
     */
    public static final Parcelable.Creator<Drink> CREATOR = new ParcelCreatorDispatch(14);
    private final int inc;
    private final Assets price;
    private final int type;

    public Drink(int type, int inc, Assets price) {
        this.type = type;
        this.inc = inc;
        this.price = price;
    }

    public final int getInc() {
        return this.inc;
    }

    public final Assets getPrice() {
        return this.price;
    }

    public final int getType() {
        return this.type;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.type);
        dest.writeInt(this.inc);
        // Price is written inline without a null marker, so a null price fails here.
        this.price.writeToParcel(dest, flags);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Drink)) {
            return false;
        }
        Drink drink = (Drink) obj;
        if (this.type != drink.type || this.inc != drink.inc || !Intrinsics.areEqual(this.price, drink.price)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Needs a non-null price; for example, type 2 and inc 5 give (2*31+5)*31 = 2077 before the
        // price hash is added.
        return this.price.hashCode() + (((this.type * 31) + this.inc) * 31);
    }

    public final String toString() {
        // The price is left out of the printed form.
        return "Drink(type=" + this.type + ", inc=" + this.inc + ")";
    }
}
