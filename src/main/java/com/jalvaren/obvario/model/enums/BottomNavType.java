/*
 * Bottom navigation tabs, with flags that mark which tabs are optional and which of those can be
 * selected.
 */
package com.jalvaren.obvario.model.enums;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum BottomNavType {
    matches, news, standings, prediction, dynamicTab, media, clupy, entertainment;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private final static EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(BottomNavType.values());

    public final boolean isOptionalTab() {
        return this == clupy || this == entertainment;
    }

    /**
     * Of the two optional tabs only clupy returns true; entertainment is optional but not
     * selectable.
     */
    public final boolean isOptionalTabSelectable() {
        return this == clupy;
    }

}
