/*
 * Immutable value holding the entry cost and the first- and second-place prizes of a friendly cup,
 * each as Assets. equals compares all three fields with a null-tolerant helper, and hashCode mixes
 * the same three fields.
 */
package unnamed;

import net.obvario.clupy.model.Assets;

public final class FriendlyCupType {
    private final Assets entry;
    private final Assets firstPlacePrize;
    private final Assets secondPlacePrize;

    public FriendlyCupType(Assets entry, Assets firstPlacePrize, Assets secondPlacePrize) {
        this.entry = entry;
        this.firstPlacePrize = firstPlacePrize;
        this.secondPlacePrize = secondPlacePrize;
    }

    public final Assets getEntry() {
        return entry;
    }

    public final Assets getFirstPlacePrize() {
        return firstPlacePrize;
    }

    public final Assets getSecondPlacePrize() {
        return secondPlacePrize;
    }


    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FriendlyCupType)) return false;

        FriendlyCupType rhs = (FriendlyCupType) other;
        if (!OffsetMappingUtils.equalsNullable((Object) this.entry, (Object) rhs.entry)) return false;
        if (!OffsetMappingUtils.equalsNullable((Object) this.firstPlacePrize, (Object) rhs.firstPlacePrize)) return false;
        if (!OffsetMappingUtils.equalsNullable((Object) this.secondPlacePrize, (Object) rhs.secondPlacePrize)) return false;
        return true;
    }


    @Override
    public final int hashCode() {
        // Calls hashCode directly on entry and secondPlacePrize, while firstPlacePrize goes to
        // MiscUtils2.hashCombineAssets along with entry's hash times 31 and the constant 31.
        int combined = MiscUtils2.hashCombineAssets(this.entry.hashCode() * 31, 31, this.firstPlacePrize);
        return this.secondPlacePrize.hashCode() + combined;
    }



    @Override
    public final String toString() {
        Assets assets = this.entry;
        Assets assets2 = this.firstPlacePrize;
        Assets assets3 = this.secondPlacePrize;
        // Produces text such as FriendlyCupType(entry=..., firstPlacePrize=...,
        // secondPlacePrize=...), using each Assets value's own string form.
        return "FriendlyCupType(entry=" + assets + ", firstPlacePrize=" + assets2 + ", secondPlacePrize="
                + assets3 + ")";
    }
}
