/*
 * Walks integers from start to last in steps of step, counting up for a positive step and down
 * otherwise. The end test is an exact equality, so last must be reachable from start in whole
 * steps.
 */
package unnamed;

public final class IntRangeIterator extends kotlin.collections.IntIterator {
    public final int step;
    public final int last;
    public boolean hasMore;
    public int nextValue;

    public IntRangeIterator(int start, int endInclusive, int step) {
        this.step = step;
        this.last = endInclusive;
        boolean z = true;
        // Empty when the start is already past the end for the step's direction. For start 5, end
        // 1 and step -2 it is not empty and yields 5, 3, 1.
        if (step <= 0 ? start < endInclusive : start > endInclusive) {
            z = false;
        }
        this.hasMore = z;
        // An empty iterator parks at last with hasMore false, so nextInt goes straight to the
        // error branch.
        this.nextValue = z ? start : endInclusive;
    }

    @Override
    public final int nextInt() {
        int i = this.nextValue;
        // Reaching last returns it once and clears hasMore. In the 5, 3, 1 example, the call that
        // returns 1 ends the iteration.
        if (i == this.last) {
            if (!this.hasMore) {
                ErrorReporter.noSuchElement();
                return 0;
            }
            this.hasMore = false;
        } else {
            this.nextValue = this.step + i;
        }
        return i;
    }

    public final boolean hasNext() {
        return this.hasMore;
    }
}
