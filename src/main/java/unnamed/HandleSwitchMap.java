/*
 * Builds a lookup table with one slot per Handle constant, storing case numbers 1, 2 and 3 in
 * slots 0, 1 and 2. Each store sits in its own try, so a NoSuchFieldError leaves only that slot at
 * 0.
 */
package unnamed;

import androidx.compose.foundation.text.Handle;

public abstract class HandleSwitchMap {
    public static final int[] $SwitchMap$androidx$compose$foundation$text$Handle;

    static {
        int[] map = new int[Handle.values().length];
        try {
            Handle handle = Handle.Cursor;
            map[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            Handle handle = Handle.Cursor;
            map[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            Handle handle = Handle.Cursor;
            map[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$androidx$compose$foundation$text$Handle = map;
    }
}
