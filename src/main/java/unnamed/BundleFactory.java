package unnamed;

import android.content.Context;

import androidx.core.os.ConfigurationCompat;

import java.util.Locale;

public final class BundleFactory {

    /** The app's current locale: the first of its configuration's locales. */
    public static Locale getLocale(Context context) {
        Locale locale = ConfigurationCompat.getLocales(context.getResources().getConfiguration()).get(0);
        return locale != null ? locale : Locale.getDefault();
    }
}
