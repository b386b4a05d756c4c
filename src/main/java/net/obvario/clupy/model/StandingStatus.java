package net.obvario.clupy.model;

import unnamed.EnumEntryList;

public enum StandingStatus {
    Promotion,
    Relegation,
    Stall;

    /**
     * Entries are listed in declaration order, so reordering the constants changes this list.
     */
    private static final EnumEntryList $ENTRIES = kotlin.enums.a.a(values());
}
