/*
 * Immutable mission record passed between Android components as a Parcelable. It holds a title,
 * progress against a maximum, an Assets value, action counts, an optional reward amount and icon
 * URL, and a MissionStatus. equals and hashCode cover all ten fields. hashCode and writeToParcel
 * call methods on status, and writeToParcel also on assets, so neither may be null when those run.
 */
package net.obvario.clupy.model;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.HashHelper;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ParcelCreator2;
import unnamed.FormatUtils;

public final class StandardMission implements Parcelable {
    private final int id;
    private final String title;
    private final int progress;
    private final int max;
    private final Assets assets;
    private final int totalAction;
    private final int takedAction;
    /**
     * Nullable; parcelled behind a 0 or 1 flag.
     */
    private final Integer rewardAmount;
    private final String rewardIconUrl;
    /**
     * Compared by reference in equals, which is enough for enum constants.
     */
    private final MissionStatus status;

    public StandardMission(int id, String title, int progress, int max, Assets assets, int totalAction, int takedAction, Integer rewardAmount, String rewardIconUrl, MissionStatus status) {
        this.id = id;
        this.title = title;
        this.progress = progress;
        this.max = max;
        this.assets = assets;
        this.totalAction = totalAction;
        this.takedAction = takedAction;
        this.rewardAmount = rewardAmount;
        this.rewardIconUrl = rewardIconUrl;
        this.status = status;
    }

    public final Assets getAssets() {
        return this.assets;
    }

    public final int getId() {
        return this.id;
    }

    public final int getMax() {
        return this.max;
    }

    public final int getProgress() {
        return this.progress;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public final Integer getRewardAmount() {
        return this.rewardAmount;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StandardMission)) {
            return false;
        }
        StandardMission other = (StandardMission) o;
        if (this.id != other.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        if (this.progress != other.progress) {
            return false;
        }
        if (this.max != other.max) {
            return false;
        }
        if (!Intrinsics.areEqual(this.assets, other.assets)) {
            return false;
        }
        if (this.totalAction != other.totalAction) {
            return false;
        }
        if (this.takedAction != other.takedAction) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rewardAmount, other.rewardAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rewardIconUrl, other.rewardIconUrl)) {
            return false;
        }
        return this.status == other.status;
    }

    public final String getRewardIconUrl() {
        return this.rewardIconUrl;
    }

    public final MissionStatus getStatus() {
        return this.status;
    }

    public final int getTakedAction() {
        return this.takedAction;
    }

    @Override
    public int hashCode() {
        // Folds id, title, progress, max, assets, totalAction and takedAction with multiplier 31,
        // in the order equals checks them.
        int result = ((HashHelper.mixHash(((HashHelper.mixHash(this.id * 31, 31, this.title) + this.progress) * 31 + this.max) * 31, 31, this.assets) + this.totalAction) * 31
                + this.takedAction) * 31;
        // A null rewardAmount or rewardIconUrl contributes 0.
        result = (result + (this.rewardAmount == null ? 0 : this.rewardAmount.hashCode())) * 31;
        result = (result + (this.rewardIconUrl != null ? this.rewardIconUrl.hashCode() : 0)) * 31;
        // status is hashed without a null check, unlike the nullable fields above.
        return this.status.hashCode() + result;
    }

    public final String getTitle() {
        return this.title;
    }

    public final int getTotalAction() {
        return this.totalAction;
    }

    @Override
    public String toString() {
        StringBuilder builder = HashHelper.startBuilder("StandardMission(id=", this.id, ", title=", this.title, ", progress=");
        HashHelper.appendTwoInts(builder, this.progress, ", max=", this.max, ", assets=");
        return builder.append(this.assets).append(", totalAction=").append(this.totalAction).append(", takedAction=")
                .append(this.takedAction).append(", rewardAmount=").append(this.rewardAmount).append(", rewardIconUrl=")
                .append(this.rewardIconUrl).append(", status=").append(this.status).append(")").toString();
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.id);
        parcel.writeString(this.title);
        parcel.writeInt(this.progress);
        parcel.writeInt(this.max);
        // The Assets is written inline with no null flag, so the reader must always find one
        // Assets at this position.
        this.assets.writeToParcel(parcel, i);
        parcel.writeInt(this.totalAction);
        parcel.writeInt(this.takedAction);
        Integer rewardAmount = this.rewardAmount;
        if (rewardAmount == null) {
            parcel.writeInt(0);
        } else {
            // A null reward writes only 0; a present one writes flag 1 and the amount through the
            // helper.
            FormatUtils.writeFlagAndInt(parcel, 1, rewardAmount);
        }
        parcel.writeString(this.rewardIconUrl);
        // The status is stored by constant name, so renaming a MissionStatus constant changes the
        // written form.
        parcel.writeString(this.status.name());
    }

    /**
     * Android rebuilds the mission through this creator, which must read fields in exactly the
     * order written above.
     */
    public static final Parcelable.Creator<StandardMission> CREATOR = new ParcelCreator2(9);
    public static final int $stable = Assets.$stable;
}
