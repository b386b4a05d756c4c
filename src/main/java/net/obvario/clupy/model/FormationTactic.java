package net.obvario.clupy.model;

import unnamed.FormationTacticCompanion;
import unnamed.lp1;

/**
 * Here intValue equals ordinal(), from UltraDefence 0 to UltraAttack 4. Reordering the constants
 * would break that equality, but getIntValue() would not change.
 */
public enum FormationTactic {
    UltraDefence(0),
    Defence(1),
    Balanced(2),
    Attack(3),
    UltraAttack(4);

    public static final FormationTacticCompanion Companion = new FormationTacticCompanion();
    private static final lp1 ENTRIES = kotlin.enums.a.a(values());
    private final int intValue;

    FormationTactic(int intValue) {
        this.intValue = intValue;
    }

    public static lp1 getEntries() {
        return ENTRIES;
    }

    public final int getIntValue() {
        return this.intValue;
    }
}
