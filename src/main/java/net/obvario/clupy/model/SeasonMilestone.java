/*
 * Holds one season milestone (a step number, the amount needed to reach it, an optional prize
 * list, a state and two optional icon URLs) as an immutable Parcelable value. getRewards adapts
 * the prize list to an ArrayList for callers that need that type. equals and hashCode compare all
 * six fields, and writeToParcel writes them in the order a reader must follow. hashCode and
 * writeToParcel both dereference state directly, so state must be non-null.
 */
package net.obvario.clupy.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.ParcelCreator2;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ParcelUtils;
import unnamed.StringBuilderUtils;

public final class SeasonMilestone implements Parcelable {

    public static final Parcelable.Creator<SeasonMilestone> CREATOR = new ParcelCreator2(4);
    private final int step;
    private final int requiredAmount;
    /**
     * May be null. The constructor accepts an ArrayList, but the field keeps only the List type.
     */
    private final List<MissionReward> prizes;
    private final MilestoneState state;
    private final String iconUrl;
    private final String claimedIconUrl;

    public SeasonMilestone(int step, int requiredAmount, ArrayList<MissionReward> prizes, MilestoneState state, String iconUrl, String claimedIconUrl) {
        this.step = step;
        this.requiredAmount = requiredAmount;
        this.prizes = prizes;
        this.state = state;
        this.iconUrl = iconUrl;
        this.claimedIconUrl = claimedIconUrl;
    }

    public final int getStep() {
        return this.step;
    }

    public final int getRequiredAmount() {
        return this.requiredAmount;
    }

    public final List<MissionReward> getPrizes() {
        return this.prizes;
    }

    /** The prizes, as the chest dialog takes them. */
    public final java.util.ArrayList<MissionReward> getRewards() {
        // A null list yields a fresh empty ArrayList, so this method never returns null.
        if (prizes == null) {
            return new java.util.ArrayList<>();
        }
        // An ArrayList is returned as the same instance, so changes made through the result reach
        // this milestone's prizes. Any other List is copied into a new ArrayList.
        return prizes instanceof java.util.ArrayList ? (java.util.ArrayList<MissionReward>) prizes : new java.util.ArrayList<>(prizes);
    }

    public final MilestoneState getState() {
        return this.state;
    }

    public final String getIconUrl() {
        return this.iconUrl;
    }

    public final String getClaimedIconUrl() {
        return this.claimedIconUrl;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SeasonMilestone)) {
            return false;
        }
        SeasonMilestone SeasonMilestone = (SeasonMilestone) other;
        if (this.step != SeasonMilestone.step) {
            return false;
        }
        if (this.requiredAmount != SeasonMilestone.requiredAmount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.prizes, SeasonMilestone.prizes)) {
            return false;
        }
        // state is an enum, so an identity comparison is enough.
        if (this.state != SeasonMilestone.state) {
            return false;
        }
        if (!Intrinsics.areEqual(this.iconUrl, SeasonMilestone.iconUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.claimedIconUrl, SeasonMilestone.claimedIconUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from step and adds each later field after multiplying by 31. For step 2 and
        // requiredAmount 10, the value is 2*31+10 = 72 before prizes is added.
        int i = this.step;

        int result = this.requiredAmount + i * 31;
        List<MissionReward> prizes = this.prizes;
        result = (prizes == null ? 0 : prizes.hashCode()) + result * 31;
        // state is used without a null check, so a null state fails here.
        result = this.state.hashCode() + result * 31;
        String iconUrl = this.iconUrl;
        result = (iconUrl == null ? 0 : iconUrl.hashCode()) + result * 31;
        String claimedIconUrl = this.claimedIconUrl;
        return (claimedIconUrl != null ? claimedIconUrl.hashCode() : 0) + result * 31;
    }

    @Override
    public final String toString() {
        int step = this.step;
        int requiredAmount = this.requiredAmount;
        List<MissionReward> prizes = this.prizes;
        MilestoneState state = this.state;
        String iconUrl = this.iconUrl;
        String claimedIconUrl = this.claimedIconUrl;
        StringBuilder sb = new StringBuilder();
        sb.append("SeasonMilestone(step=");
        sb.append(step);
        sb.append(", requiredAmount=");
        sb.append(requiredAmount);
        sb.append(", prizes=");
        sb.append(prizes);
        sb.append(", state=");
        sb.append(state);
        sb.append(", iconUrl=");
        // iconUrl, the claimedIconUrl label and value, and the closing parenthesis are handed to
        // StringBuilderUtils to finish the string.
        return StringBuilderUtils.appendPairAndClose(sb, iconUrl, ", claimedIconUrl=", claimedIconUrl, ")");
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.step);
        dest.writeInt(this.requiredAmount);
        List<MissionReward> prizes = this.prizes;
        // A null list writes only a 0 flag, with no size and no elements.
        if (prizes == null) {
            dest.writeInt(0);
        } else {
            // Writes the presence flag and list size, then yields the elements to write
            Iterator iterator = ParcelUtils.writeListHeader(dest, 1, prizes);
            while (iterator.hasNext()) {
                ((MissionReward) iterator.next()).writeToParcel(dest, flags);
            }
        }
        // state is written by its constant name, so renaming a MilestoneState constant changes the
        // parcel contents. The two URLs follow as nullable strings.
        dest.writeString(this.state.name());
        dest.writeString(this.iconUrl);
        dest.writeString(this.claimedIconUrl);
    }
}
