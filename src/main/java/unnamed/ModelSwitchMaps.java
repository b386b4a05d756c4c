/*
 * Builds five lookup tables, one per model enum. Each table is indexed by a constant's ordinal and
 * holds a fixed case number starting at 1. Code that switches on table[value.ordinal()] sees the
 * same numbers even if the enum's constants are reordered. Each table is sized from
 * values().length, so added constants fit and keep the default 0, which matches no numbered case.
 * Each store has its own try block that swallows NoSuchFieldError, so a constant missing at run
 * time leaves its slot at 0 instead of failing class initialization.
 */
package unnamed;

import net.obvario.clupy.model.ClubMatchType;
import net.obvario.clupy.model.Currency;
import net.obvario.clupy.model.FormationStrategy;
import net.obvario.clupy.model.FormationTactic;
import net.obvario.clupy.model.PlayerPost;

public abstract class ModelSwitchMaps {
    public static final int[] $SwitchMap$net$obvario$clupy$model$PlayerPost;
    public static final int[] $SwitchMap$net$obvario$clupy$model$FormationStrategy;
    public static final int[] $SwitchMap$net$obvario$clupy$model$ClubMatchType;
    public static final int[] $SwitchMap$net$obvario$clupy$model$FormationTactic;
    public static final int[] $SwitchMap$net$obvario$clupy$model$Currency;

    static {
        // GK through RW take 1 to 10 in the order written here, so CB maps to 3 whatever its
        // ordinal.
        int[] playerPostMap = new int[PlayerPost.values().length];
        try {
            // Catching per constant means one missing constant does not stop the others from being
            // filled.
            playerPostMap[PlayerPost.GK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            playerPostMap[PlayerPost.LB.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            playerPostMap[PlayerPost.CB.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            playerPostMap[PlayerPost.RB.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            playerPostMap[PlayerPost.LM.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            playerPostMap[PlayerPost.CM.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            playerPostMap[PlayerPost.RM.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            playerPostMap[PlayerPost.LW.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            playerPostMap[PlayerPost.ST.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }
        try {
            playerPostMap[PlayerPost.RW.ordinal()] = 10;
        } catch (NoSuchFieldError e) {
        }
        // Assigned once, after all ten entries are written.
        $SwitchMap$net$obvario$clupy$model$PlayerPost = playerPostMap;
        // Pressing through Possession become 1 to 5.
        int[] strategyMap = new int[FormationStrategy.values().length];
        try {
            strategyMap[FormationStrategy.Pressing.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            strategyMap[FormationStrategy.CounterAttack.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            strategyMap[FormationStrategy.LongPass.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            strategyMap[FormationStrategy.ShortPass.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            strategyMap[FormationStrategy.Possession.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$net$obvario$clupy$model$FormationStrategy = strategyMap;
        // Friendly, League, Cup and CCL become 1 to 4.
        int[] matchTypeMap = new int[ClubMatchType.values().length];
        try {
            matchTypeMap[ClubMatchType.Friendly.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            matchTypeMap[ClubMatchType.League.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            matchTypeMap[ClubMatchType.Cup.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            matchTypeMap[ClubMatchType.CCL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$net$obvario$clupy$model$ClubMatchType = matchTypeMap;
        // Runs from UltraDefence at 1 to UltraAttack at 5.
        int[] tacticMap = new int[FormationTactic.values().length];
        try {
            tacticMap[FormationTactic.UltraDefence.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            tacticMap[FormationTactic.Defence.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            tacticMap[FormationTactic.Balanced.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            tacticMap[FormationTactic.Attack.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            tacticMap[FormationTactic.UltraAttack.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$net$obvario$clupy$model$FormationTactic = tacticMap;
        // COIN is 1 and GEM is 2; any other currency stays 0.
        int[] currencyMap = new int[Currency.values().length];
        try {
            currencyMap[Currency.COIN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            currencyMap[Currency.GEM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$net$obvario$clupy$model$Currency = currencyMap;
    }
}
