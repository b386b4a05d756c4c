/*
 * Immutable table row holding a name, seven float statistics and two lists, with iteration handed
 * to ClubStandingRowIterator. equals and hashCode read the same ten fields in the same order, so
 * rows built from identical arguments match as map keys.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ClubStandingRow extends RowNode implements Iterable, CollectionMarker {
    public final String name;
    public final float stat1;
    public final float stat2;
    public final float stat3;
    public final float stat4;
    public final float stat5;
    public final float stat6;
    public final float stat7;
    public final List list1;
    public final List list2;

    /**
     * list2 must be an ArrayList when passed in, but it is stored and compared as a plain List.
     */
    public ClubStandingRow(String name, float stat1, float stat2, float stat3, float stat4,
                           float stat5, float stat6, float stat7, List list1, ArrayList list2) {
        this.name = name;
        this.stat1 = stat1;
        this.stat2 = stat2;
        this.stat3 = stat3;
        this.stat4 = stat4;
        this.stat5 = stat5;
        this.stat6 = stat6;
        this.stat7 = stat7;
        this.list1 = list1;
        this.list2 = list2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ClubStandingRow)) {
            return false;
        }
        ClubStandingRow o = (ClubStandingRow) other;
        if (!OffsetMappingUtils.equalsNullable(this.name, o.name)) {
            return false;
        }
        if (!(this.stat1 == o.stat1)) {
            return false;
        }
        if (!(this.stat2 == o.stat2)) {
            return false;
        }
        if (!(this.stat3 == o.stat3)) {
            return false;
        }
        if (!(this.stat4 == o.stat4)) {
            return false;
        }
        if (!(this.stat5 == o.stat5)) {
            return false;
        }
        if (!(this.stat6 == o.stat6)) {
            return false;
        }
        if (!(this.stat7 == o.stat7)) {
            return false;
        }
        if (!OffsetMappingUtils.equalsNullable(this.list1, o.list1)) {
            return false;
        }
        if (!OffsetMappingUtils.equalsNullable(this.list2, o.list2)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The name hash is multiplied by 31 once before the first hashFloat, and each later
        // hashFloat gets 31 as its third argument. list1 is mixed in by HashHelper.hashList, and
        // list2's hash is added last with no multiplier.
        int res = this.name.hashCode();
        res = ViewUtils.hashFloat(res * 31, this.stat1, 31);
        res = ViewUtils.hashFloat(res, this.stat2, 31);
        res = ViewUtils.hashFloat(res, this.stat3, 31);
        res = ViewUtils.hashFloat(res, this.stat4, 31);
        res = ViewUtils.hashFloat(res, this.stat5, 31);
        res = ViewUtils.hashFloat(res, this.stat6, 31);
        res = ViewUtils.hashFloat(res, this.stat7, 31);
        res = HashHelper.hashList(res, 31, this.list1);
        res = res + this.list2.hashCode();
        return res;
    }

    @Override
    public final Iterator iterator() {
        // Each call builds a new ClubStandingRowIterator bound to this row.
        return new ClubStandingRowIterator(this);
    }
}
