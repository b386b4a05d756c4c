/*
 * Holds a player's last training time and skill growth, passes both through a Parcel and compares
 * them by value. CREATOR reads the long first, then hands the same parcel to
 * PlayerParamsGrowthModel.CREATOR, which must consume exactly the bytes that the growth model's
 * own writeToParcel put there.
 */
package net.obvario.clupy.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * A player's last training: when it was (trainedAt, as the server sends it) and how much each
 * skill grew. The parcel holds trainedAt, then the growth model.
 */
public final class PlayerLastTrainDetailsModel implements Parcelable {
    public static final Parcelable.Creator<PlayerLastTrainDetailsModel> CREATOR = new Parcelable.Creator<PlayerLastTrainDetailsModel>() {
        @Override
        public PlayerLastTrainDetailsModel createFromParcel(Parcel parcel) {
            // The reads mirror writeToParcel step for step: reading the growth model before the
            // long would take the long's bytes as the growth model's fields.
            return new PlayerLastTrainDetailsModel(parcel.readLong(), PlayerParamsGrowthModel.CREATOR.createFromParcel(parcel));
        }

        @Override
        public PlayerLastTrainDetailsModel[] newArray(int size) {
            return new PlayerLastTrainDetailsModel[size];
        }
    };

    private final long trainedAt;
    private final PlayerParamsGrowthModel paramsGrowth;

    public PlayerLastTrainDetailsModel(long trainedAt, PlayerParamsGrowthModel paramsGrowth) {
        this.trainedAt = trainedAt;
        this.paramsGrowth = paramsGrowth;
    }

    public final long getTrainedAt() {
        return this.trainedAt;
    }

    public final PlayerParamsGrowthModel getParamsGrowth() {
        return this.paramsGrowth;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.trainedAt);
        // Written inline rather than through writeParcelable, so no class name goes into the
        // parcel and the reader must already know the type, as CREATOR does.
        this.paramsGrowth.writeToParcel(dest, flags);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PlayerLastTrainDetailsModel)) {
            return false;
        }
        PlayerLastTrainDetailsModel other = (PlayerLastTrainDetailsModel) o;
        return this.trainedAt == other.trainedAt && Objects.equals(this.paramsGrowth, other.paramsGrowth);
    }

    @Override
    public final int hashCode() {
        // Long.hashCode folds the high and low 32 bits together; with trainedAt 5 and a null
        // growth model the result is 5 * 31 + 0 = 155.
        return Long.hashCode(this.trainedAt) * 31 + Objects.hashCode(this.paramsGrowth);
    }

    @Override
    public final String toString() {
        return "PlayerLastTrainDetailsModel(trainedAt=" + this.trainedAt + ", paramsGrowth=" + this.paramsGrowth + ")";
    }
}
