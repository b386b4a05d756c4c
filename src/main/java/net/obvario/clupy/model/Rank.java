/*
 * Two ranks, each carrying a fixed int value: Champion is 1 and RunnerUp is 2. entries exposes the
 * constants as a Kotlin EnumEntries list in declaration order.
 */
package net.obvario.clupy.model;

import unnamed.RankCompanion;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Rank {
    Champion(1),
    RunnerUp(2);

    public static final RankCompanion Companion = new RankCompanion();
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    private final int value;

    Rank(int value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final int getValue() {
        return this.value;
    }
}
