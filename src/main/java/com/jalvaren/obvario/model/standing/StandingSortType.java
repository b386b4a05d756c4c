/*
 * The three ways standings can be split: all matches, home matches or away matches. getEntries
 * returns a list cached once.
 */
package com.jalvaren.obvario.model.standing;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum StandingSortType {
    All, Home, Away;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
