package unnamed;

import androidx.compose.ui.window.SecureFlagPolicy;
import androidx.compose.ui.window.AndroidPopup_androidKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class i54 {
    public final int windowFlags;
    public final boolean secureFlagInherited;
    public final boolean dismissOnBackPress;
    public final boolean dismissOnClickOutside;
    public final boolean usePlatformDefaultWidth;
    public final int windowType;

    public i54(boolean focusable, boolean dismissOnBackPress,
               boolean dismissOnClickOutside, SecureFlagPolicy securePolicy,
               boolean usePlatformDefaultWidth,
               boolean decorFitsSystemWindows) {
        ProvidableCompositionLocal provider = AndroidPopup_androidKt.getLocalPopupTestTag();
        // The non-focusable form differs only by bit 8: 262152 = 262144 | 8.
        int flags = !focusable ? 262152 : 262144;

        // secure flag
        if (securePolicy == SecureFlagPolicy.SecureOn) {
            flags |= 0x2000;
        }

        boolean z3;
        // SecureOff and Inherit both leave 0x2000 clear. Only Inherit is recorded in
        // secureFlagInherited.
        if (securePolicy == SecureFlagPolicy.Inherit) {
            z3 = true;
        }
        else {
            z3 = false;
        }

        int resultFlags = flags;
        // decorFitsSystemWindows is kept only as bit 0x200, so equals still tells the two apart
        // through windowFlags.
        if (!decorFitsSystemWindows) {
            resultFlags = flags | 0x200;
        }

        this.windowFlags = resultFlags;
        this.secureFlagInherited = z3;
        this.dismissOnBackPress = dismissOnBackPress;
        this.dismissOnClickOutside = dismissOnClickOutside;
        this.usePlatformDefaultWidth = usePlatformDefaultWidth;
        // Every instance gets the same window type.
        this.windowType = 1002;
    }

    /**
     * marker is ignored. Mask bits 2, 4 and 32 choose the back-press, outside-click and decor
     * flags. For example, mask 6 gives windowFlags 262152 | 0x200 = 262664.
     */
    public i54(int defaultsMask, int marker) {
        this(false, (defaultsMask & 2) != 0, (defaultsMask & 4) != 0, SecureFlagPolicy.Inherit, true, (defaultsMask & 32) != 0);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof i54)) {
            return false;
        } else {
            i54 that = (i54)other;
            return this.windowFlags == that.windowFlags && this.secureFlagInherited == that.secureFlagInherited && this.dismissOnBackPress == that.dismissOnBackPress && this.dismissOnClickOutside == that.dismissOnClickOutside && this.usePlatformDefaultWidth == that.usePlatformDefaultWidth && this.windowType == that.windowType;
        }
    }

    @Override
    public int hashCode() {
        // The fixed 1237 term is the same for every instance, so it never separates objects. Equal
        // objects still hash equally.
        return ((((((this.windowFlags * 31 + (this.secureFlagInherited ? 1231 : 1237)) * 31 + (this.dismissOnBackPress ? 1231 : 1237)) * 31 + (this.dismissOnClickOutside ? 1231 : 1237)) * 31 + (this.usePlatformDefaultWidth ? 1231 : 1237)) * 31 + 1237) * 31 + this.windowType) * 31;
    }
}
