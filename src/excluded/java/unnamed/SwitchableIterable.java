/*
 * Chooses the iterator by the type code fixed at construction: 0 gives PostComposable.ITERATOR,
 * anything else MetadataLoaderCallback.ITERATOR, read from the static field on each call.
 */
package unnamed;

import java.util.Iterator;

public final class SwitchableIterable implements Iterable {
    public final int mIteratorType;

    public SwitchableIterable(int iteratorType) {
        this.mIteratorType = iteratorType;
    }

    @Override
    public final Iterator iterator() {
        switch(this.mIteratorType) {
            case 0:
                return PostComposable.ITERATOR;
            default:
                return MetadataLoaderCallback.ITERATOR;
        }
    }
}
