/*
 * Turns one of four sources into a Kotlin Sequence, picked by kind. Kind 0 takes an Iterable, 1 a
 * Function2 run through SequencesKt.iterator, 2 a ready Iterator, and any other kind a String
 * iterated by character.
 */
package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function2;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;

public final class MultiSourceIterable implements Sequence {
    public final int kind;
    public final Object source;


    public MultiSourceIterable(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final Iterator iterator() {
        Object obj = this.source;
        switch (kind) {
            case 0:
                return ((Iterable) obj).iterator();
            case 1:
                return SequencesKt.iterator((Function2) obj);
            case 2:
                // The same Iterator object is returned on every call, so in this mode the sequence
                // yields its elements only once.
                return (Iterator) obj;
            default:
                return StringsKt.iterator((String) obj);
        }
    }
}
