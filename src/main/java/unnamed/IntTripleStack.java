/*
 * Growable int array used as a stack of single values, triples and quads, where size counts the
 * slots in use. Each push doubles the array when space runs short. markIndex and isFlagSet instead
 * treat size as a bit set keyed by index. sortTriples orders the stored triples in place by their
 * first two values.
 */
package unnamed;

import java.util.Arrays;

public final class IntTripleStack {
    public int size;
    public int[] data;

    public IntTripleStack(int i10) {
        this.data = new int[i10];
    }

    /**
     * Writes the value and ORs bit i10 into size only when the index fits the array. Out-of-range
     * indices are ignored entirely.
     */
    public void markIndex(int i10, int i11) {
        int[] iArr = this.data;
        if (i10 < iArr.length) {
            this.size = 1 << i10 | this.size;
            iArr[i10] = i11;
        }
    }

    /**
     * Both branches allocate ten slots, whatever the arguments are.
     */
    public IntTripleStack(int i10, boolean z3) {
        switch (i10) {
            case 2:
                this.data = new int[10];
                return;
            default:
                this.data = new int[10];
                return;
        }
    }

    public boolean isFlagSet(int i10) {
        return (this.size & (1 << i10)) != 0;
    }

    /**
     * Returns the top value, or the given default when the stack is empty.
     */
    public int peekOr(int i10) {
        int i11 = this.size - 1;
        return i11 >= 0 ? this.data[i11] : i10;
    }

    /**
     * The caller must ensure the stack is not empty. On an empty stack, size drops to -1 and
     * reading index -1 throws ArrayIndexOutOfBoundsException.
     */
    public int pop() {
        int[] iArr = this.data;
        int i10 = this.size - 1;
        this.size = i10;
        return iArr[i10];
    }

    public void push(int i10) {
        int[] iArr = this.data;
        int i11 = this.size;
        if (i11 >= iArr.length) {
            iArr = Arrays.copyOf(iArr, iArr.length * 2);
            this.data = iArr;
        }
        iArr[i11] = i10;
        this.size = i11 + 1;
    }

    /**
     * Stores (a + c, b + c, c), so 2, 5 and 10 push 12, 15 and 10. The array doubles once fewer
     * than four free slots remain.
     */
    public void pushOffsetTriple(int i10, int i11, int i12) {
        int i13 = this.size;
        int[] iArr = this.data;
        if (i13 + 3 >= iArr.length) {
            iArr = Arrays.copyOf(iArr, iArr.length * 2);
            this.data = iArr;
        }
        iArr[i13] = i10 + i12;
        iArr[i13 + 1] = i11 + i12;
        iArr[i13 + 2] = i12;
        this.size = i13 + 3;
    }

    public void pushQuad(int i10, int i11, int i12, int i13) {
        int i14 = this.size;
        int[] iArr = this.data;
        if (i14 + 4 >= iArr.length) {
            iArr = Arrays.copyOf(iArr, iArr.length * 2);
            this.data = iArr;
        }
        iArr[i14] = i10;
        iArr[i14 + 1] = i11;
        iArr[i14 + 2] = i12;
        iArr[i14 + 3] = i13;
        this.size = i14 + 4;
    }

    // Quicksort over triples between two start indices, ordered by first then second value
    public void sortTriples(int i10, int i11) {
        // Both bounds are triple start indices and inclusive, and the pivot is the triple at i11.
        // Take the triples (5,1), (2,0) and (3,9) at 0, 3 and 6: sortTriples(0, 6) pivots on
        // (3,9), moves (2,0) to the front, puts the pivot at 3 and leaves (5,1) at 6.
        if (i10 < i11) {
            int i12 = i10 - 3;
            for (int i13 = i10; i13 < i11; i13 += 3) {
                int[] iArr = this.data;
                int i14 = iArr[i13];
                int i15 = iArr[i11];
                if (i14 < i15 || (i14 == i15 && iArr[i13 + 1] <= iArr[i11 + 1])) {
                    i12 += 3;
                    swapTriples(i12, i13);
                }
            }
            swapTriples(i12 + 3, i11);
            sortTriples(i10, i12);
            sortTriples(i12 + 6, i11);
        }
    }

    /**
     * Swaps all three slots of the triples that start at the two indices.
     */
    public void swapTriples(int i10, int i11) {
        int[] iArr = this.data;
        int i12 = iArr[i10];
        iArr[i10] = iArr[i11];
        iArr[i11] = i12;
        int i13 = i10 + 1;
        int i14 = i11 + 1;
        int i15 = iArr[i13];
        iArr[i13] = iArr[i14];
        iArr[i14] = i15;
        int i16 = i10 + 2;
        int i17 = i11 + 2;
        int i18 = iArr[i16];
        iArr[i16] = iArr[i17];
        iArr[i17] = i18;
    }
}
