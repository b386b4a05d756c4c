package unnamed;

import android.content.SharedPreferences;

import java.util.Locale;

/**
 * The app's language setting (Lingver, under the app's name): the instance the activities read
 * (LocaleActivity.applyLocale) once it is set up, with its locale store, its configuration
 * updater (a kotlin.Lazy of ConfigurationUpdater) and its preferences. A store's preferences are
 * the SharedPreferences that hold the chosen language and the font scale ("font_scale_key").
 */
public final class LocaleManager {
    /** Set when the app sets its language up; null until then. */
    public static LocaleManager instance;

    public Object localeStore;
    public Object configurationUpdater;
    public Object preferences;

    public LocaleManager(Object localeStore, Object configurationUpdater, Object preferences) {
        this.localeStore = localeStore;
        this.configurationUpdater = configurationUpdater;
        this.preferences = preferences;
    }

    /**
     * The stored language (the store's "language_key", a BCP 47 tag), or the device's locale when
     * none is stored.
     */
    public Locale getLocale() {
        String tag = preferences instanceof SharedPreferences
                ? ((SharedPreferences) preferences).getString("language_key", null) : null;
        return tag != null ? Locale.forLanguageTag(tag) : Locale.getDefault();
    }
}
