/*
 * Maps MissionStatus ordinals to switch case numbers: 1 for IN_PROGRESS, 2 for CLAIMABLE, and 0
 * for every other status.
 */
package unnamed;

import net.obvario.clupy.model.MissionStatus;

public abstract class MissionStatusSwitchMap {
    public static final int[] $SwitchMap$net$obvario$clupy$model$MissionStatus;

    static {
        int[] switchMap = new int[MissionStatus.values().length];
        // The catch lets the table still load if this constant is absent from the enum at runtime.
        try {
            switchMap[MissionStatus.IN_PROGRESS.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            switchMap[MissionStatus.CLAIMABLE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }

        $SwitchMap$net$obvario$clupy$model$MissionStatus = switchMap;
    }
}
