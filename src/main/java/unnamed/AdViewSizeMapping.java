/*
 * Maps each AdViewSize ordinal to a switch case number: Normal 1, XLarge 2, Square 3, Large 4; any
 * other ordinal reads 0.
 */
package unnamed;

import com.bravito.setting.model.ads.AdViewSize;

public abstract class AdViewSizeMapping {
    public static final int[] $SwitchMap$com$bravito$setting$model$ads$AdViewSize;

    static {
        int[] mapping = new int[AdViewSize.values().length];
        // Each assignment has its own guard, so a constant missing at run time leaves its slot at
        // 0 and the others are still filled.
        try {
            mapping[AdViewSize.Normal.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[AdViewSize.XLarge.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[AdViewSize.Square.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[AdViewSize.Large.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$bravito$setting$model$ads$AdViewSize = mapping;
    }
}
