/*
 * Tabs of a competition screen, with the constants returned in declaration order by getEntries.
 */
package com.jalvaren.obvario.model.enums;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum CompetitionTabType {
    STANDING, KNOCKOUT, PLAYOFF, FIXTURE, TOP_SCORER, TRANSFER, OVERVIEW, NEWS;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private final static EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
