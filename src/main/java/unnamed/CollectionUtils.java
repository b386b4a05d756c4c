package unnamed;

import java.util.Collection;

/**
 * Collection steps the code shares.
 */
public final class CollectionUtils {

    private CollectionUtils() {
    }

    /** The iterable's size when it is a collection, else defaultSize (a capacity hint). */
    public static <T> int collectionSizeOrDefault(Iterable<? extends T> iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : defaultSize;
    }
}
