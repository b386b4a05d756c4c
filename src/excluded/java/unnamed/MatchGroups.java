/*
 * Presents, depending on kind, either the groups of a regex match or the values of a w04 map as a
 * read-only collection. For kind 0 the source holds a Matcher, and each element is an md3 that
 * pairs a group's text with its index range.
 */
package unnamed;

import java.util.Iterator;
import java.util.Objects;
import java.util.regex.Matcher;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class MatchGroups extends m {
    public final int kind;
    public final Object source;

    public MatchGroups(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final boolean contains(Object element) {
        switch (this.kind) {
            case 0:
                if (element != null && !(element instanceof md3)) {
                    return false;
                }
                return super.contains((md3) element);
            default:
                return ((w04) this.source).containsValue(element);
        }
    }

    @Override
    public final int e() {
        switch (this.kind) {
            case 0:
                // Group 0, the whole match, is counted too, so a pattern with two groups gives a
                // size of 3.
                return ((sd3) this.source).a.groupCount() + 1;
            default:
                return ((w04) this.source).b;
        }
    }

    public md3 get(int index) {
        Matcher matcher = ((sd3) this.source).a;
        IntRange range = RangesKt.until(matcher.start(index), matcher.end(index));
        int start = range.a;
        // A group that took no part in the match reports start -1, so the range starts below zero
        // and null is returned instead of an md3.
        if (start < 0) {
            return null;
        }
        String group = Objects.requireNonNull(matcher.group(index));
        return new md3(group, range);
    }

    @Override
    public boolean isEmpty() {
        switch (this.kind) {
            case 0:
                // Kind 0 always holds at least group 0, so it is never empty.
                return false;
            default:
                return super.isEmpty();
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                Object emptyRange = IntRange.Companion.getEMPTY();
                IntRange indices = new IntRange(0, e() - 1);
                // The indices 0 to size - 1 are mapped through LambdaSwitch to produce the group
                // elements.
                return new hi5(new r95(new MultiSourceIterable(indices, 0), new LambdaSwitch(this, 3), 1));
            default:
                tj5 entries = ((w04) this.source).a_3;
                uj5[] iterators = new uj5[8];
                for (int i = 0; i < 8; i++) {
                    iterators[i] = new ArrayPairIterator(2);
                }
                return new e14(entries, iterators);
        }
    }
}
