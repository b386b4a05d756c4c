/*
 * Static text helper: nullIfEmpty turns null or an empty string into null and returns any other
 * string unchanged. DEFAULT_VALUE is 0.
 */
package unnamed;

import android.text.TextUtils;

import java.util.regex.Pattern;

public abstract class TemplateUtils {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        Pattern.compile("\\$\\{(.*?)\\}");
    }

    public static String nullIfEmpty(String str) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        return str;
    }
}
