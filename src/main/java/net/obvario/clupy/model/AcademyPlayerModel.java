/*
 * Wraps a required PlayerModel with academy promotion state: a promoted flag and an optional
 * promotionCompletesIn value. equals, hashCode and toString cover all three fields. writeToParcel
 * writes the player first through its own writeToParcel, then the flag as an int, then the
 * optional Long behind a 0 or 1 marker.
 */
package net.obvario.clupy.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import unnamed.ParcelCreator;

public final class AcademyPlayerModel implements Parcelable {

    public static final Parcelable.Creator<AcademyPlayerModel> CREATOR = new ParcelCreator(6);
    public static final int $stable = PlayerModel.$stable;
    private final PlayerModel playerModel;
    private final Long promotionCompletesIn;
    private final boolean isPromoted;

    public AcademyPlayerModel(PlayerModel playerModel, boolean isPromoted, Long promotionCompletesIn) {
        // A null playerModel throws NullPointerException here, and the other methods rely on that
        // by dereferencing it without a check.
        playerModel.getClass();
        this.playerModel = playerModel;
        this.isPromoted = isPromoted;
        this.promotionCompletesIn = promotionCompletesIn;
    }

    public final PlayerModel getPlayerModel() {
        return this.playerModel;
    }

    public final Long getPromotionCompletesIn() {
        return this.promotionCompletesIn;
    }

    public final boolean isPromoted() {
        return this.isPromoted;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AcademyPlayerModel)) {
            return false;
        }
        AcademyPlayerModel academyPlayerModel = (AcademyPlayerModel) obj;
        if (!Intrinsics.areEqual(this.playerModel, academyPlayerModel.playerModel)) {
            return false;
        }
        if (this.isPromoted != academyPlayerModel.isPromoted) {
            return false;
        }
        return Intrinsics.areEqual(this.promotionCompletesIn, academyPlayerModel.promotionCompletesIn);
    }

    @Override
    public final int hashCode() {
        // For example, isPromoted false adds 1237, and a promotionCompletesIn of 5L then adds
        // Long.hashCode(5) = 5 after the multiply by 31.
        int hashCode = (this.playerModel.hashCode() * 31) + (this.isPromoted ? 1231 : 1237);
        Long promotionCompletesIn = this.promotionCompletesIn;
        return (hashCode * 31) + (promotionCompletesIn == null ? 0 : promotionCompletesIn.hashCode());
    }

    @Override
    public final String toString() {
        PlayerModel playerModel = this.playerModel;
        boolean isPromoted = this.isPromoted;
        Long promotionCompletesIn = this.promotionCompletesIn;
        return "AcademyPlayerModel(playerModel=" + playerModel + ", isPromoted=" + isPromoted
                + ", promotionCompletesIn=" + promotionCompletesIn + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.getClass();
        this.playerModel.writeToParcel(parcel, i);
        parcel.writeInt(this.isPromoted ? 1 : 0);
        Long promotionCompletesIn = this.promotionCompletesIn;
        // A null Long writes only 0. Otherwise 1 is followed by the long value, so the reader
        // learns from the marker whether to read 8 more bytes.
        if (promotionCompletesIn == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeLong(promotionCompletesIn.longValue());
        }
    }
}
