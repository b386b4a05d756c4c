/*
 * Lists ten pitch posts, each tagged with a fixed integer that differs from its declaration
 * position.
 */
package net.obvario.clupy.model;

import unnamed.PlayerPostCompanion;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PlayerPost {
    GK(1),
    LB(4),
    CB(3),
    RB(2),
    LM(7),
    CM(6),
    RM(5),
    LW(10),
    ST(9),
    RW(8);

    private static final EnumEntries $entries = EnumEntriesKt.enumEntries(values());
    public static final PlayerPostCompanion Companion = new PlayerPostCompanion();
    /**
     * This value is not the ordinal. LB is declared second (ordinal 1) but carries 4, so the two
     * cannot stand in for each other.
     */
    private final int intValue;

    private PlayerPost(int intValue) {
        this.intValue = intValue;
    }

    public static EnumEntries getEntries() {
        return PlayerPost.$entries;
    }

    public final int getIntValue() {
        return this.intValue;
    }
}
