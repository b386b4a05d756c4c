/*
 * Immutable value holding a coach's five expertise scores as floats, parcelable and compared by
 * value. equals compares each float with Float.compare, so NaN equals NaN while 0.0f and -0.0f
 * differ, and hashCode is built from the float bit patterns in line with that. writeToParcel
 * writes the fields in the order defence, attack, physical, teamPlay, goalKeeping, and the
 * constructor takes its arguments in that same order, which any reader must follow.
 */
package net.obvario.clupy.model;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelCreator;
import unnamed.HashHelper;

public final class AcademyCoachExpertisesModel implements Parcelable {
    public static final Parcelable.Creator<AcademyCoachExpertisesModel> CREATOR = new ParcelCreator(0);
    private final float attack;
    private final float defence;
    private final float goalKeeping;
    private final float physical;
    private final float teamPlay;

    /**
     * Parameter order starts with defence, not with the field declaration order, so passing values
     * by declared field order would swap scores.
     */
    public AcademyCoachExpertisesModel(float defence, float attack, float physical, float teamPlay, float goalKeeping) {
        this.defence = defence;
        this.attack = attack;
        this.physical = physical;
        this.teamPlay = teamPlay;
        this.goalKeeping = goalKeeping;
    }

    public final float getAttack() {
        return this.attack;
    }

    public final float getDefence() {
        return this.defence;
    }

    public final float getGoalKeeping() {
        return this.goalKeeping;
    }

    public final float getPhysical() {
        return this.physical;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final float getTeamPlay() {
        return this.teamPlay;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AcademyCoachExpertisesModel)) {
            return false;
        }
        AcademyCoachExpertisesModel academyCoachExpertisesModel = (AcademyCoachExpertisesModel) obj;
        if (Float.compare(this.defence, academyCoachExpertisesModel.defence) != 0 || Float.compare(this.attack, academyCoachExpertisesModel.attack) != 0 || Float.compare(this.physical, academyCoachExpertisesModel.physical) != 0 || Float.compare(this.teamPlay, academyCoachExpertisesModel.teamPlay) != 0 || Float.compare(this.goalKeeping, academyCoachExpertisesModel.goalKeeping) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from defence's bits times 31, folds in attack, physical and teamPlay through
        // HashHelper.hashFloat with multiplier 31, and adds goalKeeping's bits last.
        return Float.floatToIntBits(this.goalKeeping) + HashHelper.hashFloat(HashHelper.hashFloat(HashHelper.hashFloat(Float.floatToIntBits(this.defence) * 31, this.attack, 31), this.physical, 31), this.teamPlay, 31);
    }

    @Override
    public final String toString() {
        float defence = this.defence;
        float attack = this.attack;
        float physical = this.physical;
        float teamPlay = this.teamPlay;
        float goalKeeping = this.goalKeeping;
        // The text is assembled from the literal labels passed in, field by field, and closes with
        // goalKeeping and a parenthesis.
        StringBuilder builder = HashHelper.buildFloatString("AcademyCoachExpertisesModel(defence=", defence, ", attack=", attack, ", physical=");
        HashHelper.appendFloatPair(builder, physical, ", teamPlay=", teamPlay, ", goalKeeping=");
        builder.append(goalKeeping);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.getClass();
        // Write order here must match the order in which the parcel is read back, or scores land
        // in the wrong fields.
        parcel.writeFloat(this.defence);
        parcel.writeFloat(this.attack);
        parcel.writeFloat(this.physical);
        parcel.writeFloat(this.teamPlay);
        parcel.writeFloat(this.goalKeeping);
    }
}
