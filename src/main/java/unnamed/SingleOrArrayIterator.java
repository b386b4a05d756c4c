/*
 * A list iterator over either an array slice or a single element. The base class keeps the
 * position through getIndex and setIndex and checks bounds through hasNext and hasPrevious. next
 * reads and then advances, while previous steps back and then reads, so a next followed by a
 * previous returns the same element.
 */
package unnamed;

public final class SingleOrArrayIterator extends androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.AbstractListIterator {
    // 0: iterates over an array, 1: yields a single element
    public final int mode;
    public final Object data;

    public SingleOrArrayIterator(Object[] objArr, int i, int i2) {
        super(i, i2);
        this.mode = 0;
        this.data = objArr;
    }

    public SingleOrArrayIterator(Object obj, int i) {
        super(i, 1);
        this.mode = 1;
        this.data = obj;
    }

    @Override // java.util.ListIterator
    public final Object next() {
        int value = this.mode;
        Object result = null;
        Object obj = this.data;
        switch (value) {
            case 0:
                // At index 2, next returns data[2] and leaves the index at 3.
                if (hasNext()) {
                    value = getIndex();
                    setIndex(value + 1);
                    result = ((Object[]) obj)[value];
                } else {
                    // With no element left, ErrorReporter.noSuchElement is called, and if it
                    // returns, null is the result.
                    ErrorReporter.noSuchElement();
                }
                return result;
            default:
                if (hasNext()) {
                    // Returns the one stored object each time; only the index moves.
                    setIndex(getIndex() + 1);
                    result = obj;
                } else {
                    ErrorReporter.noSuchElement();
                }
                return result;
        }
    }

    @Override // java.util.ListIterator
    public final Object previous() {
        int value = this.mode;
        Object result = null;
        Object obj = this.data;
        switch (value) {
            case 0:
                if (hasPrevious()) {
                    // Decrements first, so from index 3 previous yields data[2] and leaves the
                    // index at 2.
                    value = getIndex() - 1;
                    setIndex(value);
                    result = ((Object[]) obj)[value];
                } else {
                    ErrorReporter.noSuchElement();
                }
                return result;
            default:
                if (hasPrevious()) {
                    setIndex(getIndex() - 1);
                    result = obj;
                } else {
                    ErrorReporter.noSuchElement();
                }
                return result;
        }
    }
}
