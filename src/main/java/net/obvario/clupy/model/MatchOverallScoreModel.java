/*
 * A Parcelable triple of win, draw and loss counts with value equality, a 31-based hash, and a
 * three-int parcel layout.
 */
package net.obvario.clupy.model;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.HashHelper;
import unnamed.ParcelCreatorDispatch;

public final class MatchOverallScoreModel implements Parcelable {
    public static final int $stable;
    public static final Parcelable.Creator<MatchOverallScoreModel> CREATOR;

    private final int draw;

    private final int loss;

    private final int win;

    static {
        $stable = 8;
        CREATOR = new ParcelCreatorDispatch(28);
    }

    /**
     * Arguments come in win, draw, loss order, which is not the order in which the fields are
     * declared.
     */
    public MatchOverallScoreModel(int win, int draw, int loss) {
        this.win = win;
        this.draw = draw;
        this.loss = loss;
    }

    public final int getDraw() {
        return this.draw;
    }

    public final int getLoss() {
        return this.loss;
    }

    public final int getWin() {
        return this.win;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MatchOverallScoreModel)) {
            return false;
        }
        MatchOverallScoreModel matchOverallScoreModel = (MatchOverallScoreModel) obj;
        if (this.win != matchOverallScoreModel.win) {
            return false;
        }
        if (this.draw != matchOverallScoreModel.draw) {
            return false;
        }
        return this.loss == matchOverallScoreModel.loss;
    }

    /**
     * For win 3, draw 1, loss 2: 3*31+1=94, then 94*31+2=2916.
     */
    @Override
    public final int hashCode() {
        return (((this.win * 31) + this.draw) * 31) + this.loss;
    }

    @Override
    public final String toString() {
        int win = this.win;
        int draw = this.draw;
        int loss = this.loss;
        StringBuilder sb = new StringBuilder();
        sb.append("MatchOverallScoreModel(win=");
        sb.append(win);
        sb.append(", draw=");
        sb.append(draw);
        sb.append(", loss=");
        return HashHelper.appendAndBuild(sb, loss, ")");
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Writes win, draw and loss with no flags. The creator built with ParcelCreatorDispatch(28)
     * must read them back in that order.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.getClass();
        parcel.writeInt(this.win);
        parcel.writeInt(this.draw);
        parcel.writeInt(this.loss);
    }
}
