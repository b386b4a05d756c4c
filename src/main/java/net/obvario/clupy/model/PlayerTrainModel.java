/*
 * Describes one training step: a base increment, an extra amount and an Assets price, with value
 * equality and parceling. getTotal adds the two amounts together.
 */
package net.obvario.clupy.model;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ModelCreator;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerTrainModel implements Parcelable {
    public static final Parcelable.Creator<PlayerTrainModel> CREATOR;
    public static final int $stable = Assets.$stable;

    static {
        CREATOR = new ModelCreator(22);
    }

    private final int extra;
    private final int inc;
    private final Assets price;

    /**
     * price is required, and a null throws NullPointerException. inc and extra are unchecked ints.
     */
    public PlayerTrainModel(int inc, int extra, Assets price) {
        price.getClass();
        this.inc = inc;
        this.extra = extra;
        this.price = price;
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
        if(!(o instanceof PlayerTrainModel)) {
            return false;
        }
        if(this.inc != ((PlayerTrainModel)o).inc) {
            return false;
        }
        if(this.extra != ((PlayerTrainModel)o).extra) {
            return false;
        }
        return Intrinsics.areEqual(this.price, ((PlayerTrainModel)o).price);
    }

    public final int getExtra() {
        return this.extra;
    }

    public final int getInc() {
        return this.inc;
    }

    public final Assets getPrice() {
        return this.price;
    }

    public final int getTotal() {
        // Sum of the base and extra amounts; for example, inc 3 and extra 2 give 5. Very large
        // values overflow and wrap.
        return this.inc + this.extra;
    }

    @Override
    public final int hashCode() {
        // Computes (inc*31 + extra)*31 plus the price's hash, covering the same fields that equals
        // checks.
        return this.price.hashCode() + (this.inc * 0x1F + this.extra) * 0x1F;
    }

    @Override
    public final String toString() {
        return "PlayerTrainModel(inc=" + this.inc + ", extra=" + this.extra + ", price=" + this.price + ")";
    }

    @Override  // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.getClass();
        parcel.writeInt(this.inc);
        parcel.writeInt(this.extra);
        // The price is written inline by its own writeToParcel, with no class name or null marker.
        // The reader must therefore read an Assets directly after the two ints.
        this.price.writeToParcel(parcel, flags);
    }
}
