/*
 * Immutable, parcelable snapshot of one academy level, holding its id, level, score threshold,
 * squad, scout and training capacities, activation price, and ownership and lock state. It also
 * carries an image, squad member count and training progress flags. The constructor rejects a null
 * activationPrice, while image may be null. equals and hashCode cover all fifteen fields, and
 * toString lists them in declaration order of the constructor. writeToParcel writes the same
 * fifteen values in constructor order, with booleans as 1 or 0. getLevelLabel is the only member
 * that needs outside input, formatting the level through an Android string resource.
 */
package net.obvario.clupy.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import unnamed.FormatUtils;
import unnamed.HashHelper;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ParcelCreator;

public final class AcademyModel implements Parcelable {
    public static final Parcelable.Creator<AcademyModel> CREATOR = new ParcelCreator(2);
    /**
     * Takes its Compose stability value from Assets.
     */
    public static final int $stable = Assets.$stable;
    private final Assets activationPrice;
    private final boolean hasTrainingCoach;
    private final String image;
    private final int id;
    private final boolean isCurrent;
    private final boolean isLocked;
    private final boolean isPurchased;
    private final boolean isTrainingInProgress;
    private final int level;
    private final int minScoreRequired;
    private final int scoutCapacity;
    private final int squadCapacity;
    private final int squadMemberCount;
    private final int trainingCapacity;
    private final int trainingCount;

    /**
     * activationPrice is dereferenced first, so a null one throws NullPointerException before any
     * field is set.
     */
    public AcademyModel(int id, int level, int minScoreRequired, int squadCapacity, int scoutCapacity, int trainingCapacity, Assets activationPrice, boolean isPurchased, boolean isCurrent, boolean isLocked, String image, int squadMemberCount, boolean isTrainingInProgress, boolean hasTrainingCoach, int trainingCount) {
        activationPrice.getClass();
        this.id = id;
        this.level = level;
        this.minScoreRequired = minScoreRequired;
        this.squadCapacity = squadCapacity;
        this.scoutCapacity = scoutCapacity;
        this.trainingCapacity = trainingCapacity;
        this.activationPrice = activationPrice;
        this.isPurchased = isPurchased;
        this.isCurrent = isCurrent;
        this.isLocked = isLocked;
        this.image = image;
        this.squadMemberCount = squadMemberCount;
        this.isTrainingInProgress = isTrainingInProgress;
        this.hasTrainingCoach = hasTrainingCoach;
        this.trainingCount = trainingCount;
    }

    public final Assets getActivationPrice() {
        return this.activationPrice;
    }

    public final String getImage() {
        return this.image;
    }

    public final int getLevel() {
        return this.level;
    }

    /**
     * The context must be non-null; the level is boxed and passed as the single format argument,
     * so level 3 fills the resource's placeholder with 3.
     */
    public final String getLevelLabel(Context context) {
        context.getClass();
        // string resource formatted with the academy level
        String label = context.getString(2132017565, Integer.valueOf(this.level));
        // Throws NullPointerException if the lookup produced null instead of returning it.
        label.getClass();
        return label;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final int getMinScoreRequired() {
        return this.minScoreRequired;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AcademyModel)) {
            return false;
        }
        AcademyModel academyModel = (AcademyModel) obj;
        // Any one of the fifteen fields differing makes the models unequal; activationPrice and
        // image go through Intrinsics.areEqual, so two null images match.
        if (this.id != academyModel.id || this.level != academyModel.level || this.minScoreRequired != academyModel.minScoreRequired || this.squadCapacity != academyModel.squadCapacity || this.scoutCapacity != academyModel.scoutCapacity || this.trainingCapacity != academyModel.trainingCapacity || !Intrinsics.areEqual(this.activationPrice, academyModel.activationPrice) || this.isPurchased != academyModel.isPurchased || this.isCurrent != academyModel.isCurrent || this.isLocked != academyModel.isLocked || !Intrinsics.areEqual(this.image, academyModel.image) || this.squadMemberCount != academyModel.squadMemberCount || this.isTrainingInProgress != academyModel.isTrainingInProgress || this.hasTrainingCoach != academyModel.hasTrainingCoach || this.trainingCount != academyModel.trainingCount) {
            return false;
        }
        return true;
    }

    public final int getScoutCapacity() {
        return this.scoutCapacity;
    }

    public final int getSquadCapacity() {
        return this.squadCapacity;
    }

    public final int getTrainingCapacity() {
        return this.trainingCapacity;
    }

    @Override
    public final int hashCode() {
        // Each int field folds in as hash * 31 + field; with id 1, level 2 and the other four at 0
        // the result is 33 * 31^4 = 30476193, and larger values wrap around silently in int
        // arithmetic.
        int baseHash = (((((((((this.id * 31) + this.level) * 31) + this.minScoreRequired) * 31) + this.squadCapacity) * 31) + this.scoutCapacity) * 31) + this.trainingCapacity;
        // The activation price is combined through HashHelper.hashCombine, then isPurchased and
        // isCurrent add 1231 when true and 1237 when false.
        int flagsHash = (((HashHelper.hashCombine(baseHash * 31, 31, this.activationPrice) + (this.isPurchased ? 1231 : 1237)) * 31) + (this.isCurrent ? 1231 : 1237)) * 31;
        int lockedHash = this.isLocked ? 1231 : 1237;
        String image = this.image;
        // A null image contributes 0, and the remaining ints and booleans follow the same
        // multiply-by-31 pattern in constructor order.
        return ((((((((flagsHash + lockedHash) * 31) + (image == null ? 0 : image.hashCode())) * 31) + this.squadMemberCount) * 31) + (this.isTrainingInProgress ? 1231 : 1237)) * 31 + (this.hasTrainingCoach ? 1231 : 1237)) * 31 + this.trainingCount;
    }

    public final boolean isCurrent() {
        return this.isCurrent;
    }

    public final boolean isLocked() {
        return this.isLocked;
    }

    public final boolean isPurchased() {
        return this.isPurchased;
    }

    @Override
    public final String toString() {
        int id = this.id;
        int level = this.level;
        int minScoreRequired = this.minScoreRequired;
        int squadCapacity = this.squadCapacity;
        int scoutCapacity = this.scoutCapacity;
        int trainingCapacity = this.trainingCapacity;
        Assets activationPrice = this.activationPrice;
        boolean isPurchased = this.isPurchased;
        boolean isCurrent = this.isCurrent;
        boolean isLocked = this.isLocked;
        String image = this.image;
        int squadMemberCount = this.squadMemberCount;
        boolean isTrainingInProgress = this.isTrainingInProgress;
        boolean hasTrainingCoach = this.hasTrainingCoach;
        int trainingCount = this.trainingCount;
        // The builder starts with id and level and then has each remaining field appended after
        // its label, so the text follows the constructor's parameter order.
        StringBuilder builder = FormatUtils.buildIntPairString(id, level, "AcademyModel(id=", ", level=", ", minScoreRequired=");
        HashHelper.appendIntPair(builder, minScoreRequired, ", squadCapacity=", squadCapacity, ", scoutCapacity=");
        HashHelper.appendIntPair(builder, scoutCapacity, ", trainingCapacity=", trainingCapacity, ", activationPrice=");
        builder.append(activationPrice);
        builder.append(", isPurchased=");
        builder.append(isPurchased);
        builder.append(", isCurrent=");
        HashHelper.appendBooleanPair(builder, isCurrent, ", isLocked=", isLocked, ", image=");
        builder.append(image);
        builder.append(", squadMemberCount=");
        builder.append(squadMemberCount);
        builder.append(", isTrainingInProgress=");
        HashHelper.appendBooleanPair(builder, isTrainingInProgress, ", hasTrainingCoach=", hasTrainingCoach, ", trainingCount=");
        // HashHelper.finishWithInt supplies the final string with trainingCount and the closing
        // parenthesis.
        return HashHelper.finishWithInt(builder, trainingCount, ")");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Fails fast on a null parcel.
        parcel.getClass();
        parcel.writeInt(this.id);
        parcel.writeInt(this.level);
        parcel.writeInt(this.minScoreRequired);
        parcel.writeInt(this.squadCapacity);
        parcel.writeInt(this.scoutCapacity);
        parcel.writeInt(this.trainingCapacity);
        // The price writes its own fields inline between the six capacity ints and the flags, so a
        // reader must consume it at exactly this point.
        this.activationPrice.writeToParcel(parcel, flags);
        parcel.writeInt(this.isPurchased ? 1 : 0);
        parcel.writeInt(this.isCurrent ? 1 : 0);
        parcel.writeInt(this.isLocked ? 1 : 0);
        // image goes through writeString, which accepts null.
        parcel.writeString(this.image);
        parcel.writeInt(this.squadMemberCount);
        parcel.writeInt(this.isTrainingInProgress ? 1 : 0);
        parcel.writeInt(this.hasTrainingCoach ? 1 : 0);
        // trainingCount is the last value written, so a reader that stops early would miss it.
        parcel.writeInt(this.trainingCount);
    }
}
