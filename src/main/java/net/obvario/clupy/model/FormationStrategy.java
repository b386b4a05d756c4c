/*
 * Enumerates formation strategies, each tied to a fixed int code that differs from its declaration
 * position, with a cached entries list.
 */
package net.obvario.clupy.model;

import unnamed.FormationStrategyCompanion;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FormationStrategy {
    Pressing(4),
    CounterAttack(0),
    LongPass(3),
    ShortPass(2),
    Possession(1);

    public static final FormationStrategyCompanion Companion = new FormationStrategyCompanion();
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * This is not the ordinal: Pressing is declared first but carries 4, so lookups by int must
     * use this value.
     */
    private final int intValue;

    FormationStrategy(int intValue) {
        this.intValue = intValue;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    public final int getIntValue() {
        return this.intValue;
    }
}
