/*
 * Builds WorkManager input Data from key-value pairs; a repeated key keeps its last value, and
 * Data.Builder.put throws IllegalArgumentException for value types it cannot store.
 */
package ir.dorravo.internal.task;

import androidx.work.Data;

import java.util.Arrays;

import kotlin.Pair;

public final class MetrixTaskKt {
    @SafeVarargs
    public static final Data taskDataOf(Pair<String, ? extends Object>... inputs) {
        Pair<String, ? extends Object>[] pairs = Arrays.copyOf(inputs, inputs.length);
        Data.Builder builder = new Data.Builder();
        for (Pair<String, ? extends Object> pair : pairs) {
            builder.put(pair.getFirst(), pair.getSecond());
        }
        return builder.build();
    }
}
