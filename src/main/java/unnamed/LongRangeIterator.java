/*
 * Iterator over a long progression from start to end inclusive, moving by step. A positive step
 * counts up and a zero or negative step counts down. The range is empty when a positive step
 * starts above end, or a non-positive step starts below it.
 */
package unnamed;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;

public final class LongRangeIterator implements Iterator, KMappedMarker {
    public final long end;
    public boolean hasRemaining;
    public long nextValue;
    public final long step;

    public LongRangeIterator(long j, long j2, long j3) {
        this.step = j3;
        this.end = j2;
        boolean z = true;
        // When empty, nextValue is set to end, and next then reports no element.
        if (j3 <= 0 ? j < j2 : j > j2) {
            z = false;
        }
        this.hasRemaining = z;
        if (!z) {
            j = j2;
        }
        this.nextValue = j;
    }

    public final boolean hasNext() {
        return this.hasRemaining;
    }

    public final Object next() {
        long j = this.nextValue;
        // The last element is detected only by exact equality with end. This needs end to be
        // reachable from start by whole steps: (1, 7, 3) yields 1, 4, 7.
        if (j == this.end) {
            if (this.hasRemaining) {
                this.hasRemaining = false;
            } else {
                // A call past the end goes to ErrorReporter.noSuchElement and returns null.
                ErrorReporter.noSuchElement();
                return null;
            }
        } else {
            this.nextValue = this.step + j;
        }
        return Long.valueOf(j);
    }

    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
