/*
 * Immutable value for one row of a club standings table. It holds position, club identity and
 * display data, match count, goal difference, points, a status and whether the club is the user's
 * own. equals, hashCode and toString cover all nine fields, so two rows with the same data compare
 * and hash alike, for example when a list is diffed or used as a map key.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import net.obvario.clupy.model.StandingStatus;

public final class ClubStandingModel {
    private final int clubId;
    private final String clubAvatar;
    private final String clubName;
    private final int goalDiff;
    private final boolean isMyClub;
    private final int matchCount;
    private final int points;
    private final int position;
    private final StandingStatus status;

    public ClubStandingModel(int position, int clubId, String clubName, String clubAvatar, int matchCount, int goalDiff, int points, StandingStatus status, boolean isMyClub) {
        // Calling getClass() throws NullPointerException for a null status, so every instance has
        // a non-null status; hashCode relies on this and calls status.hashCode() without a check.
        status.getClass();
        this.position = position;
        this.clubId = clubId;
        this.clubName = clubName;
        this.clubAvatar = clubAvatar;
        this.matchCount = matchCount;
        this.goalDiff = goalDiff;
        this.points = points;
        this.status = status;
        this.isMyClub = isMyClub;
    }

    public final String getClubAvatar() {
        return this.clubAvatar;
    }

    public final int getClubId() {
        return this.clubId;
    }

    public final String getClubName() {
        return this.clubName;
    }

    public final int getGoalDiff() {
        return this.goalDiff;
    }

    public final int getMatchCount() {
        return this.matchCount;
    }

    public final int getPoints() {
        return this.points;
    }

    public final int getPosition() {
        return this.position;
    }

    public final StandingStatus getStatus() {
        return this.status;
    }

    public final boolean isMyClub() {
        return this.isMyClub;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ClubStandingModel)) {
            return false;
        }
        ClubStandingModel clubStandingModel = (ClubStandingModel) other;
        if (this.position != clubStandingModel.position) {
            return false;
        }
        if (this.clubId != clubStandingModel.clubId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.clubName, clubStandingModel.clubName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.clubAvatar, clubStandingModel.clubAvatar)) {
            return false;
        }
        if (this.matchCount != clubStandingModel.matchCount) {
            return false;
        }
        if (this.goalDiff != clubStandingModel.goalDiff) {
            return false;
        }
        if (this.points != clubStandingModel.points) {
            return false;
        }
        if (this.status != clubStandingModel.status) {
            return false;
        }
        return this.isMyClub == clubStandingModel.isMyClub;
    }

    @Override
    public final int hashCode() {
        int h = HashHelper.mixHash(((this.position * 31) + this.clubId) * 31, 31, this.clubName);
        String str = this.clubAvatar;
        int result = ((((((h + (str == null ? 0 : str.hashCode())) * 31) + this.matchCount) * 31 + this.goalDiff) * 31) + this.points) * 31;
        return (this.status.hashCode() + result) * 31 + (this.isMyClub ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        int position = this.position;
        int clubId = this.clubId;
        String clubName = this.clubName;
        String clubAvatar = this.clubAvatar;
        int matchCount = this.matchCount;
        int goalDiff = this.goalDiff;
        int points = this.points;
        StandingStatus standingStatus = this.status;
        boolean myClub = this.isMyClub;
        StringBuilder builder = FormatUtils.buildIntPairString(position, clubId, "ClubStandingModel(position=", ", clubId=", ", clubName=");
        StringBuilderUtils.appendPair(builder, clubName, ", clubAvatar=", clubAvatar, ", matchCount=");
        HashHelper.appendInts(builder, matchCount, ", goalDiff=", goalDiff, ", points=");
        builder.append(points);
        builder.append(", status=");
        builder.append(standingStatus);
        builder.append(", isMyClub=");
        return HashHelper.appendAndBuild(builder, myClub, ")");
    }
}
