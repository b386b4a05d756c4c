/*
 * Lists the two currencies, COIN and GEM, with cached enum entries.
 */
package net.obvario.clupy.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Currency {
    COIN,
    GEM;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
}
