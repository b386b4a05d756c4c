/*
 * Parcelable wrapper around one Assets price, with equality and hashing on that price.
 */
package net.obvario.clupy.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import unnamed.ParcelCreator2;

public final class Treatment implements Parcelable {
    private final Assets price;

    public Treatment(Assets price) {
        this.price = price;
    }

    public final Assets getPrice() {
        return this.price;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Treatment)) {
            return false;
        }
        Treatment other = (Treatment) o;
        return Intrinsics.areEqual(this.price, other.price);
    }

    @Override
    public int hashCode() {
        // price is dereferenced without a null check, here and in writeToParcel, so a Treatment
        // must hold a non-null price for these to work.
        return this.price.hashCode();
    }

    @Override
    public String toString() {
        return "Treatment(price=" + this.price + ")";
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        // The parcel holds only the Assets itself, with no null flag ahead of it.
        this.price.writeToParcel(parcel, i);
    }

    public static final Parcelable.Creator<Treatment> CREATOR = new ParcelCreator2(16);
    public static final int $stable = Assets.$stable;
}
