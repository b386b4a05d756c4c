/*
 * Maps datatransport Priority values to ints and back: DEFAULT is 0, VERY_LOW is 1 and HIGHEST is
 * 2. The static block fills priorityToInt first and then derives intToPriority from it, so the two
 * directions always agree.
 */
package unnamed;

import android.util.SparseArray;

import com.google.android.datatransport.Priority;

import java.util.HashMap;

public abstract class PriorityMapping {
    public static final SparseArray<Priority> intToPriority = new SparseArray<>();
    public static final HashMap<Priority, Integer> priorityToInt;

    static {
        HashMap<Priority, Integer> priorityIntegerHashMap = new HashMap<>();
        priorityToInt = priorityIntegerHashMap;
        priorityIntegerHashMap.put(Priority.DEFAULT, 0);
        priorityIntegerHashMap.put(Priority.VERY_LOW, 1);
        priorityIntegerHashMap.put(Priority.HIGHEST, 2);
        for (Priority key : priorityToInt.keySet()) {
            // Keys come in HashMap order, which can be unsorted; SparseArray.append still places
            // each one correctly.
            intToPriority.append((int) priorityToInt.get(key).intValue(), key);
        }
    }

    /**
     * An unmapped priority is reported: ErrorReporter.report throws IllegalStateException.
     */
    public static int priorityToValue(Priority priority) {
        // A priority without an entry, including null, reaches the report call.
        Integer num = priorityToInt.get(priority);
        if (num != null) {
            return num.intValue();
        }
        ErrorReporter.report("PriorityMapping is missing known Priority value " + priority);
        return 0;
    }

    /**
     * An unknown int is reported: ErrorReporter.reportError throws IllegalArgumentException.
     */
    public static Priority valueToPriority(int i) {
        // Any int other than 0, 1 or 2 finds no entry and reaches the report call.
        Priority priority = (Priority) intToPriority.get(i);
        if (priority != null) {
            return priority;
        }
        ErrorReporter.reportError("Unknown Priority for value " + i);
        return null;
    }
}
