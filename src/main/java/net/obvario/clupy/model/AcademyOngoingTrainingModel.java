/*
 * Holds one academy training session as an immutable value: an optional coach, an ongoing flag,
 * optional remaining and total times, an optional speed-up model and a player limit. equals,
 * hashCode and toString cover all six fields. writeToParcel flattens them in declaration order so
 * the object can cross an Android Parcel. Each nullable field writes a 0 marker when it is absent,
 * so the reader knows no value follows.
 */
package net.obvario.clupy.model;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.FormatUtils;
import unnamed.HashHelper;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ParcelCreator;

public final class AcademyOngoingTrainingModel implements Parcelable {

    /**
     * Android finds instances through this static field, so the reading side has to consume values
     * in exactly the order that writeToParcel writes them.
     */
    public static final Parcelable.Creator<AcademyOngoingTrainingModel> CREATOR = new ParcelCreator(3);
    public static final int $stable = Assets.$stable;
    private final AcademyCoachModel coach;
    private final boolean isOngoing;
    /**
     * remaining and totalTime are boxed, so null stays distinct from zero. equals compares them
     * null-aware, hashCode counts null as 0, and the parcel writes a lone 0 marker for null.
     */
    private final Integer remaining;
    private final Integer totalTime;
    private final AcademyTrainingSpeedupModel speedUp;
    /**
     * The limit is a primitive, so it can never be absent and is written without a presence
     * marker.
     */
    private final int trainablePlayersLimit;

    public AcademyOngoingTrainingModel(AcademyCoachModel academyCoachModel, boolean isOngoing, Integer remaining, Integer totalTime, AcademyTrainingSpeedupModel academyTrainingSpeedupModel, int trainablePlayersLimit) {
        this.coach = academyCoachModel;
        this.isOngoing = isOngoing;
        this.remaining = remaining;
        this.totalTime = totalTime;
        this.speedUp = academyTrainingSpeedupModel;
        this.trainablePlayersLimit = trainablePlayersLimit;
    }

    public final AcademyCoachModel getCoach() {
        return this.coach;
    }

    public final Integer getRemaining() {
        return this.remaining;
    }

    public final AcademyTrainingSpeedupModel getSpeedUp() {
        return this.speedUp;
    }

    public final Integer getTotalTime() {
        return this.totalTime;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final int getTrainablePlayersLimit() {
        return this.trainablePlayersLimit;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AcademyOngoingTrainingModel)) {
            return false;
        }
        AcademyOngoingTrainingModel academyOngoingTrainingModel = (AcademyOngoingTrainingModel) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise defers to equals, which
        // keeps the nullable coach from throwing here.
        if (!Intrinsics.areEqual(this.coach, academyOngoingTrainingModel.coach)) {
            return false;
        }
        if (this.isOngoing != academyOngoingTrainingModel.isOngoing) {
            return false;
        }
        if (!Intrinsics.areEqual(this.remaining, academyOngoingTrainingModel.remaining)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.totalTime, academyOngoingTrainingModel.totalTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.speedUp, academyOngoingTrainingModel.speedUp)) {
            return false;
        }
        return this.trainablePlayersLimit == academyOngoingTrainingModel.trainablePlayersLimit;
    }

    public final boolean isOngoing() {
        return this.isOngoing;
    }

    @Override
    public final int hashCode() {
        AcademyCoachModel academyCoachModel = this.coach;
        // Booleans hash to 1231 or 1237, as in Boolean.hashCode. For example, with a null coach
        // and isOngoing true, the value is (0*31 + 1231)*31 = 38161 before remaining is added.
        int hash = (((academyCoachModel == null ? 0 : academyCoachModel.hashCode()) * 31) + (this.isOngoing ? 1231 : 1237)) * 31;
        Integer remaining = this.remaining;
        int hashWithRemaining = (hash + (remaining == null ? 0 : remaining.hashCode())) * 31;
        Integer totalTime = this.totalTime;
        int hashWithTotalTime = (hashWithRemaining + (totalTime == null ? 0 : totalTime.hashCode())) * 31;
        AcademyTrainingSpeedupModel academyTrainingSpeedupModel = this.speedUp;
        // trainablePlayersLimit is added last without a further multiply, so its raw value shifts
        // the hash directly.
        return ((hashWithTotalTime + (academyTrainingSpeedupModel != null ? academyTrainingSpeedupModel.hashCode() : 0)) * 31) + this.trainablePlayersLimit;
    }

    @Override
    public final String toString() {
        AcademyCoachModel academyCoachModel = this.coach;
        boolean isOngoing = this.isOngoing;
        Integer remaining = this.remaining;
        Integer totalTime = this.totalTime;
        AcademyTrainingSpeedupModel academyTrainingSpeedupModel = this.speedUp;
        int trainablePlayersLimit = this.trainablePlayersLimit;
        StringBuilder sb = new StringBuilder("AcademyOngoingTrainingModel(coach=");
        sb.append(academyCoachModel);
        sb.append(", isOngoing=");
        sb.append(isOngoing);
        sb.append(", remaining=");
        // HashHelper.appendAll is handed the two Integer values and the labels that precede
        // totalTime and speedUp, in field order. The builder then continues with the speedUp
        // value.
        HashHelper.appendAll(sb, remaining, ", totalTime=", totalTime, ", speedUp=");
        sb.append(academyTrainingSpeedupModel);
        sb.append(", trainablePlayersLimit=");
        sb.append(trainablePlayersLimit);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // getClass() on a null parcel throws NullPointerException before anything is written, so a
        // parcel is never left half-filled by this method.
        parcel.getClass();
        AcademyCoachModel academyCoachModel = this.coach;
        // A null coach writes only a 0. Otherwise a 1 precedes the coach's own fields, which the
        // coach writes itself.
        if (academyCoachModel == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            academyCoachModel.writeToParcel(parcel, i);
        }
        parcel.writeInt(this.isOngoing ? 1 : 0);
        Integer remaining = this.remaining;
        if (remaining == null) {
            parcel.writeInt(0);
        } else {
            // The non-null branch hands presence flag 1 and the value to
            // FormatUtils.writeFlaggedInt instead of writing them inline. The null branch above
            // writes only the 0.
            FormatUtils.writeFlaggedInt(parcel, 1, remaining);
        }
        Integer totalTime = this.totalTime;
        if (totalTime == null) {
            parcel.writeInt(0);
        } else {
            FormatUtils.writeFlaggedInt(parcel, 1, totalTime);
        }
        AcademyTrainingSpeedupModel academyTrainingSpeedupModel = this.speedUp;
        if (academyTrainingSpeedupModel == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            academyTrainingSpeedupModel.writeToParcel(parcel, i);
        }
        // The limit is written last. Moving or inserting a write anywhere in this method shifts
        // every later value for the reader.
        parcel.writeInt(this.trainablePlayersLimit);
    }
}
