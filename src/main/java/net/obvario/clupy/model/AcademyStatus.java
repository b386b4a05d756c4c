/*
 * Captures an academy's status as an immutable parcelable value with seven primitive fields: a
 * level, four flags, and the used and total squad slot counts. isSquadFull derives fullness from
 * the two slot counts, and equality compares all seven fields. writeToParcel writes them all as
 * ints in declaration order, with booleans as 1 or 0.
 */
package net.obvario.clupy.model;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.HashHelper;
import unnamed.ParcelCreator;

public final class AcademyStatus implements Parcelable {

    private final int level;
    private final boolean levelIsEnabled;
    private final boolean hasUpdates;
    private final boolean canActivate;
    private final boolean isTrainingInProgress;
    private final int squadUsedSlots;
    private final int squadTotalSlots;
    public static final Parcelable.Creator<AcademyStatus> CREATOR;

    public AcademyStatus(int level, boolean levelIsEnabled, boolean hasUpdates, boolean canActivate, boolean isTrainingInProgress, int squadUsedSlots, int squadTotalSlots) {
        this.level = level;
        this.levelIsEnabled = levelIsEnabled;
        this.hasUpdates = hasUpdates;
        this.canActivate = canActivate;
        this.isTrainingInProgress = isTrainingInProgress;
        this.squadUsedSlots = squadUsedSlots;
        this.squadTotalSlots = squadTotalSlots;
    }

    public final boolean getCanActivate() {
        return this.canActivate;
    }

    public final boolean getHasUpdates() {
        return this.hasUpdates;
    }

    public final int getSquadTotalSlots() {
        return this.squadTotalSlots;
    }

    public final int getSquadUsedSlots() {
        return this.squadUsedSlots;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    public int describeContents() {
        return 0;
    }

    public final boolean isTrainingInProgress() {
        return this.isTrainingInProgress;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AcademyStatus)) {
            return false;
        }
        AcademyStatus status = (AcademyStatus) other;
        if (this.level != status.level) {
            return false;
        }
        if (this.levelIsEnabled != status.levelIsEnabled) {
            return false;
        }
        if (this.hasUpdates != status.hasUpdates) {
            return false;
        }
        if (this.canActivate != status.canActivate) {
            return false;
        }
        if (this.isTrainingInProgress != status.isTrainingInProgress) {
            return false;
        }
        if (this.squadUsedSlots != status.squadUsedSlots) {
            return false;
        }
        if (this.squadTotalSlots != status.squadTotalSlots) {
            return false;
        }
        return true;
    }

    /**
     * Full only on exact equality. Five used of 5 gives true and 3 of 5 gives false, but a count
     * past the total, such as 6 of 5, also gives false.
     */
    public final boolean isSquadFull() {
        return this.squadTotalSlots == this.squadUsedSlots;
    }

    /**
     * Applies a 31-multiplier fold over all seven fields in declaration order, with each boolean
     * adding 1231 for true and 1237 for false, as Boolean.hashCode does. For example, level 0 with
     * levelIsEnabled false gives 0 * 31 + 1237 = 1237 before the next multiply.
     */
    public int hashCode() {
        int i = ((((this.level * 31) + (this.levelIsEnabled ? 1231 : 1237)) * 31) + (this.hasUpdates ? 1231 : 1237)) * 31;
        int i2 = (((((i + (this.canActivate ? 1231 : 1237)) * 31) + (this.isTrainingInProgress ? 1231 : 1237)) * 31) + this.squadUsedSlots) * 31;
        return i2 + this.squadTotalSlots;
    }

    public String toString() {
        int level = this.level;
        boolean levelIsEnabled = this.levelIsEnabled;
        boolean hasUpdates = this.hasUpdates;
        boolean canActivate = this.canActivate;
        boolean isTrainingInProgress = this.isTrainingInProgress;
        int squadUsedSlots = this.squadUsedSlots;
        int squadTotalSlots = this.squadTotalSlots;
        StringBuilder sb = new StringBuilder("AcademyStatus(level=");
        sb.append(level);
        sb.append(", levelIsEnabled=");
        sb.append(levelIsEnabled);
        sb.append(", hasUpdates=");
        sb.append(hasUpdates);
        sb.append(", canActivate=");
        sb.append(canActivate);
        sb.append(", isTrainingInProgress=");
        sb.append(isTrainingInProgress);
        sb.append(", squadUsedSlots=");
        sb.append(squadUsedSlots);
        sb.append(", squadTotalSlots=");
        return HashHelper.appendIntAndSuffix(sb, squadTotalSlots, ")");
    }

    /**
     * Booleans go out as int 1 or 0 rather than through writeBoolean, so a reader has to read each
     * flag back as an int, in this same field order.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.level);
        dest.writeInt(this.levelIsEnabled ? 1 : 0);
        dest.writeInt(this.hasUpdates ? 1 : 0);
        dest.writeInt(this.canActivate ? 1 : 0);
        dest.writeInt(this.isTrainingInProgress ? 1 : 0);
        dest.writeInt(this.squadUsedSlots);
        dest.writeInt(this.squadTotalSlots);
    }

    static {
        CREATOR = new ParcelCreator(11);
    }
}
