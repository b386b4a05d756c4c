package net.obvario.clupy.model;

import unnamed.EnumEntryList;
import unnamed.RankCompanion;

/**
 * Each constant carries an explicit int, e.g. RunnerUp is 2. getValue returns it, so reordering
 * constants leaves it unchanged.
 */
public enum Rank {
    Champion(1),
    RunnerUp(2);

    public static final RankCompanion Companion = new RankCompanion();
    private static final EnumEntryList entries = kotlin.enums.a.a(values());
    private final int value;

    Rank(int value) {
        this.value = value;
    }

    public static EnumEntryList getEntries() {
        return entries;
    }

    public final int getValue() {
        return this.value;
    }
}
