/*
 * A two-argument callback that treats its first argument as a Composer and draws a button through
 * AppUtils with the stored name, modifier, action and hook. A type of 0 selects primaryTextButton,
 * and any other value selects smallButton.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DispatchFunction2 implements BiInvokable {
    public final String name;
    public final Modifier holder;
    public final Function0 action;
    public final Hook hook;

    public final int type;

    /**
     * The fifth argument, i, is not stored; only type decides which button is drawn.
     */
    public DispatchFunction2(String str, Modifier modifier2, Function0 action2, Hook hook, int i, int type) {
        this.type = type;
        this.name = str;
        this.holder = modifier2;
        this.action = action2;
        this.hook = hook;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int type = this.type;
        Unit unit = Unit.INSTANCE;
        // In both branches the cast plus getClass() fails fast unless the second argument is a
        // non-null Integer; its value is otherwise unused. Both branches return
        // Unit.INSTANCE.
        switch (type) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Both branches pass UiHelpers.interleaveBits(49) as the last argument, so the
                // Integer argument never changes what is passed on.
                int interleaveBits = UiHelpers.interleaveBits(49);
                AppUtils.primaryTextButton(name, this.holder, action, hook, composer, interleaveBits);
                break;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int interleaveBits2 = UiHelpers.interleaveBits(49);
                AppUtils.smallButton(name, this.holder, action, hook, composer2, interleaveBits2);
                break;
        }
        return unit;
    }
}
