/*
 * Static UI helpers: a binary search over a sorted long array, dp-to-pixel conversion, drawable
 * loading with a themed fallback, theme attribute lookup, and a lookup across two parallel string
 * arrays.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;


import app.bravito.cloopy.R;


public abstract class UiUtils2 {

    /**
     * The array must be sorted ascending. With duplicates any matching index may come back. For
     * {10, 20, 30} and key 25: mid 1 gives low 2, mid 2 gives high 1, so the method returns -(2 +
     * 1) = -3, which encodes insertion point 2.
     */
    public static final int binarySearchLong(long[] a , long key) {
        int low = 0;
        int high = a.length - 1;

        while (low <= high) {
            // The unsigned shift halves the sum correctly even when low + high overflows int.
            int mid = (low + high) >>> 1;
            long midVal = a[mid];

            if (key > midVal) {
                low = mid + 1;
            } else if (key < midVal) {
                high = mid - 1;
            } else {
                return mid; // key found
            }
        }
        return -(low + 1);  // key not found.
    }


    public static int dpToPx(final int dp) {
        // Adding 0.5 before the int cast rounds positive results to the nearest pixel. For
        // example, 10 dp at density 2.625 gives 26.25 + 0.5 = 26.75, which truncates to 26.
        return (int) (dp * ApplicationContextKt.getApplicationContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    public static Drawable getDrawableCompat(Context context, int id) {
        try {
            return androidx.appcompat.content.res.AppCompatResources.getDrawable(context, id);
        } catch (Throwable e) {
            // Retry with a Material theme applied
            Context newContext = new ContextThemeWrapper(context, R.style.Theme_MaterialComponents_DayNight);
            Resources resources = newContext.getResources();
            return androidx.core.content.res.ResourcesCompat.getDrawable(resources, id, newContext.getTheme());
        }
    }

    public static int resolveThemeAttr(Context context, int attrId) {
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(attrId, typedValue, true);
        // Only the raw data word is returned, which holds the value for color and integer
        // attributes; the boolean result of resolveAttribute is not checked.
        return typedValue.data;
    }

    public static String findMappedValue(String value, String[] keys, String[] values) {
        // Keys and values pair up by index, and entries past the end of the shorter array are
        // ignored.
        final int size = Math.min(keys.length, values.length);

        for (int i = 0; i < size; i++) {
            final String key = keys[i];
            // Matching is null-safe, so a null value matches a null key. The first match wins, and
            // null comes back both when nothing matches and when the matched value is null.
            if (value == null ? key == null : value.equals(key)) {
                return values[i];
            }
        }
        return null;
    }
}
