/*
 * Describes one academy transfer request as an immutable parcelable value: an int id, a
 * purchasing-player status, a player, and an optional originating club name. Equality covers all
 * four fields, while hashing treats only fromClub as possibly null. writeToParcel writes the
 * fields in declaration order, mixing three Parcel encodings.
 */
package net.obvario.clupy.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import unnamed.ParcelCreator;

public final class AcademyTransferPlayerRequestModel implements Parcelable {

    private final int id;
    private final AcademyPurchasingPlayerStatus playerStatus;
    private final PlayerModel player;
    /**
     * May be null, because hashCode maps null to 0 and Parcel.writeString accepts null.
     */
    private final String fromClub;
    public static final int $stable;
    public static final Parcelable.Creator<AcademyTransferPlayerRequestModel> CREATOR;

    public AcademyTransferPlayerRequestModel(int id, AcademyPurchasingPlayerStatus playerStatus, PlayerModel player, String fromClub) {
        this.id = id;
        this.playerStatus = playerStatus;
        this.player = player;
        this.fromClub = fromClub;
    }

    public final String getFromClub() {
        return this.fromClub;
    }

    public final int getId() {
        return this.id;
    }

    public final PlayerModel getPlayer() {
        return this.player;
    }

    public final AcademyPurchasingPlayerStatus getPlayerStatus() {
        return this.playerStatus;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AcademyTransferPlayerRequestModel)) {
            return false;
        }
        AcademyTransferPlayerRequestModel request = (AcademyTransferPlayerRequestModel) other;
        if (this.id != request.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.playerStatus, request.playerStatus)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.player, request.player)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fromClub, request.fromClub)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields as ((31 * id + status) * 31 + player) * 31 + club, with a null club adding
     * 0. For example, id 1, status and player hashes of 0 and a null club give 31 * 31 * 31 =
     * 29791.
     */
    public int hashCode() {
        int i = this.id * 31;
        int i2 = (this.playerStatus.hashCode() + i) * 31;
        int i3 = (this.player.hashCode() + i2) * 31;
        String fromClub = this.fromClub;
        int hashCode = 0;
        if (fromClub != null) {
            hashCode = fromClub.hashCode();
        }
        return i3 + hashCode;
    }

    public String toString() {
        int id = this.id;
        AcademyPurchasingPlayerStatus playerStatus = this.playerStatus;
        PlayerModel playerModel = this.player;
        String fromClub = this.fromClub;
        return "AcademyTransferPlayerRequestModel(id=" + id + ", playerStatus=" + playerStatus + ", player=" + playerModel + ", fromClub=" + fromClub + ")";
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        // The status goes through writeParcelable, which records its class name before its fields.
        // The player on the next line is written inline with no such marker, and a reader has to
        // mirror both forms.
        dest.writeParcelable(this.playerStatus, flags);
        this.player.writeToParcel(dest, flags);
        dest.writeString(this.fromClub);
    }

    static {
        int hashCode = PlayerModel.$stable;
        // OR with 0 leaves PlayerModel.$stable unchanged.
        $stable = hashCode | 0;
    }

    static {
        CREATOR = new ParcelCreator(15);
    }
}
