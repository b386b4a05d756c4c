/*
 * Immutable stadium record (id, name, capacity, optional price and income, reservation flag,
 * remaining days, cover and spectator count) that Android can pass in a Parcel. The constructor
 * derives isOwned from remainingDays. equals and hashCode cover the nine constructor fields in one
 * order. writeToParcel writes them in a fixed order that CREATOR must read back.
 */
package net.obvario.clupy.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import net.obvario.clupy.R;

import unnamed.HashHelper;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ParcelCreator2;
import unnamed.FormatUtils;

public final class StadiumModel implements Parcelable {
    private final int id;
    private final String name;
    private final int capacity;
    private final Assets price;
    private final boolean isReserved;
    /**
     * Nullable: a null value is written as a lone 0 flag and never counts as owned.
     */
    private final Integer remainingDays;
    private final Assets income;
    private final String cover;
    private final int spectators;
    /**
     * Not compared, hashed, printed or parcelled; since it depends only on remainingDays, which
     * equals does compare, equal models always agree on it.
     */
    private final boolean isOwned;

    public StadiumModel(int id, String name, int capacity, Assets price, boolean isReserved, Integer remainingDays, Assets income, String cover, int spectators) {
        this.id = id;
        this.name = name;
        this.capacity = capacity;
        this.price = price;
        this.isReserved = isReserved;
        this.remainingDays = remainingDays;
        this.income = income;
        this.cover = cover;
        this.spectators = spectators;
        // A remaining-days value of -1 marks a stadium the user owns
        this.isOwned = remainingDays != null && remainingDays.intValue() == -1;
    }

    public final int getCapacity() {
        return this.capacity;
    }

    public final String getCover() {
        return this.cover;
    }

    public final int getId() {
        return this.id;
    }

    public final Assets getIncome() {
        return this.income;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StadiumModel)) {
            return false;
        }
        StadiumModel other = (StadiumModel) o;
        if (this.id != other.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        if (this.capacity != other.capacity) {
            return false;
        }
        if (!Intrinsics.areEqual(this.price, other.price)) {
            return false;
        }
        if (this.isReserved != other.isReserved) {
            return false;
        }
        if (!Intrinsics.areEqual(this.remainingDays, other.remainingDays)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.income, other.income)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cover, other.cover)) {
            return false;
        }
        return this.spectators == other.spectators;
    }

    public final String getCapacityText(Context context) {
        // Needs a Context to look up the string resource; the capacity, formatted by
        // FormatUtils.formatNumberEnglish, is its format argument.
        String string = context.getString(R.string.stadium_list_capacity, FormatUtils.formatNumberEnglish(Integer.valueOf(this.capacity)));
        return string;
    }

    public final Assets getPrice() {
        return this.price;
    }

    public final Integer getRemainingDays() {
        return this.remainingDays;
    }

    @Override
    public int hashCode() {
        // Mixes the fields in the same order as equals with multiplier 31, so equal models hash
        // alike; a null price, remainingDays, income or cover adds 0.
        int result = (HashHelper.mixHash(this.id * 31, 31, this.name) + this.capacity) * 31;
        // isReserved adds 1231 or 1237, the values Boolean.hashCode uses for true and false.
        result = ((result + (this.price == null ? 0 : this.price.hashCode())) * 31 + (this.isReserved ? 1231 : 1237)) * 31;
        result = (result + (this.remainingDays == null ? 0 : this.remainingDays.hashCode())) * 31;
        result = (result + (this.income == null ? 0 : this.income.hashCode())) * 31;
        return (result + (this.cover != null ? this.cover.hashCode() : 0)) * 31 + this.spectators;
    }

    public final int getSpectators() {
        return this.spectators;
    }

    public final boolean isOwned() {
        return this.isOwned;
    }

    public final boolean isReserved() {
        return this.isReserved;
    }

    @Override
    public String toString() {
        // Lists every constructor field; isOwned is left out.
        return HashHelper.finishWithInt(HashHelper.startBuilder("StadiumModel(id=", this.id, ", name=", this.name, ", capacity=")
                .append(this.capacity).append(", price=").append(this.price).append(", isReserved=").append(this.isReserved)
                .append(", remainingDays=").append(this.remainingDays).append(", income=").append(this.income)
                .append(", cover=").append(this.cover).append(", spectators="), this.spectators, ")");
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.id);
        parcel.writeString(this.name);
        parcel.writeInt(this.capacity);
        Assets price = this.price;
        // Each nullable object is preceded by an int flag: 0 alone for null, or 1 followed by the
        // value, so the reader must check the flag before reading on.
        if (price == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            price.writeToParcel(parcel, i);
        }
        // The boolean is stored as int 1 or 0.
        parcel.writeInt(this.isReserved ? 1 : 0);
        Integer remainingDays = this.remainingDays;
        if (remainingDays == null) {
            parcel.writeInt(0);
        } else {
            FormatUtils.writeFlagAndInt(parcel, 1, remainingDays);
        }
        Assets income = this.income;
        if (income == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            income.writeToParcel(parcel, i);
        }
        // name and cover go through writeString, which itself accepts null, so they need no
        // separate flag.
        parcel.writeString(this.cover);
        parcel.writeInt(this.spectators);
    }

    /**
     * Android recreates StadiumModel through this creator, so any change to the order or flags in
     * writeToParcel must be made in step with it.
     */
    public static final Parcelable.Creator<StadiumModel> CREATOR = new ParcelCreator2(8);
    public static final int $stable = Assets.$stable;
}
