/*
 * Maps each PlayerEnergyLevel ordinal to a switch case number: LOW 1, MEDIUM 2, HIGH 3, and any
 * other level 0. Each NoSuchFieldError is swallowed, so a missing constant just stays 0.
 */
package unnamed;

import net.obvario.clupy.model.PlayerEnergyLevel;

public abstract class EnergyLevelSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[PlayerEnergyLevel.values().length];
        try {
            mapping[PlayerEnergyLevel.LOW.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PlayerEnergyLevel.MEDIUM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PlayerEnergyLevel.HIGH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
