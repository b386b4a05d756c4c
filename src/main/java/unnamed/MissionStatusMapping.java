/*
 * Builds, once at class load, a table from MissionStatus ordinals to the values 1 to 3 for
 * switches on MissionStatus.
 */
package unnamed;

import net.obvario.clupy.model.MissionStatus;

public abstract class MissionStatusMapping {
    // Maps each MissionStatus ordinal to its switch case label.
    public static final int[] $SwitchMap$net$obvario$clupy$model$MissionStatus;

    static {
        int[] is = new int[MissionStatus.values().length];
        // A constant missing from the runtime enum throws NoSuchFieldError, which is swallowed,
        // leaving its slot at 0.
        try {
            is[MissionStatus.IN_PROGRESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[MissionStatus.CLAIMABLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[MissionStatus.CLAIMED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$net$obvario$clupy$model$MissionStatus = is;
    }
}
