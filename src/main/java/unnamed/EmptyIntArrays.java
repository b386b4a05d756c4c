package unnamed;

import androidx.collection.MutableIntSet;

/**
 * Holds one shared zero-length int array.
 */
public abstract class EmptyIntArrays {
    public static final int[] emptyInts;

    static {
        // The MutableIntSet instance is not stored. Its construction runs once during class
        // initialization.
        new MutableIntSet(0);
        // Length zero, so no element can be written; every caller gets this one instance.
        emptyInts = new int[0];
    }
}
