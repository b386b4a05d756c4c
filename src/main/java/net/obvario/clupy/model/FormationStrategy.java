package net.obvario.clupy.model;

import unnamed.FormationStrategyCompanion;
import unnamed.lp1;

/**
 * intValue does not follow declaration order; Pressing is 4 and CounterAttack is 0. Use
 * getIntValue(), not ordinal(), wherever the numeric code matters.
 */
public enum FormationStrategy {
    Pressing(4),
    CounterAttack(0),
    LongPass(3),
    ShortPass(2),
    Possession(1);

    public static final FormationStrategyCompanion Companion = new FormationStrategyCompanion();
    private static final lp1 ENTRIES = kotlin.enums.a.a(values());
    private final int intValue;

    FormationStrategy(int intValue) {
        this.intValue = intValue;
    }

    public static lp1 getEntries() {
        return ENTRIES;
    }

    public final int getIntValue() {
        return this.intValue;
    }
}
