/*
 * A Parcelable lineup snapshot with final fields: an energy int, strategy and tactic enums,
 * starting players, bench, drinks, an optional Treatment, an injured count, optional rows of
 * position factors, and a removed-expired count. Changed lineups come from the static copy. It
 * takes strategy, tactic, players and bench from either the caller or the source, depending on
 * bits in a mask, and carries every other field over unchanged. resetPlayers uses copy to swap in
 * freshly built copies of every player and bench entry. equals, hashCode, toString and
 * writeToParcel all walk the ten fields in constructor order, and the parcel creator must read
 * them back in that same order.
 */
package net.obvario.clupy.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import unnamed.FormatUtils;
import unnamed.HashHelper;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ParcelCreatorDispatch;

public final class LineupModel implements Parcelable {
    public static final int $stable;
    public static final Parcelable.Creator<LineupModel> CREATOR;

    private final List<PlayerModel> bench;

    private final List<Drink> drinks;

    private final int energy;

    private final int injured;

    /**
     * Holds one inner list of PlayerPostPositionFactor per row. It may be null: the hash then
     * counts 0 for it and the parcel holds a single 0 in its place.
     */
    private final List<List<PlayerPostPositionFactor>> positionFactors;

    private final List<PlayerModel> players;

    private final int removedExpiredCount;

    private final FormationStrategy strategy;

    private final FormationTactic tactic;
    /**
     * Optional: a null value hashes to 0 and is parceled as a lone 0 flag.
     */
    private final Treatment treatment;

    static {
        // Built with argument 26. Its reads must mirror the write order in writeToParcel.
        CREATOR = new ParcelCreatorDispatch(26);
        $stable = Treatment.$stable;
    }

    public LineupModel(int energy, FormationStrategy strategy, FormationTactic formationTactic, List players, List bench, List drinks, Treatment treatment, int injured, List positionFactors, int removedExpiredCount) {
        // strategy and tactic must be non-null. These calls throw NullPointerException early, and
        // hashCode and writeToParcel later call methods on both without checking. The three lists
        // are not checked here.
        strategy.getClass();
        formationTactic.getClass();
        this.energy = energy;
        this.strategy = strategy;
        this.tactic = formationTactic;
        this.players = players;
        this.bench = bench;
        this.drinks = drinks;
        this.treatment = treatment;
        this.injured = injured;
        this.positionFactors = positionFactors;
        this.removedExpiredCount = removedExpiredCount;
    }

    /** Copies the model; each set bit in {@code mask} keeps the existing value for that field. */
    public static LineupModel copy(LineupModel lineupModel, FormationStrategy strategy, FormationTactic formationTactic, ArrayList arrayList, ArrayList arrayList2, int mask) {
        // Only bits 2, 4, 8 and 16 are tested, and they pick strategy, tactic, players and bench.
        // Bit 1 and any higher bit have no effect. Energy, drinks, treatment, injured,
        // positionFactors and removedExpiredCount always come from the source.
        int energy = lineupModel.energy;
        if ((mask & 2) != 0) {
            strategy = lineupModel.strategy;
        }
        FormationStrategy strategy2 = strategy;
        if ((mask & 4) != 0) {
            formationTactic = lineupModel.tactic;
        }
        FormationTactic formationTactic2 = formationTactic;
        List list = (mask & 8) != 0 ? lineupModel.players : arrayList;
        List list2 = (mask & 16) != 0 ? lineupModel.bench : arrayList2;
        List<Drink> list3 = lineupModel.drinks;
        Treatment treatment = lineupModel.treatment;
        int injured = lineupModel.injured;
        List<List<PlayerPostPositionFactor>> list4 = lineupModel.positionFactors;
        int removedExpiredCount = lineupModel.removedExpiredCount;
        // These calls throw NullPointerException if the source, the chosen strategy or tactic,
        // either chosen list, or drinks is null. A caller that clears bit 8 or 16 must therefore
        // pass a non-null list.
        lineupModel.getClass();
        strategy2.getClass();
        formationTactic2.getClass();
        list.getClass();
        list2.getClass();
        list3.getClass();
        return new LineupModel(energy, strategy2, formationTactic2, list, list2, list3, treatment, injured, list4, removedExpiredCount);
    }

    /**
     * Builds new players and bench lists in the same order, one
     * PlayerModel.copyWithRank$default(p, 0, -1) result per entry, and leaves this instance's
     * lists untouched.
     */
    public final LineupModel resetPlayers() {
        List<PlayerModel> list = this.players;
        // collectionSizeOrDefault supplies the initial capacity: the list's size, or 10 for an
        // iterable that is not a Collection.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(PlayerModel.copyWithRank$default((PlayerModel) it.next(), 0, -1));
        }
        List<PlayerModel> list2 = this.bench;
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list2, 10));
        Iterator it2 = list2.iterator();
        while (it2.hasNext()) {
            arrayList2.add(PlayerModel.copyWithRank$default((PlayerModel) it2.next(), 0, -1));
        }
        // 999 is binary 1111100111. Bits 2 and 4 are set, so strategy and tactic are kept and the
        // two null arguments are ignored. Bits 8 and 16 are clear, so both new lists are used.
        return copy(this, null, null, arrayList, arrayList2, 999);
    }

    public final List getBench() {
        return this.bench;
    }

    public final List getDrinks() {
        return this.drinks;
    }

    public final int getEnergy() {
        return this.energy;
    }

    /**
     * Compares all ten fields. Enums are compared by identity and ints by value. Lists and
     * treatment go through Intrinsics.areEqual, which treats two nulls as equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LineupModel)) {
            return false;
        }
        LineupModel lineupModel = (LineupModel) obj;
        if (this.energy != lineupModel.energy) {
            return false;
        }
        if (this.strategy != lineupModel.strategy) {
            return false;
        }
        if (this.tactic != lineupModel.tactic) {
            return false;
        }
        if (!Intrinsics.areEqual(this.players, lineupModel.players)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bench, lineupModel.bench)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.drinks, lineupModel.drinks)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.treatment, lineupModel.treatment)) {
            return false;
        }
        if (this.injured != lineupModel.injured) {
            return false;
        }
        if (!Intrinsics.areEqual(this.positionFactors, lineupModel.positionFactors)) {
            return false;
        }
        return this.removedExpiredCount == lineupModel.removedExpiredCount;
    }

    public final int getInjured() {
        return this.injured;
    }

    public final List<PlayerModel> getPlayers() {
        return this.players;
    }

    public final List getPositionFactors() {
        return this.positionFactors;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in equals order, multiplying by 31 each time. players, bench and drinks
        // pass through HashHelper.combineHash, and a null treatment or positionFactors adds 0. For
        // example, energy 2 starts the fold as strategy's hash plus 62, and that sum is then
        // multiplied by 31.
        int hashCode = (this.strategy.hashCode() + (this.energy * 31)) * 31;
        int combined = HashHelper.combineHash(HashHelper.combineHash(HashHelper.combineHash((this.tactic.hashCode() + hashCode) * 31, 31, this.players), 31, this.bench), 31, this.drinks);
        Treatment treatment = this.treatment;
        int hashCode2 = (((combined + (treatment == null ? 0 : treatment.hashCode())) * 31) + this.injured) * 31;
        List<List<PlayerPostPositionFactor>> list = this.positionFactors;
        return ((hashCode2 + (list != null ? list.hashCode() : 0)) * 31) + this.removedExpiredCount;
    }

    public final int getRemovedExpiredCount() {
        return this.removedExpiredCount;
    }

    /** The players left out of the starting eleven: the bench's size. */
    public final int getUnselectedCount() {
        return this.bench.size();
    }

    public final FormationStrategy getStrategy() {
        return this.strategy;
    }

    public final FormationTactic getTactic() {
        return this.tactic;
    }

    @Override
    public final String toString() {
        int energy = this.energy;
        FormationStrategy formationStrategy = this.strategy;
        FormationTactic formationTactic = this.tactic;
        List<PlayerModel> list = this.players;
        List<PlayerModel> list2 = this.bench;
        List<Drink> list3 = this.drinks;
        Treatment treatment = this.treatment;
        int injured = this.injured;
        List<List<PlayerPostPositionFactor>> list4 = this.positionFactors;
        int removedExpiredCount = this.removedExpiredCount;
        StringBuilder sb = new StringBuilder();
        sb.append("LineupModel(energy=");
        sb.append(energy);
        sb.append(", strategy=");
        sb.append(formationStrategy);
        sb.append(", tactic=");
        sb.append(formationTactic);
        sb.append(", players=");
        sb.append(list);
        sb.append(", bench=");
        sb.append(list2);
        sb.append(", drinks=");
        sb.append(list3);
        sb.append(", treatment=");
        sb.append(treatment);
        sb.append(", injured=");
        sb.append(injured);
        sb.append(", positionFactors=");
        sb.append(list4);
        sb.append(", removedExpiredCount=");
        sb.append(removedExpiredCount);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Writes energy, the strategy and tactic names, players, bench, drinks, the treatment flag and
     * data, injured, the position-factor rows, and removedExpiredCount. The enums go by name, so
     * renaming a constant changes the parceled text.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.getClass();
        parcel.writeInt(this.energy);
        parcel.writeString(this.strategy.name());
        parcel.writeString(this.tactic.name());
        // Each writeSizeAndIterate call returns an iterator, and every element is written right
        // after it. players, bench and drinks get no null branch here, unlike treatment and
        // positionFactors.
        Iterator playersIterator = FormatUtils.writeSizeAndIterate(this.players, parcel);
        while (playersIterator.hasNext()) {
            ((PlayerModel) playersIterator.next()).writeToParcel(parcel, i);
        }
        Iterator benchIterator = FormatUtils.writeSizeAndIterate(this.bench, parcel);
        while (benchIterator.hasNext()) {
            ((PlayerModel) benchIterator.next()).writeToParcel(parcel, i);
        }
        Iterator drinksIterator = FormatUtils.writeSizeAndIterate(this.drinks, parcel);
        while (drinksIterator.hasNext()) {
            ((Drink) drinksIterator.next()).writeToParcel(parcel, i);
        }
        Treatment treatment = this.treatment;
        if (treatment == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            treatment.writeToParcel(parcel, i);
        }
        parcel.writeInt(this.injured);
        List<List<PlayerPostPositionFactor>> list = this.positionFactors;
        if (list == null) {
            parcel.writeInt(0);
        } else {
            // A null outer list is written as a single 0. Otherwise writeFlaggedSize is called
            // with 1, and each row then goes through writeSizeAndIterate with its factors
            // following it, so rows of different lengths are fine.
            Iterator rowsIterator = FormatUtils.writeFlaggedSize(parcel, 1, list);
            while (rowsIterator.hasNext()) {
                Iterator factorsIterator = FormatUtils.writeSizeAndIterate((List) rowsIterator.next(), parcel);
                while (factorsIterator.hasNext()) {
                    ((PlayerPostPositionFactor) factorsIterator.next()).writeToParcel(parcel, i);
                }
            }
        }
        parcel.writeInt(this.removedExpiredCount);
    }
}
