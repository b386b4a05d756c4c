package unnamed;

import java.util.Iterator;

public final class MultiSourceIterable implements ChildJobSequence {
    public final int kind;
    public final Object source;


    public MultiSourceIterable(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final Iterator iterator() {
        Object obj = this.source;
        // source must match kind or the cast fails. Kind 2 returns the stored Iterator itself, so
        // it can be walked only once.
        switch (kind) {
            case 0:
                return ((Iterable) obj).iterator();
            case 1:
                return BaseViewHolder.iteratorOf((SequenceBlock) obj);
            case 2:
                return (Iterator) obj;
            default:
                return new StringIterator((String) obj);
        }
    }
}
