/*
 * Enumerates five formation tactics from UltraDefence to UltraAttack, each with an explicit int
 * code and a cached entries list.
 */
package net.obvario.clupy.model;

import unnamed.FormationTacticCompanion;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FormationTactic {
    UltraDefence(0),
    Defence(1),
    Balanced(2),
    Attack(3),
    UltraAttack(4);

    public static final FormationTacticCompanion Companion = new FormationTacticCompanion();
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * The codes 0 to 4 match declaration order here, yet they are stored separately, so reordering
     * the constants would leave each code unchanged.
     */
    private final int intValue;

    FormationTactic(int intValue) {
        this.intValue = intValue;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    public final int getIntValue() {
        return this.intValue;
    }
}
