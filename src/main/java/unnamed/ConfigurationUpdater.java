package unnamed;

import android.content.res.Configuration;
import android.os.LocaleList;

import java.util.Locale;

/**
 * Puts the app's language and font scale into a configuration (LocaleActivity.applyLocale).
 */
public final class ConfigurationUpdater {
    public static void apply(Configuration configuration, Locale locale, float fontScale) {
        Locale.setDefault(locale);
        configuration.setLocale(locale);
        configuration.setLocales(new LocaleList(locale));
        configuration.fontScale = fontScale;
    }
}
