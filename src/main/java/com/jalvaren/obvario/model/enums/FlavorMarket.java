/*
 * App store distribution channels, each with its own numeric code.
 */
package com.jalvaren.obvario.model.enums;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum FlavorMarket {
    /**
     * The codes run from 1 to 5 and differ from ordinal(), which starts at 0, so use getType to
     * get the code.
     */
    GOOGLE_PLAY(1),
    CAFE_BAZAAR(2),
    MYKET(3),
    DIRECT(4),
    MI_GETAPP(5);

    private final static EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(FlavorMarket.values());
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }


    private final int type;

    FlavorMarket(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
