/*
 * Bundles the current academy, an optional next-level academy, a list of academies, four optional
 * AcademyOverviewStat entries, an updates flag, and optional lists of preparation tasks, hints and
 * quality hints into one immutable value. The constructor null-checks only currentAcademy.
 * withHints builds a copy that differs only in the two hint lists and also requires a non-null
 * academies list. equals and hashCode compare every field. writeToParcel serializes the fields in
 * constructor order, delegating nested models to their own writeToParcel and hint text to
 * TextUtils.
 */
package net.obvario.clupy.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.Iterator;
import java.util.List;

import unnamed.FormatUtils;
import unnamed.HashHelper;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ParcelCreator;

public final class AcademyOverviewModel implements Parcelable {

    /**
     * The reading side bound to this field must read values in the same order and with the same
     * presence markers that writeToParcel uses.
     */
    public static final Parcelable.Creator<AcademyOverviewModel> CREATOR = new ParcelCreator(4);
    public static final int $stable = Assets.$stable;
    /**
     * Unlike tasks, hints and qualityHints, academies gets no null marker in writeToParcel. It is
     * written directly through FormatUtils.writeListSize.
     */
    private final List<AcademyModel> academies;
    private final AcademyModel currentAcademy;
    /**
     * Hints are CharSequence rather than String, and they are written with
     * TextUtils.writeToParcel, which keeps styling spans across the parcel.
     */
    private final List<CharSequence> hints;
    private final boolean hasUpdates;
    private final AcademyModel nextLevelAcademy;
    private final List<CharSequence> qualityHints;
    private final AcademyOverviewStat qualityStats;
    private final AcademyOverviewStat scoutStats;
    private final AcademyOverviewStat squadStats;
    private final List<PreparationTask> tasks;
    private final AcademyOverviewStat trainingStats;

    /**
     * The lists are raw and unchecked, and they are stored by direct assignment. Later changes to
     * a caller's list therefore show through this object, and through equals and hashCode. Only
     * currentAcademy is checked: getClass() throws NullPointerException if it is null.
     */
    public AcademyOverviewModel(AcademyModel currentAcademy, AcademyModel nextLevelAcademy, List academies, AcademyOverviewStat scoutStats, AcademyOverviewStat squadStats, AcademyOverviewStat qualityStats, AcademyOverviewStat trainingStats, boolean hasUpdates, List tasks, List hints, List qualityHints) {
        currentAcademy.getClass();
        this.currentAcademy = currentAcademy;
        this.nextLevelAcademy = nextLevelAcademy;
        this.academies = academies;
        this.scoutStats = scoutStats;
        this.squadStats = squadStats;
        this.qualityStats = qualityStats;
        this.trainingStats = trainingStats;
        this.hasUpdates = hasUpdates;
        this.tasks = tasks;
        this.hints = hints;
        this.qualityHints = qualityHints;
    }

    /**
     * Returns a new model that keeps every field of the given one except hints and qualityHints,
     * which are replaced by the arguments. The source object is left unchanged.
     */
    public static AcademyOverviewModel withHints(AcademyOverviewModel academyOverviewModel, List hints, List qualityHints) {
        AcademyModel currentAcademy = academyOverviewModel.currentAcademy;
        AcademyModel nextLevelAcademy = academyOverviewModel.nextLevelAcademy;
        List<AcademyModel> academies = academyOverviewModel.academies;
        AcademyOverviewStat scoutStats = academyOverviewModel.scoutStats;
        AcademyOverviewStat squadStats = academyOverviewModel.squadStats;
        AcademyOverviewStat qualityStats = academyOverviewModel.qualityStats;
        AcademyOverviewStat trainingStats = academyOverviewModel.trainingStats;
        boolean hasUpdates = academyOverviewModel.hasUpdates;
        List<PreparationTask> tasks = academyOverviewModel.tasks;
        // Both getClass() calls throw NullPointerException before construction. A model built with
        // a null academies list passes the constructor but cannot be copied here.
        currentAcademy.getClass();
        academies.getClass();
        return new AcademyOverviewModel(currentAcademy, nextLevelAcademy, academies, scoutStats, squadStats, qualityStats, trainingStats, hasUpdates, tasks, hints, qualityHints);
    }

    public final List getAcademies() {
        return this.academies;
    }

    public final AcademyModel getCurrentAcademy() {
        return this.currentAcademy;
    }

    public final boolean hasUpdates() {
        return this.hasUpdates;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final List getHints() {
        return this.hints;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AcademyOverviewModel)) {
            return false;
        }
        AcademyOverviewModel academyOverviewModel = (AcademyOverviewModel) obj;
        // The fields are compared in constructor order with null-aware Intrinsics.areEqual. The
        // lists compare by List.equals, so element order matters.
        if (!Intrinsics.areEqual(this.currentAcademy, academyOverviewModel.currentAcademy)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nextLevelAcademy, academyOverviewModel.nextLevelAcademy)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.academies, academyOverviewModel.academies)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.scoutStats, academyOverviewModel.scoutStats)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.squadStats, academyOverviewModel.squadStats)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.qualityStats, academyOverviewModel.qualityStats)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.trainingStats, academyOverviewModel.trainingStats)) {
            return false;
        }
        if (this.hasUpdates != academyOverviewModel.hasUpdates) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tasks, academyOverviewModel.tasks)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hints, academyOverviewModel.hints)) {
            return false;
        }
        return Intrinsics.areEqual(this.qualityHints, academyOverviewModel.qualityHints);
    }

    public final AcademyModel getNextLevelAcademy() {
        return this.nextLevelAcademy;
    }

    public final List getQualityHints() {
        return this.qualityHints;
    }

    public final AcademyOverviewStat getQualityStats() {
        return this.qualityStats;
    }

    @Override
    public final int hashCode() {
        // currentAcademy is hashed without a null guard, which relies on the constructor having
        // rejected null.
        int hash = this.currentAcademy.hashCode() * 31;
        AcademyModel nextLevelAcademy = this.nextLevelAcademy;
        // academies is passed to HashHelper.addListHash together with the running value and the
        // multiplier 31, rather than inlined like the other fields.
        int hashWithAcademies = HashHelper.addListHash((hash + (nextLevelAcademy == null ? 0 : nextLevelAcademy.hashCode())) * 31, 31, this.academies);
        AcademyOverviewStat scoutStats = this.scoutStats;
        int hashWithScout = (hashWithAcademies + (scoutStats == null ? 0 : scoutStats.hashCode())) * 31;
        AcademyOverviewStat squadStats = this.squadStats;
        int hashWithSquad = (hashWithScout + (squadStats == null ? 0 : squadStats.hashCode())) * 31;
        AcademyOverviewStat qualityStats = this.qualityStats;
        int hashWithQuality = (hashWithSquad + (qualityStats == null ? 0 : qualityStats.hashCode())) * 31;
        AcademyOverviewStat trainingStats = this.trainingStats;
        // hasUpdates contributes 1231 or 1237 between trainingStats and tasks. Each nullable field
        // contributes 0 when absent.
        int hashWithTraining = (((hashWithQuality + (trainingStats == null ? 0 : trainingStats.hashCode())) * 31) + (this.hasUpdates ? 1231 : 1237)) * 31;
        List<PreparationTask> tasks = this.tasks;
        int hashWithTasks = (hashWithTraining + (tasks == null ? 0 : tasks.hashCode())) * 31;
        List<CharSequence> hints = this.hints;
        int hashWithHints = (hashWithTasks + (hints == null ? 0 : hints.hashCode())) * 31;
        List<CharSequence> qualityHints = this.qualityHints;
        // The final term is added without a further multiply by 31.
        return hashWithHints + (qualityHints != null ? qualityHints.hashCode() : 0);
    }

    public final AcademyOverviewStat getScoutStats() {
        return this.scoutStats;
    }

    public final AcademyOverviewStat getSquadStats() {
        return this.squadStats;
    }

    public final List getTasks() {
        return this.tasks;
    }

    public final AcademyOverviewStat getTrainingStats() {
        return this.trainingStats;
    }

    @Override
    public final String toString() {
        AcademyModel currentAcademy = this.currentAcademy;
        AcademyModel nextLevelAcademy = this.nextLevelAcademy;
        List<AcademyModel> academies = this.academies;
        AcademyOverviewStat scoutStats = this.scoutStats;
        AcademyOverviewStat squadStats = this.squadStats;
        AcademyOverviewStat qualityStats = this.qualityStats;
        AcademyOverviewStat trainingStats = this.trainingStats;
        boolean hasUpdates = this.hasUpdates;
        List<PreparationTask> tasks = this.tasks;
        List<CharSequence> hints = this.hints;
        List<CharSequence> qualityHints = this.qualityHints;
        StringBuilder sb = new StringBuilder("AcademyOverviewModel(currentAcademy=");
        sb.append(currentAcademy);
        sb.append(", nextLevelAcademy=");
        sb.append(nextLevelAcademy);
        sb.append(", academies=");
        sb.append(academies);
        sb.append(", scoutStats=");
        sb.append(scoutStats);
        sb.append(", squadStats=");
        sb.append(squadStats);
        sb.append(", qualityStats=");
        sb.append(qualityStats);
        sb.append(", trainingStats=");
        sb.append(trainingStats);
        sb.append(", hasUpdates=");
        sb.append(hasUpdates);
        sb.append(", tasks=");
        sb.append(tasks);
        sb.append(", hints=");
        sb.append(hints);
        sb.append(", qualityHints=");
        // HashHelper.appendLast receives the builder, the last value and the closing parenthesis,
        // and its result is returned as the finished string.
        return HashHelper.appendLast(sb, qualityHints, ")");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.getClass();
        // currentAcademy is written first with no marker, because the constructor guarantees it is
        // present.
        this.currentAcademy.writeToParcel(parcel, i);
        AcademyModel nextLevelAcademy = this.nextLevelAcademy;
        if (nextLevelAcademy == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            nextLevelAcademy.writeToParcel(parcel, i);
        }
        // The iterator returned by FormatUtils.writeListSize drives writing each AcademyModel with
        // its own writeToParcel. An empty list produces no element writes.
        Iterator it = FormatUtils.writeListSize(this.academies, parcel);
        while (it.hasNext()) {
            ((AcademyModel) it.next()).writeToParcel(parcel, i);
        }
        AcademyOverviewStat scoutStats = this.scoutStats;
        // Each of the four stats writes 0 when null, or 1 followed by its own fields. The order is
        // scout, squad, quality, training.
        if (scoutStats == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            scoutStats.writeToParcel(parcel, i);
        }
        AcademyOverviewStat squadStats = this.squadStats;
        if (squadStats == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            squadStats.writeToParcel(parcel, i);
        }
        AcademyOverviewStat qualityStats = this.qualityStats;
        if (qualityStats == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            qualityStats.writeToParcel(parcel, i);
        }
        AcademyOverviewStat trainingStats = this.trainingStats;
        if (trainingStats == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            trainingStats.writeToParcel(parcel, i);
        }
        // The boolean travels as an int, 1 or 0, because the values here are written with
        // writeInt.
        parcel.writeInt(this.hasUpdates ? 1 : 0);
        List<PreparationTask> tasks = this.tasks;
        // A null list writes only 0. A non-null list hands flag 1 and the list to
        // FormatUtils.writeFlaggedListSize, whose iterator then drives each element write.
        if (tasks == null) {
            parcel.writeInt(0);
        } else {
            Iterator taskIterator = FormatUtils.writeFlaggedListSize(parcel, 1, tasks);
            while (taskIterator.hasNext()) {
                ((PreparationTask) taskIterator.next()).writeToParcel(parcel, i);
            }
        }
        List<CharSequence> hints = this.hints;
        if (hints == null) {
            parcel.writeInt(0);
        } else {
            Iterator hintIterator = FormatUtils.writeFlaggedListSize(parcel, 1, hints);
            while (hintIterator.hasNext()) {
                // TextUtils.writeToParcel writes each hint as a CharSequence, so span information
                // survives next to the plain text.
                TextUtils.writeToParcel((CharSequence) hintIterator.next(), parcel, i);
            }
        }
        List<CharSequence> qualityHints = this.qualityHints;
        if (qualityHints == null) {
            parcel.writeInt(0);
            // qualityHints is the final field, so returning here ends the parcel data just as
            // falling through would.
            return;
        }
        Iterator qualityHintIterator = FormatUtils.writeFlaggedListSize(parcel, 1, qualityHints);
        while (qualityHintIterator.hasNext()) {
            TextUtils.writeToParcel((CharSequence) qualityHintIterator.next(), parcel, i);
        }
    }
}
