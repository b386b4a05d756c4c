/*
 * Declares a random-access List that also offers sliceFrom, returning this same type.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public interface IndexedListView extends List, RandomAccess {
    public abstract IndexedListView sliceFrom(int fromIndex);
}
