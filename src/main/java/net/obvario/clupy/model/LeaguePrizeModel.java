/*
 * A value object with final fields. It holds an optional league rank, an optional list of champion
 * Assets, and optional win and draw Assets. withLeagueRank builds a copy that changes only the
 * rank. formatLeagueRank turns the rank into a localized string resource. writeToParcel flattens
 * all four fields in declaration order, and a null field is written as a lone 0 int. equals,
 * hashCode and toString all cover the same four fields.
 */
package net.obvario.clupy.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.List;

import net.obvario.clupy.R;

import unnamed.FormatUtils;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ParcelCreatorDispatch;

public final class LeaguePrizeModel implements Parcelable {
    public static final int $stable;
    public static final Parcelable.Creator<LeaguePrizeModel> CREATOR;

    private final List<Assets> champions;
    private final Assets draw;
    private final Integer leagueRank;
    private final Assets win;

    static {
        // The creator is a ParcelCreatorDispatch built with argument 25. Whatever it reads back
        // must follow the field order that writeToParcel uses below.
        CREATOR = new ParcelCreatorDispatch(25);
        $stable = Assets.$stable;
    }

    public LeaguePrizeModel(Integer leagueRank, List champions, Assets win, Assets draw) {
        this.leagueRank = leagueRank;
        this.champions = champions;
        this.win = win;
        this.draw = draw;
    }

    /**
     * Returns a new instance with num as the rank and the other three fields taken from the given
     * model. Both instances end up holding the same champions list object, because only the
     * reference is passed on.
     */
    public static LeaguePrizeModel withLeagueRank(LeaguePrizeModel leaguePrizeModel, Integer num) {
        List<Assets> list = leaguePrizeModel.champions;
        Assets assets = leaguePrizeModel.win;
        Assets assets2 = leaguePrizeModel.draw;
        return new LeaguePrizeModel(num, list, assets, assets2);
    }

    public final List getChampions() {
        return this.champions;
    }

    public final Assets getDraw() {
        return this.draw;
    }

    /**
     * Returns null when no rank is set. Rank 1 gives the champions string. Every other value,
     * including 0 or a negative number, gives runners_up formatted with rank minus one, so rank 3
     * yields runners_up with 2.
     */
    public final String formatLeagueRank(Context context) {
        Integer leagueRank = this.leagueRank;
        if (leagueRank == null) {
            return null;
        }
        int intValue = leagueRank.intValue();
        String string = intValue == 1 ? context.getString(R.string.champions) : context.getString(R.string.runners_up, Integer.valueOf(intValue - 1));
        // getClass() works as a null check here: it throws NullPointerException if the resource
        // lookup returned null.
        string.getClass();
        return string;
    }

    public final Assets getWin() {
        return this.win;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LeaguePrizeModel)) {
            return false;
        }
        LeaguePrizeModel leaguePrizeModel = (LeaguePrizeModel) obj;
        if (!Intrinsics.areEqual(this.leagueRank, leaguePrizeModel.leagueRank)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.champions, leaguePrizeModel.champions)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.win, leaguePrizeModel.win)) {
            return false;
        }
        return Intrinsics.areEqual(this.draw, leaguePrizeModel.draw);
    }

    /**
     * Folds the fields in the same order as equals, multiplying by 31 each time, and counts a null
     * field as 0. For leagueRank 2 with everything else null: 2*31=62, 62*31=1922, 1922*31=59582.
     */
    @Override
    public final int hashCode() {
        Integer num = this.leagueRank;
        int hashCode = (num == null ? 0 : num.hashCode()) * 31;
        List<Assets> list = this.champions;
        int hashCode2 = (hashCode + (list == null ? 0 : list.hashCode())) * 31;
        Assets assets = this.win;
        int hashCode3 = (hashCode2 + (assets == null ? 0 : assets.hashCode())) * 31;
        Assets assets2 = this.draw;
        return hashCode3 + (assets2 != null ? assets2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        Integer num = this.leagueRank;
        List<Assets> list = this.champions;
        Assets assets = this.win;
        Assets assets2 = this.draw;
        StringBuilder sb = new StringBuilder();
        sb.append("LeaguePrizeModel(leagueRank=");
        sb.append(num);
        sb.append(", champions=");
        sb.append(list);
        sb.append(", win=");
        sb.append(assets);
        sb.append(", draw=");
        sb.append(assets2);
        sb.append(")");
        return sb.toString();
    }

    /**
     * 0 means no file descriptors or other special objects are part of the flattened data.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * The order is rank, champions, win, draw. The rank and the champions list go through
     * FormatUtils helpers called with 1, and each champion is then written from the returned
     * iterator. A present win or draw is written as a 1 followed by the Assets' own parcel data.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Throws NullPointerException on a null parcel before anything is written.
        parcel.getClass();
        Integer num = this.leagueRank;
        if (num == null) {
            parcel.writeInt(0);
        } else {
            FormatUtils.writeFlaggedInt(parcel, 1, num);
        }
        List<Assets> list = this.champions;
        if (list == null) {
            parcel.writeInt(0);
        } else {
            Iterator iterator = FormatUtils.writeFlaggedSize(parcel, 1, list);
            while (iterator.hasNext()) {
                ((Assets) iterator.next()).writeToParcel(parcel, i);
            }
        }
        Assets assets = this.win;
        if (assets == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            assets.writeToParcel(parcel, i);
        }
        Assets assets2 = this.draw;
        if (assets2 == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        assets2.writeToParcel(parcel, i);
    }
}
