package unnamed;

import java.util.Locale;

public abstract class LocaleUtils {
    /**
     * Parses a BCP 47 language tag. Ill-formed parts are dropped rather than thrown, and a null
     * tag throws NullPointerException.
     */
    public static Locale toLocale(String tag) {
        Locale locale = Locale.forLanguageTag(tag);
        return locale;
    }
}
