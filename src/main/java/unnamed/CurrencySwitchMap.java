/*
 * Maps Currency ordinals to switch case numbers: COIN to 1, GEM to 2, and every other constant to
 * 0.
 */
package unnamed;

import net.obvario.clupy.model.Currency;

public abstract class CurrencySwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] is = new int[Currency.values().length];
        try {
            is[Currency.COIN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[Currency.GEM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = is;
    }
}
