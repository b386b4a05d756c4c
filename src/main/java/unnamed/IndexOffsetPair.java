/*
 * Holds an int index and a long offset, both fixed at construction.
 */
package unnamed;

public final class IndexOffsetPair {
    public final int index;
    public final long offset;

    public IndexOffsetPair(int i, long j) {
        this.index = i;
        this.offset = j;
    }
}
