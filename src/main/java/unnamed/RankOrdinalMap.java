package unnamed;

import net.obvario.clupy.model.Rank;

public abstract class RankOrdinalMap {
    public static final int[] $SwitchMap$net$obvario$clupy$model$Rank;

    static {
        int[] ordinals = new int[Rank.values().length];
        try {
            ordinals[Rank.Champion.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // constant missing at runtime; leave unmapped
        }
        try {
            ordinals[Rank.RunnerUp.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
            // constant missing at runtime; leave unmapped
        }
        $SwitchMap$net$obvario$clupy$model$Rank = ordinals;
    }
}
