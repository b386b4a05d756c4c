/*
 * Converts language tags to Locale objects and reads the locale an Android context's resources
 * currently use.
 */
package unnamed;

import android.content.Context;

import androidx.core.os.ConfigurationCompat;

import java.util.Locale;

public abstract class LocaleUtils {
    public static Locale toLocale(String tag) {
        Locale locale = Locale.forLanguageTag(tag);
        return locale;
    }

    /**
     * The locale the app's resources are shown in.
     */
    public static Locale getLocale(Context context) {
        // Index 0 is the first, highest-priority locale in the configuration's list.
        return ConfigurationCompat.getLocales(context.getResources().getConfiguration()).get(0);
    }
}
