package unnamed;

import android.content.Context;
import android.graphics.Matrix;

import androidx.core.os.ConfigurationCompat;

import java.util.Locale;

public final class BundleFactory {

    /** The app's current locale: the first of its configuration's locales. */
    public static Locale getLocale(Context context) {
        Locale locale = ConfigurationCompat.getLocales(context.getResources().getConfiguration()).get(0);
        return locale != null ? locale : Locale.getDefault();
    }

    /** The first of the names that is neither null nor empty; null when none is. */
    public static String firstNonEmpty(String... names) {
        for (String name : names) {
            if (name != null && !name.isEmpty()) {
                return name;
            }
        }
        return null;
    }

    /** firstNonEmpty under the name Player calls. */
    public static String firstNonNull(String... names) {
        return firstNonEmpty(names);
    }

    /** firstNonEmpty under the name CalendarName calls. */
    public static String selectLocalizedName(String... names) {
        return firstNonEmpty(names);
    }

    /** Maps the points through the matrix, in place (MatrixMapper's call). */
    public static void mapPoints(Matrix matrix, float[] points) {
        matrix.mapPoints(points);
    }
}
