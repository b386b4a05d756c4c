/*
 * Describes one clan member: the member's club, its donation assets, join time, role, an activity
 * score and a mutable showActions flag. Every field takes part in equals, hashCode, toString and
 * writeToParcel, including showActions, so changing that flag through setShowActions changes
 * equality and the hash.
 */
package net.obvario.clupy.model;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.HashHelper;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ParcelCreatorDispatch;

public final class ClanMember implements Parcelable {

    /**
     * Rebuilds members from a Parcel and must read club, donation, joinedAt, role, activityScore
     * and showActions in the order writeToParcel writes them.
     */
    public static final Parcelable.Creator<ClanMember> CREATOR = new ParcelCreatorDispatch(3);

    private final ClubModel club;
    private final Assets donation;
    private final long joinedAt;
    private final ClanMemberRole role;
    private final int activityScore;
    /**
     * The only non-final field; it is changed through setShowActions.
     */
    private boolean showActions;

    /**
     * club, donation and role must be non-null; each getClass() call throws NullPointerException
     * before any assignment happens.
     */
    public ClanMember(ClubModel club, Assets donation, long joinedAt, ClanMemberRole role, int activityScore, boolean showActions) {
        club.getClass();
        donation.getClass();
        role.getClass();
        this.club = club;
        this.donation = donation;
        this.joinedAt = joinedAt;
        this.role = role;
        this.activityScore = activityScore;
        this.showActions = showActions;
    }

    public final int getActivityScore() {
        return this.activityScore;
    }

    public final ClubModel getClub() {
        return this.club;
    }

    public final Assets getDonation() {
        return this.donation;
    }

    public final ClanMemberRole getRole() {
        return this.role;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final boolean isShowActions() {
        return this.showActions;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClanMember)) {
            return false;
        }
        ClanMember clanMember = (ClanMember) obj;
        if (!Intrinsics.areEqual(this.club, clanMember.club)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.donation, clanMember.donation)) {
            return false;
        }
        if (this.joinedAt != clanMember.joinedAt) {
            return false;
        }
        if (this.role != clanMember.role) {
            return false;
        }
        if (this.activityScore != clanMember.activityScore) {
            return false;
        }
        return this.showActions == clanMember.showActions;
    }

    /**
     * hashCode reads this field, so changing it while the member sits in a HashSet or serves as a
     * map key leaves the entry under its old hash.
     */
    public final void setShowActions(boolean showActions) {
        this.showActions = showActions;
    }

    @Override
    public final int hashCode() {
        int hashCombineAssets = HashHelper.hashCombineAssets(this.club.hashCode() * 31, 31, this.donation);
        long joinedAt = this.joinedAt;
        // HashHelper.hashCombineAssets merges club and donation first. joinedAt is then folded as
        // high XOR low word, and role, activityScore and showActions follow with multiply-by-31
        // steps, the boolean adding 1231 or 1237.
        return ((this.role.hashCode() + (hashCombineAssets + ((int) ((joinedAt >>> 32) ^ joinedAt))) * 31) * 31 + this.activityScore) * 31 + (this.showActions ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        ClubModel club = this.club;
        Assets donation = this.donation;
        long joinedAt = this.joinedAt;
        ClanMemberRole role = this.role;
        int activityScore = this.activityScore;
        boolean showActions = this.showActions;
        StringBuilder sb = new StringBuilder("ClanMember(club=");
        sb.append(club);
        sb.append(", donation=");
        sb.append(donation);
        sb.append(", joinedAt=");
        sb.append(joinedAt);
        sb.append(", role=");
        sb.append(role);
        sb.append(", activityScore=");
        sb.append(activityScore);
        sb.append(", showActions=");
        sb.append(showActions);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.getClass();
        this.club.writeToParcel(parcel, i);
        this.donation.writeToParcel(parcel, i);
        parcel.writeLong(this.joinedAt);
        // role is written as its constant name, so the reader has to map the name back to a
        // ClanMemberRole.
        parcel.writeString(this.role.name());
        parcel.writeInt(this.activityScore);
        parcel.writeInt(this.showActions ? 1 : 0);
    }
}
