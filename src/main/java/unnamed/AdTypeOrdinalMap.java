/*
 * Switch table indexed by AdType ordinal. Native maps to case 1, and every other ordinal stays 0.
 */
package unnamed;

import com.bravito.setting.model.ads.AdType;

public abstract class AdTypeOrdinalMap {
    public static final int[] $SwitchMap$com$bravito$setting$model$ads$AdType;

    static {
        int[] ordinals = new int[AdType.values().length];
        try {
            ordinals[AdType.Native.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$bravito$setting$model$ads$AdType = ordinals;
    }
}
