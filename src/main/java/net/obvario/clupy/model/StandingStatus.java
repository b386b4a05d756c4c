/*
 * Three standing states; $ENTRIES exposes values() as an EnumEntries list.
 */
package net.obvario.clupy.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum StandingStatus {
    Promotion,
    Relegation,
    Stall;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
