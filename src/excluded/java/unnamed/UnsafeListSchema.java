/*
 * Handles a list field found at offset j inside an object, reading it through un5.d and storing it
 * back with un5.o. a clears the r0 flag a on that list. c returns the list, first replacing it
 * with list.a(capacity) when that flag is false. b merges obj2's list into obj's.
 */
package unnamed;

import java.util.List;

public final class UnsafeListSchema extends t53 {

    @Override
    public final void a(Object obj, long j) {
        ((r0) (co2) un5.d.i(obj, j)).a = false;
    }

    @Override
    public final void b(Object obj, long j, Object obj2) {
        sn5 accessor = un5.d;
        co2 list = (co2) accessor.i(obj, j);
        List otherList = (co2) accessor.i(obj2, j);
        int size = list.size();
        int size2 = otherList.size();
        // Lists are merged only when both are non-empty. Otherwise obj keeps whichever list has
        // items. For example, sizes 0 and 3 leave obj holding obj2's list object itself.
        if (size > 0 && size2 > 0) {
            // With the flag false, list.a is called with the combined size before addAll.
            if (!((r0) list).a) {
                list = list.a(size2 + size);
            }
            list.addAll(otherList);
        }
        // When both lists are empty, obj2's list is stored.
        un5.o(obj, j, size > 0 ? list : otherList);
    }

    @Override
    public final List c(Object obj, long j) {
        int size;
        co2 list = (co2) un5.d.i(obj, j);
        if (!((r0) list).a) {
            int size2 = list.size();
            // An empty list gets capacity 10, and others double: size 4 gives 8.
            if (size2 == 0) {
                size = 10;
            } else {
                size = size2 * 2;
            }
            list = list.a(size);
            // The replacement is stored back so later reads at this offset see it.
            un5.o(obj, j, list);
        }
        return list;
    }
}
