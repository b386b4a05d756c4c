/*
 * Holds an immutable gym-level snapshot of a clan facility. The constructor stores every value
 * once, and the ClanFacility getters return them. equals, hashCode, toString and writeToParcel
 * each walk the same eleven fields in constructor order. The type field is fixed at 1 and is left
 * out of equality, hashing, the string form and the parcel. Parcel output is sequential, so any
 * reader must consume values in exactly the order writeToParcel emits them, including the 0/1
 * presence flags written before nullable nested objects.
 */
package net.obvario.clupy.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.HashHelper;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ParcelCreatorDispatch;

public final class GymFacility extends ClanFacility {

    @NotNull
    public static final Parcelable.Creator<GymFacility> CREATOR = new ParcelCreatorDispatch(18);

    public static final int $stable = Assets.$stable;

    private final int level;
    @NotNull
    private final Assets price;
    private final boolean isLocked;
    private final int playersImprovement;
    private final int paramsImprovement;
    @Nullable
    private final String cover;
    @NotNull
    private final String progressText;
    private final float progress;
    @Nullable
    private final Assets nextLevelPrice;
    @Nullable
    private final ClanFacility nextLevel;
    @Nullable
    private final Integer remainingDays;
    private final int type;

    public GymFacility(
        final int level, @NotNull final Assets price,
        final boolean isLocked,
        final int playersImprovement, final int paramsImprovement,
        @Nullable final String cover, @NotNull final String progressText, final float progress,
        @Nullable final Assets nextLevelPrice,
        @Nullable final ClanFacility nextLevel,
        @Nullable final Integer remainingDays
    ) {
        this.level = level;
        this.price = price;
        this.isLocked = isLocked;
        this.playersImprovement = playersImprovement;
        this.paramsImprovement = paramsImprovement;
        this.cover = cover;
        this.progressText = progressText;
        this.progress = progress;
        this.nextLevelPrice = nextLevelPrice;
        this.nextLevel = nextLevel;
        this.remainingDays = remainingDays;
        // Facility type id of gyms
        this.type = 1;
    }

    @Override
    public int getCapacity() {
        // Reports the constant type id set in the constructor, not a count derived from the other
        // fields.
        return type;
    }

    public int getPlayersImprovement() {
        return playersImprovement;
    }

    public int getParamsImprovement() {
        return paramsImprovement;
    }

    @Override
    public int getLevel() {
        return level;
    }

    @NotNull
    @Override
    public Assets getUpkeep() {
        return price;
    }

    @Override
    public boolean isMaxLevel() {
        // Returns the isLocked value given to the constructor; nothing is computed here.
        return isLocked;
    }

    @Nullable
    @Override
    public String getName() {
        // Returns the nullable cover value, so callers must handle null.
        return cover;
    }

    @Override
    public float getProgress() {
        return progress;
    }

    @NotNull
    @Override
    public String getImageUrl() {
        // Returns progressText, which is declared non-null, unlike cover.
        return progressText;
    }

    @Nullable
    @Override
    public Assets getCost() {
        return nextLevelPrice;
    }

    @Override
    public ClanFacility getNextLevel() {
        return nextLevel;
    }

    @Override
    public Integer getRequiredLevel() {
        // Returns the nullable remainingDays value; null means the constructor received none.
        return remainingDays;
    }

    @Override
    public int describeContents() {return 0;}

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof GymFacility)) return false;
        GymFacility facility = (GymFacility) o;
        if (level != facility.level) return false;
        if (!Intrinsics.areEqual(price, facility.price)) return false;
        if (isLocked != facility.isLocked) return false;
        if (playersImprovement != facility.playersImprovement) return false;
        if (paramsImprovement != facility.paramsImprovement) return false;
        if (!Intrinsics.areEqual(cover, facility.cover)) return false;
        if (!Intrinsics.areEqual(progressText, facility.progressText)) return false;
        // Float.compare is used rather than ==, so NaN matches NaN and 0.0f differs from -0.0f, as
        // with Float.equals.
        if (Float.compare(progress, facility.progress) != 0) return false;
        if (!Intrinsics.areEqual(nextLevelPrice, facility.nextLevelPrice)) return false;
        if (!Intrinsics.areEqual(nextLevel, facility.nextLevel)) return false;
        return Intrinsics.areEqual(remainingDays, facility.remainingDays);
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order as equals with multiplier 31; booleans add 1231 or
        // 1237 as Boolean.hashCode does, and null references add 0.
        int i = (((HashHelper.hashStep(level * 31, 31, price) + (isLocked ? 1231 : 1237)) * 31 + playersImprovement) * 31
                + paramsImprovement) * 31;
        int s = HashHelper.hashFloat(HashHelper.hashStep((i + (cover == null ? 0 : cover.hashCode())) * 31, 31, progressText),
                progress, 31);
        int i1 = (s + (nextLevelPrice == null ? 0 : nextLevelPrice.hashCode())) * 31;
        int i2 = (i1 + (nextLevel == null ? 0 : nextLevel.hashCode())) * 31;
        return i2 + (remainingDays != null ? remainingDays.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "GymFacility(level=" + level + ", price=" + price + ", isLocked=" + isLocked + ", playersImprovement="
                + playersImprovement + ", paramsImprovement=" + paramsImprovement + ", cover=" + cover
                + ", progressText=" + progressText + ", progress=" + progress + ", nextLevelPrice=" + nextLevelPrice
                + ", nextLevel=" + nextLevel + ", remainingDays=" + remainingDays + ")";
    }

    @Override
    public void writeToParcel(@NotNull final Parcel dest, final int flags) {
        dest.writeInt(this.level);
        // price is non-null by contract and is written inline with no presence flag; a null here
        // would throw before the later fields are written.
        this.price.writeToParcel(dest, flags);
        dest.writeInt(this.isLocked ? 1 : 0);
        dest.writeInt(this.playersImprovement);
        dest.writeInt(this.paramsImprovement);

        // Parcel.writeString accepts null, so cover and progressText need no separate presence
        // flag.
        dest.writeString(this.cover);
        dest.writeString(this.progressText);
        dest.writeFloat(this.progress);

        // Flag 0 marks an absent next-level price; flag 1 is followed by the nested price data, so
        // a reader must check the flag first.
        if (this.nextLevelPrice == null) dest.writeInt(0);
        else {
            dest.writeInt(1);
            this.nextLevelPrice.writeToParcel(dest, flags);
        }

        // writeParcelable records the object's class together with its data and handles null
        // itself, so no flag is written here.
        dest.writeParcelable(this.nextLevel, flags);

        // Uses the same 0/1 presence flag as nextLevelPrice; the boxed day count is unboxed only
        // when it is non-null.
        if (this.remainingDays == null) dest.writeInt(0);
        else {
            dest.writeInt(1);
            dest.writeInt(this.remainingDays);
        }
    }
}
