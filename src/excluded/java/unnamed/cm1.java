/*
 * Wraps an Iterable2 with a count, and the constructor throws for a negative count. iterator hands
 * this object to SkippingIterator. drop adds n to the count when the sum still fits in an int.
 */
package unnamed;

import java.util.Iterator;

public final class cm1 implements Iterable2, TrimmableSequence {
    public final int count;
    public final Iterable2 sequence;

    public cm1(Iterable2 sequence, int count) {
        this.sequence = sequence;
        this.count = count;
        if (count < 0) {
            throw new IllegalArgumentException("count must be non-negative, but was " + count + ".");
        }
    }

    @Override
    public final Iterable2 drop(int n) {
        int total = this.count + n;
        // On overflow, wrap this sequence instead of merging the counts.
        if (total < 0) {
            // For example, a count of Integer.MAX_VALUE plus an n of 1 gives a negative sum, so
            // this instance is wrapped with a count of 1.
            return new cm1(this, n);
        }
        return new cm1(this.sequence, total);
    }

    @Override
    public final Iterator iterator() {
        return new SkippingIterator(this);
    }
}
