/*
 * Names three load modes, initial, previous and next; getEntries lists them in that order as an
 * immutable list.
 */
package com.jalvaren.obvario.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LoadType {
    INITIAL,
    PREVIOUS,
    NEXT;

    public static EnumEntries<LoadType> getEntries() {
        return $ENTRIES;
    }
    private static final EnumEntries<LoadType> $ENTRIES = EnumEntriesKt.enumEntries(values());
}
