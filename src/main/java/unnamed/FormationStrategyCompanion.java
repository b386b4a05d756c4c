package unnamed;

import net.obvario.clupy.model.FormationStrategy;

/**
 * The companion object of {@link net.obvario.clupy.model.FormationStrategy} (its {@code Companion} field).
 */
public final class FormationStrategyCompanion {

    /** The strategy with the given number (getIntValue()), or null for an unknown one. */
    public static FormationStrategy fromValue(int value) {
        for (FormationStrategy strategy : FormationStrategy.values()) {
            if (strategy.getIntValue() == value) {
                return strategy;
            }
        }
        return null;
    }
}
