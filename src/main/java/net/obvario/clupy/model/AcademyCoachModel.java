/*
 * Immutable, parcelable description of an academy coach with id, name, level limit, expertise
 * scores, price, purchasability and optional remaining days. It nests an
 * AcademyCoachExpertisesModel and an Assets price, both required non-null by the constructor, and
 * lets each write itself into the same parcel. equals, hashCode and toString all cover the seven
 * fields, and name and remainingDays may be null in each of them.
 */
package net.obvario.clupy.model;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.FormatUtils;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ParcelCreator;
import unnamed.HashHelper;

public final class AcademyCoachModel implements Parcelable {
    public static final Parcelable.Creator<AcademyCoachModel> CREATOR = new ParcelCreator(1);
    /**
     * Takes its Compose stability value from Assets.
     */
    public static final int $stable = Assets.$stable;
    private final AcademyCoachExpertisesModel expertises;
    private final int id;
    private final boolean isPurchasable;
    private final int levelLimit;
    private final String name;
    private final Assets price;
    private final Integer remainingDays;

    /**
     * A null expertises or price throws NullPointerException here; name and remainingDays are
     * stored even when null.
     */
    public AcademyCoachModel(int id, String name, int levelLimit, AcademyCoachExpertisesModel expertises, Assets price, boolean isPurchasable, Integer remainingDays) {
        expertises.getClass();
        price.getClass();
        this.id = id;
        this.name = name;
        this.levelLimit = levelLimit;
        this.expertises = expertises;
        this.price = price;
        this.isPurchasable = isPurchasable;
        this.remainingDays = remainingDays;
    }

    public final AcademyCoachExpertisesModel getExpertises() {
        return this.expertises;
    }

    public final int getId() {
        return this.id;
    }

    public final int getLevelLimit() {
        return this.levelLimit;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final Assets getPrice() {
        return this.price;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AcademyCoachModel)) {
            return false;
        }
        AcademyCoachModel academyCoachModel = (AcademyCoachModel) obj;
        // Intrinsics.areEqual treats two nulls as equal, so coaches with no name or no remaining
        // days can still be equal.
        if (this.id != academyCoachModel.id || !Intrinsics.areEqual(this.name, academyCoachModel.name) || this.levelLimit != academyCoachModel.levelLimit || !Intrinsics.areEqual(this.expertises, academyCoachModel.expertises) || !Intrinsics.areEqual(this.price, academyCoachModel.price) || this.isPurchasable != academyCoachModel.isPurchasable || !Intrinsics.areEqual(this.remainingDays, academyCoachModel.remainingDays)) {
            return false;
        }
        return true;
    }

    public final Integer getRemainingDays() {
        return this.remainingDays;
    }

    public final boolean isPurchasable() {
        return this.isPurchasable;
    }

    @Override
    public final int hashCode() {
        int idHash = this.id * 31;
        String name = this.name;
        // With id 1, a null name and levelLimit 2 the inner part is (31 + 0) * 31 + 2 = 963, which
        // is then multiplied by 31 to 29853 before the expertises hash is added and the sum
        // multiplied by 31 again.
        int expertisesHash = (this.expertises.hashCode() + ((((idHash + (name == null ? 0 : name.hashCode())) * 31) + this.levelLimit) * 31)) * 31;
        // The booleans contribute 1231 or 1237, the same values Boolean.hashCode uses.
        int priceHash = (HashHelper.hashCombine(expertisesHash, 31, this.price) + (this.isPurchasable ? 1231 : 1237)) * 31;
        Integer remainingDays = this.remainingDays;
        return priceHash + (remainingDays != null ? remainingDays.hashCode() : 0);
    }

    @Override
    public final String toString() {
        int id = this.id;
        String name = this.name;
        int levelLimit = this.levelLimit;
        AcademyCoachExpertisesModel expertises = this.expertises;
        Assets price = this.price;
        boolean isPurchasable = this.isPurchasable;
        Integer remainingDays = this.remainingDays;
        StringBuilder builder = HashHelper.buildIntString("AcademyCoachModel(id=", id, ", name=", name, ", levelLimit=");
        builder.append(levelLimit);
        builder.append(", expertises=");
        builder.append(expertises);
        builder.append(", price=");
        builder.append(price);
        builder.append(", isPurchasable=");
        builder.append(isPurchasable);
        builder.append(", remainingDays=");
        builder.append(remainingDays);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Fails fast on a null parcel before anything is written.
        parcel.getClass();
        parcel.writeInt(this.id);
        parcel.writeString(this.name);
        parcel.writeInt(this.levelLimit);
        // Nested objects write their fields inline at this point, so the reader must take the
        // expertises and then the price from the same position.
        this.expertises.writeToParcel(parcel, flags);
        this.price.writeToParcel(parcel, flags);
        parcel.writeInt(this.isPurchasable ? 1 : 0);
        Integer remainingDays = this.remainingDays;
        // A null remainingDays is written as a single int 0, and a present one is handed to
        // FormatUtils.writeFlaggedInt with 1 in that position.
        if (remainingDays == null) {
            parcel.writeInt(0);
        } else {
            FormatUtils.writeFlaggedInt(parcel, 1, remainingDays);
        }
    }
}
