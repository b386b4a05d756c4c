package com.jalvaren.obvario.model.enums;

import kotlin.enums.a;

import unnamed.lp1;

public enum NewsSection {
    Latest, Match, Popular, Team, Player, Search, Competition, Tag, CustomPath, Newspaper,Transfer;

    public static lp1 getEntries() {
        return $ENTRIES;
    }

    /**
     * This is created once from values(), so its order follows the declaration above.
     */
    private final static lp1 $ENTRIES = a.a(NewsSection.values());
}
