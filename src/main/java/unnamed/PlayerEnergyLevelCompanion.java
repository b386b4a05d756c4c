package unnamed;

import net.obvario.clupy.model.PlayerEnergyLevel;

/**
 * The companion object of {@link net.obvario.clupy.model.PlayerEnergyLevel} (its {@code Companion} field).
 */
public final class PlayerEnergyLevelCompanion {

    /** The energy level with the given number (getValue()), or null for none or an unknown one. */
    public static PlayerEnergyLevel fromValue(Integer value) {
        if (value == null) {
            return null;
        }
        for (PlayerEnergyLevel level : PlayerEnergyLevel.values()) {
            if (level.getValue() == value.intValue()) {
                return level;
            }
        }
        return null;
    }
}
