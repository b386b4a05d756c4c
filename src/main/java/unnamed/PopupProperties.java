/*
 * Holds popup window settings as plain fields, folding focusability, the secure policy and
 * clipping into one windowFlags integer. The six-argument constructor builds the flags. The mask
 * constructor derives three of its arguments from bits of an int and fixes the rest: not
 * focusable, Inherit policy, system-gesture exclusion on. equals compares all six fields, and
 * hashCode mixes the same fields with factor 31.
 */
package unnamed;

import androidx.compose.ui.window.SecureFlagPolicy;
import androidx.compose.ui.window.AndroidPopup_androidKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * A copy of Compose's androidx.compose.ui.window.PopupProperties; nothing in the build uses it.
 */
public final class PopupProperties {
    public final int windowFlags;
    /**
     * True only for SecureFlagPolicy.Inherit. SecureOn instead sets bit 0x2000 in windowFlags, and
     * any other policy sets neither.
     */
    public final boolean secureFlagInherited;
    public final boolean dismissOnBackPress;
    public final boolean dismissOnClickOutside;
    public final boolean excludeFromSystemGesture;
    public final int windowType;

    public PopupProperties(boolean focusable, boolean dismissOnBackPress,
               boolean dismissOnClickOutside, SecureFlagPolicy securePolicy,
               boolean excludeFromSystemGesture,
               boolean clippingEnabled) {
        ProvidableCompositionLocal provider = AndroidPopup_androidKt.getLocalPopupTestTag();
        // Not being focusable adds 8 to the base value: 262152 versus 262144.
        int flags = !focusable ? 262152 : 262144;

        // secure flag
        if (securePolicy == SecureFlagPolicy.SecureOn) {
            flags |= 0x2000;
        }

        boolean inheritSecurePolicy;
        if (securePolicy == SecureFlagPolicy.Inherit) {
            inheritSecurePolicy = true;
        }
        else {
            inheritSecurePolicy = false;
        }

        int resultFlags = flags;
        // clippingEnabled is kept only as bit 0x200, so equals still tells the two apart
        // through windowFlags.
        if (!clippingEnabled) {
            resultFlags = flags | 0x200;
        }

        this.windowFlags = resultFlags;
        this.secureFlagInherited = inheritSecurePolicy;
        this.dismissOnBackPress = dismissOnBackPress;
        this.dismissOnClickOutside = dismissOnClickOutside;
        this.excludeFromSystemGesture = excludeFromSystemGesture;
        // The same for every instance, so it never tells two instances apart in equals.
        this.windowType = 1002;
    }

    /**
     * marker is ignored. Mask bits 2, 4 and 32 choose the back-press, outside-click and clipping
     * flags. For example, mask 6 gives windowFlags 262152 | 0x200 = 262664.
     */
    public PopupProperties(int defaultsMask, int marker) {
        this(false, (defaultsMask & 2) != 0, (defaultsMask & 4) != 0, SecureFlagPolicy.Inherit, true, (defaultsMask & 32) != 0);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PopupProperties)) {
            return false;
        } else {
            PopupProperties that = (PopupProperties)other;
            return this.windowFlags == that.windowFlags && this.secureFlagInherited == that.secureFlagInherited && this.dismissOnBackPress == that.dismissOnBackPress && this.dismissOnClickOutside == that.dismissOnClickOutside && this.excludeFromSystemGesture == that.excludeFromSystemGesture && this.windowType == that.windowType;
        }
    }

    @Override
    public int hashCode() {
        // Booleans map to 1231 for true and 1237 for false, as Boolean.hashCode does. The lone
        // 1237 term depends on no field. Every other term comes from a field compared in equals,
        // so equal objects hash alike.
        return ((((((this.windowFlags * 31 + (this.secureFlagInherited ? 1231 : 1237)) * 31 + (this.dismissOnBackPress ? 1231 : 1237)) * 31 + (this.dismissOnClickOutside ? 1231 : 1237)) * 31 + (this.excludeFromSystemGesture ? 1231 : 1237)) * 31 + 1237) * 31 + this.windowType) * 31;
    }
}
