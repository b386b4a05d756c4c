/*
 * Holds an immutable coach record (name, id, score, Assets price, avatar, an optional favourite
 * FormationStrategy, remaining days, a minimum league and a purchasable flag) and carries it
 * across Android Parcels. The constructor sets every value, and getters expose all of them except
 * leastValidLeague, which is reachable only through a label built from string resources.
 * writeToParcel sets a field order that CREATOR has to follow when reading. equals and hashCode
 * both use all nine fields, so they stay consistent, while toString prints only two of them.
 */
package net.obvario.clupy.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import unnamed.HashHelper;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ParcelCreatorDispatch;

public final class CoachModel implements Parcelable {
    public static final int $stable = Assets.$stable;
    /**
     * Reading back goes through this shared creator, and whatever it reads must follow the exact
     * field order of writeToParcel below.
     */
    public static final Parcelable.Creator<CoachModel> CREATOR = new ParcelCreatorDispatch(9);
    private final String avatar;
    private final FormationStrategy favStrategy;
    private final int id;
    /**
     * There is no getter for this value, so it surfaces only through getLeastValidLeagueLabel.
     */
    private final int leastValidLeague;
    private final String name;
    private final Assets price;
    private final boolean purchasable;
    private final int remainingDays;
    private final int score;

    public CoachModel(String name, int id, int score, Assets price, String avatar, FormationStrategy formationStrategy, int remainingDays, int leastValidLeague, boolean purchasable) {
        this.name = name;
        this.id = id;
        this.score = score;
        this.price = price;
        this.avatar = avatar;
        this.favStrategy = formationStrategy;
        this.remainingDays = remainingDays;
        this.leastValidLeague = leastValidLeague;
        this.purchasable = purchasable;
    }

    public final String getAvatar() {
        return this.avatar;
    }

    public final FormationStrategy getFavStrategy() {
        return this.favStrategy;
    }

    public final int getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final Assets getPrice() {
        return this.price;
    }

    public final boolean isPurchasable() {
        return this.purchasable;
    }

    public final int getRemainingDays() {
        return this.remainingDays;
    }

    public final int getScore() {
        return this.score;
    }

    public final String getLeastValidLeagueLabel(Context context) {
        String string;
        int league = this.leastValidLeague;
        // Value 1 maps to a fixed string resource with no number in it, and any other value,
        // including 0 or a negative one, takes the formatted branch; for example, 4 is formatted
        // as 3.
        if (league == 1) {
            string = context.getString(2132018389);
        } else {
            // League label is shown one below the stored value
            string = context.getString(2132018125, Integer.valueOf(league - 1));
        }
        return string;
    }

    /**
     * Only score and strategy are printed, so two unequal coaches can log identically.
     */
    public final String toString() {
        return "CoachModel(score=" + this.score + ", favStrategy=" + this.favStrategy + ")";
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeInt(this.id);
        dest.writeInt(this.score);
        // Price is written inline by Assets itself with no null marker, so price must be non-null
        // here.
        this.price.writeToParcel(dest, flags);
        dest.writeString(this.avatar);
        FormationStrategy formationStrategy = this.favStrategy;
        // A 0/1 marker comes before the enum name so that a null strategy survives the round trip,
        // and a reader must check the marker before reading a name.
        if (formationStrategy == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeString(formationStrategy.name());
        }
        dest.writeInt(this.remainingDays);
        dest.writeInt(this.leastValidLeague);
        dest.writeInt(this.purchasable ? 1 : 0);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CoachModel)) {
            return false;
        }
        CoachModel coachModel = (CoachModel) obj;
        // The strategy is compared by identity, which works for enum constants, while the other
        // object fields use the null-tolerant Intrinsics.areEqual.
        if (!Intrinsics.areEqual(this.name, coachModel.name) || this.id != coachModel.id || this.score != coachModel.score || !Intrinsics.areEqual(this.price, coachModel.price) || !Intrinsics.areEqual(this.avatar, coachModel.avatar) || this.favStrategy != coachModel.favStrategy || this.remainingDays != coachModel.remainingDays || this.leastValidLeague != coachModel.leastValidLeague || this.purchasable != coachModel.purchasable) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        String name = this.name;
        // Builds a 31-multiplier chain in equals field order, where a null name, avatar or
        // strategy adds 0 and the price is folded in through HashHelper.hashCombineAssets.
        int hash = HashHelper.hashCombineAssets((((((name == null ? 0 : name.hashCode()) * 31) + this.id) * 31) + this.score) * 31, 31, this.price);
        String avatar = this.avatar;
        int result = (hash + (avatar == null ? 0 : avatar.hashCode())) * 31;
        FormationStrategy formationStrategy = this.favStrategy;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        return ((((((result + (formationStrategy != null ? formationStrategy.hashCode() : 0)) * 31) + this.remainingDays) * 31) + this.leastValidLeague) * 31) + (this.purchasable ? 1231 : 1237);
    }
}
