/*
 * Function over a captured collection, chosen by type code: 0 and 1 both return whether the
 * collection contains the argument; any other code treats the argument as a List, keeps only
 * elements found in the collection, and returns whether it changed.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class CollectionPredicateFunction implements SingleArgFunction {

    public final int mFunctionType;

    public final Collection collection;

    public CollectionPredicateFunction(int type, Collection obj) {
        this.mFunctionType = type;
        this.collection = obj;
    }

    @Override
    public final Object invoke(Object v) {
        Collection vCol = this.collection;
        switch(this.mFunctionType) {
            case 0: {
                return vCol.contains(v);
            }
            case 1: {
                return vCol.contains(v);
            }
            default: {
                // Mutates the argument in place and throws ClassCastException if it is not a List.
                return ((List) v).retainAll(vCol);
            }
        }
    }
}
