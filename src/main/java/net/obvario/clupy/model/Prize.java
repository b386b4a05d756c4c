/*
 * Holds a prize entry: a numeric id, an optional rank, a required title, and optional prize text,
 * explanation lines and logo. equals and hashCode cover all six fields in declaration order, with
 * nulls counting as 0 in the hash. writeToParcel writes the fields in that same order.
 */
package net.obvario.clupy.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import unnamed.HashHelper;
import unnamed.ModelCreator;
import kotlin.jvm.internal.Intrinsics;

public final class Prize implements Parcelable {
    public static final Parcelable.Creator<Prize> CREATOR;

    static {
        CREATOR = new ModelCreator(25);
    }

    private final int id;
    private final List explanation;
    private final String logo;
    private final String prizeTexes;
    private final Rank rank;
    private final String title;

    /**
     * Only title is checked for null; every other reference may be null.
     */
    public Prize(int id, Rank rank, String title, String prizeTexes, List explanation, String logo) {
        title.getClass();
        this.id = id;
        this.rank = rank;
        this.title = title;
        this.prizeTexes = prizeTexes;
        this.explanation = explanation;
        this.logo = logo;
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
        if(!(o instanceof Prize)) {
            return false;
        }
        Prize prize = (Prize)o;
        if(this.id != prize.id) {
            return false;
        }
        if(this.rank != prize.rank) {
            return false;
        }
        if(!Intrinsics.areEqual(this.title, prize.title)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.prizeTexes, prize.prizeTexes)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.explanation, prize.explanation)) {
            return false;
        }
        return Intrinsics.areEqual(this.logo, prize.logo);
    }

    public final List getExplanation() {
        return this.explanation;
    }

    public final String getLogo() {
        return this.logo;
    }

    public final String getPrizeTexes() {
        return this.prizeTexes;
    }

    public final Rank getRank() {
        return this.rank;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public final int hashCode() {
        int result = this.id * 0x1F;
        Rank rank = this.rank;
        // Starts from id*31 plus rank's hash (0 when null), times 31, and HashHelper.hashString
        // then folds in title. prizeTexes, explanation and logo follow, each counting as 0 when
        // null.
        result = HashHelper.hashString((result + (rank == null ? 0 : rank.hashCode())) * 0x1F, 0x1F, this.title);
        String prizeTexes = this.prizeTexes;
        result = (result + (prizeTexes == null ? 0 : prizeTexes.hashCode())) * 0x1F;
        List explanation = this.explanation;
        result = (result + (explanation == null ? 0 : explanation.hashCode())) * 0x1F;
        return result + (this.logo == null ? 0 : this.logo.hashCode());
    }

    @Override
    public final String toString() {
        return "Prize(id=" + this.id + ", rank=" + this.rank + ", title=" + this.title + ", prizeTexes=" + this.prizeTexes + ", explanation=" + this.explanation + ", logo=" + this.logo + ")";
    }

    @Override  // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.getClass();
        parcel.writeInt(this.id);
        Rank rank = this.rank;
        // Rank is written as 0 when absent. Otherwise a 1 is written, followed by the string from
        // name(), so renaming a rank changes what is written and what the reader must accept.
        if(rank == null) {
            parcel.writeInt(0);
        }
        else {
            parcel.writeInt(1);
            parcel.writeString(rank.name());
        }
        parcel.writeString(this.title);
        parcel.writeString(this.prizeTexes);
        // explanation is passed to writeStringList as given, which may be null. logo is written
        // last.
        parcel.writeStringList(this.explanation);
        parcel.writeString(this.logo);
    }
}
