/*
 * The two lineup groups, starter and bench. The int given to each constant is not stored, and
 * getEntries returns a list built once from values().
 */
package com.jalvaren.obvario.model.lineup;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum LineupType {
    Starter(0), Bench(1);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    LineupType(int value) {
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
