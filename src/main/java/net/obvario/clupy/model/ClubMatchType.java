/*
 * Match categories, each paired with a number from 0 to 3 that getIntValue returns.
 */
package net.obvario.clupy.model;

import unnamed.ClubMatchTypeCompanion;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ClubMatchType {
    Friendly(0),
    League(1),
    Cup(2),
    CCL(3);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static final ClubMatchTypeCompanion Companion = new ClubMatchTypeCompanion();

    /**
     * Equal to ordinal() for each declared constant, but stored separately, so reordering the
     * constants would leave these numbers unchanged.
     */
    private final int intValue;

    ClubMatchType(int intValue) {
        this.intValue = intValue;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getIntValue() {
        return this.intValue;
    }
}
