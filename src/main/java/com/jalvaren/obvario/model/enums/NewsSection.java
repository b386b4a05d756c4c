/*
 * News list sections, from latest and popular listings to per-team, per-player, search and
 * transfer listings, returned in declaration order by getEntries.
 */
package com.jalvaren.obvario.model.enums;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum NewsSection {
    Latest, Match, Popular, Team, Player, Search, Competition, Tag, CustomPath, Newspaper,Transfer;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private final static EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(NewsSection.values());
}
