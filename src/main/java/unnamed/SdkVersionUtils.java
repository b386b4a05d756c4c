/*
 * Decides from SDK_INT whether the device runs at least a given release, and compares codenames on
 * preview builds at API 32. The static block queries extension versions only on API 30 and above,
 * where SdkExtensions exists.
 */
package unnamed;
import android.os.ext.SdkExtensions;

import android.os.Build;

import java.util.Locale;

public abstract class SdkVersionUtils {
    /**
     * API 33 and above gives true and below 32 gives false; at 32, a release build (codename REL)
     * gives false.
     */
    public static final boolean isAtLeastBaklava() {
        Integer num = 0;
        int i = Build.VERSION.SDK_INT;
        if (i < 33) {
            if (i >= 32) {
                String str = Build.VERSION.CODENAME;
                str.getClass();
                if (!"REL".equals(str)) {
                    // Preview builds: compare codenames, ranking known ones first
                    Locale locale = Locale.ROOT;
                    String upperCase = str.toUpperCase(locale);
                    Integer numValueOf = upperCase.equals("BAKLAVA") ? num : null;
                    String upperCase3 = "Tiramisu".toUpperCase(locale);
                    if (!upperCase3.equals("BAKLAVA")) {
                        // TIRAMISU differs from BAKLAVA, so num becomes null, which leaves two
                        // outcomes below.
                        num = null;
                    }
                    if (numValueOf != null && num != null) {
                        if (numValueOf.intValue() >= num.intValue()) {
                            return true;
                        }
                    } else if (numValueOf == null && num == null) {
                        // Other codenames compare alphabetically in upper case: UPSIDEDOWNCAKE
                        // sorts after TIRAMISU and returns true, while S sorts before it and falls
                        // through to false.
                        if (str.toUpperCase(locale).compareTo("Tiramisu".toUpperCase(locale)) >= 0) {
                            return true;
                        }
                    } else if (numValueOf != null) {
                        // A codename of BAKLAVA returns true.
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    static {
        int i = Build.VERSION.SDK_INT;
        if (i >= 30) {
            SdkExtensions.getExtensionVersion(30);
        }
        if (i >= 30) {
            SdkExtensions.getExtensionVersion(31);
        }
        if (i >= 30) {
            SdkExtensions.getExtensionVersion(33);
        }
        if (i >= 30) {
            SdkExtensions.getExtensionVersion(1000000);
        }
    }
}
