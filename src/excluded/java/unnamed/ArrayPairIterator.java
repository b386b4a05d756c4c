package unnamed;

public final class ArrayPairIterator extends ArrayIteratorBase {
    public final int mode;

    /**
     * Mode 0 yields key-value pairs, mode 1 yields keys only, and any other mode yields values
     * only.
     */
    public ArrayPairIterator(int n) {
        this.mode = n;
    }

    // Walks an array of alternating keys and values, two slots per step
    @Override
    public final Object next() {

        switch (this.mode) {

            case 0: {
                // position always advances by two. For example, at position 4, mode 0 reads slots
                // 4 and 5 and the next call starts at 6.
                int position = this.position;
                this.position = position + 2;
                Object[] entries = this.entries;
                return new EntryPair(0, entries[position], entries[position + 1]);
            }

            case 1: {
                int position = this.position;
                this.position = position + 2;
                return this.entries[position];
            }

            default: {
                int position = this.position;
                this.position = position + 2;
                return this.entries[position + 1];
            }
        }
    }
}
