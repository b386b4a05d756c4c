/*
 * Prize entry holding a rank, an isMyLeague flag and a list of Assets named champions. getRankText
 * turns the rank into display text, and copy swaps rank and flag while keeping the list. equals,
 * hashCode and writeToParcel use all three fields.
 */
package net.obvario.clupy.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.List;

import net.obvario.clupy.R;

import unnamed.HashHelper;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ParcelCreator2;
import unnamed.FormatUtils;

public final class TopScorerPrizeModel implements Parcelable {
    private final int rank;
    private final boolean isMyLeague;
    private final List<Assets> champions;

    public TopScorerPrizeModel(int rank, List champions, boolean isMyLeague) {
        this.rank = rank;
        this.isMyLeague = isMyLeague;
        this.champions = champions;
    }

    public static TopScorerPrizeModel copy(TopScorerPrizeModel model, int rank, boolean isMyLeague) {
        // The new model holds the same list reference as the source, not a copy, so both see any
        // change made to it.
        return new TopScorerPrizeModel(rank, model.champions, isMyLeague);
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public final List<Assets> getChampions() {
        return this.champions;
    }

    public final String getRankText(Context context) {
        String string;
        int rank = this.rank;
        // Rank 1 has its own string; any other rank passes rank - 1 as the format argument, so
        // rank 4 is shown with 3.
        if (rank == 1) {
            string = context.getString(R.string.wall_top_scorers_rank_first);
        } else {
            string = context.getString(R.string.wall_top_scorers_rank_place, Integer.valueOf(rank - 1));
        }
        return string;
    }

    public final boolean isMyLeague() {
        return this.isMyLeague;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TopScorerPrizeModel)) {
            return false;
        }
        TopScorerPrizeModel other = (TopScorerPrizeModel) o;
        if (this.rank != other.rank) {
            return false;
        }
        if (this.isMyLeague != other.isMyLeague) {
            return false;
        }
        return Intrinsics.areEqual(this.champions, other.champions);
    }

    @Override
    public int hashCode() {
        int result = (this.rank * 31 + (this.isMyLeague ? 1231 : 1237)) * 31;
        // champions is dereferenced here and in writeToParcel, so it must not be null; isMyLeague
        // adds 1231 or 1237 as Boolean.hashCode does.
        return this.champions.hashCode() + result;
    }

    @Override
    public String toString() {
        return HashHelper.appendAndClose(new StringBuilder("TopScorerPrizeModel(rank=").append(this.rank).append(", isMyLeague=")
                .append(this.isMyLeague).append(", champions="), this.champions, ")");
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.rank);
        parcel.writeInt(this.isMyLeague ? 1 : 0);
        // The helper is called with the list before the loop, then each Assets writes itself in
        // list order, so the reader meets the entries in the same sequence.
        Iterator iterator = FormatUtils.writeSizeAndIterate(this.champions, parcel);
        while (iterator.hasNext()) {
            ((Assets) iterator.next()).writeToParcel(parcel, i);
        }
    }

    /**
     * Android rebuilds the model through this creator in the order written above.
     */
    public static final Parcelable.Creator<TopScorerPrizeModel> CREATOR = new ParcelCreator2(12);
}
