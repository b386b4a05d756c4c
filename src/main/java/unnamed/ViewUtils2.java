/*
 * Collects small static helpers for views, text and a SQLite database, with no state shared
 * between them. The size conversions read the system display metrics. The visibility helpers map
 * booleans to View constants. format fills %s placeholders leniently, and applyThemeFont applies
 * the theme's font family.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.content.res.TypedArray;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import com.google.android.material.button.MaterialButton;

import java.util.Collections;
import java.util.HashSet;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class ViewUtils2 {

    public static final int NO_FLAG = 0;

    // ========== Size conversions ==========

    public static final int dpToPx(int dp) {
        // Uses the system metrics rather than a context's, and the cast truncates: 3 dp at density
        // 2.75 gives 8.25, so 8 px.
        float density = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dp * density);
    }

    public static final int spToPx(int sp) {
        // Scaled density includes the user's font scale, so the same number may convert
        // differently here than in dpToPx.
        float scaledDensity = Resources.getSystem().getDisplayMetrics().scaledDensity;
        return (int) (sp * scaledDensity);
    }

    // ========== View visibility ==========

    public static final void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static final void hide(View view) {
        view.setVisibility(View.GONE);
    }

    public static final void setVisible(View view, boolean visible) {
        // false means GONE, so the view also gives up its layout space.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static final void setInvisible(View view, boolean invisible) {
        // INVISIBLE keeps the view's layout space, unlike setVisible.
        view.setVisibility(invisible ? View.INVISIBLE : View.VISIBLE);
    }

    public static final void disableClipping(ViewGroup group) {
        group.setClipChildren(false);
        group.setClipToPadding(false);
    }

    // ========== Click ==========

    public static void setStartDrawable(TextView textView, Drawable drawable) {
        // Keeps the top, end and bottom drawables. setCompoundDrawablesRelative uses the
        // drawable's current bounds, so those must be set beforehand.
        textView.setCompoundDrawablesRelative(drawable,
                textView.getCompoundDrawablesRelative()[1],
                textView.getCompoundDrawablesRelative()[2],
                textView.getCompoundDrawablesRelative()[3]);
    }

    public static final void setTextOrFallback(TextView textView, CharSequence text, String fallback) {
        textView.setText(text == null ? fallback : text);
    }

    public static final void resetLoadingButton(MaterialButton button) {
        button.setIcon(null);
        button.setTextScaleX(1.0f);
    }

    // ========== Geometry math ==========

    public static final long multiplyComplex(long a, long b) {
        // Treats each long as two floats, held in the high 32 bits and the low 32 bits. It
        // multiplies the high halves together and the low halves together, so halves (2, 3) times
        // (4, 5) give (8, 15).
        float aReal = Float.intBitsToFloat((int) (a >> 32));
        float bReal = Float.intBitsToFloat((int) (b >> 32));
        float real = aReal * bReal;

        float aImag = Float.intBitsToFloat((int) (a & 0xffffffffL));
        float bImag = Float.intBitsToFloat((int) (b & 0xffffffffL));
        float imag = aImag * bImag;

        long resultReal = Float.floatToRawIntBits(real);
        // The mask stops sign extension: a negative low float has its top bit set and would
        // otherwise fill the high half with ones.
        long resultImag = Float.floatToRawIntBits(imag) & 0xffffffffL;
        return resultReal << 32 | resultImag;
    }

    // ========== Database helpers ==========

    public static HashSet queryColumnNames(SQLiteDatabase db, String tableName) {
        HashSet columns = new HashSet();
        // LIMIT 0 returns no rows, but the cursor still carries the column names; the finally
        // block closes it even if reading them throws.
        Cursor cursor = db.rawQuery("SELECT * FROM " + tableName + " LIMIT 0", null);
        try {
            String[] columnNames = cursor.getColumnNames();
            Collections.addAll(columns, columnNames);
        } finally {
            cursor.close();
        }
        return columns;
    }

    /**
     * Converts every argument to a string in place, which replaces the caller's array entries,
     * then fills each %s in order. Extra arguments go in a trailing bracket list, and unused
     * placeholders stay as written. So ("x %s", 1, 2, 3) gives "x 1 [2, 3]" and ("a %s b %s", 1)
     * gives "a 1 b %s". A null template becomes "null".
     */
    public static String format(String template, Object... arguments) {
        String baseTemplate = String.valueOf(template);
        int index = 0;

        for (int i = 0; i < arguments.length; ++i) {
            Object arg = arguments[i];
            if (arg == null) {
                arg = "null";
            } else {
                try {
                    arg = arg.toString();
                } catch (Exception e) {
                    // A failing toString is logged at WARNING and replaced with "<class@hash threw
                    // ExceptionClass>", so one bad argument does not abort the message.
                    String argClass = arg.getClass().getName();
                    String argHash = Integer.toHexString(System.identityHashCode(arg));
                    StringBuilder sb1 = new StringBuilder(argClass.length() + 1 + String.valueOf(argHash).length());
                    sb1.append(argClass).append('@').append(argHash);
                    String errorMsg = sb1.toString();

                    Logger logger = Logger.getLogger("com.google.common.base.Strings");
                    Level warning = Level.WARNING;
                    String logMsg = errorMsg.length() != 0
                            ? "Exception during lenientFormat for ".concat(errorMsg)
                            : new String("Exception during lenientFormat for ");

                    logger.log(warning, logMsg, e);

                    String errorClass = e.getClass().getName();
                    StringBuilder sb2 = new StringBuilder(9 + errorMsg.length() + errorClass.length());
                    sb2.append("<").append(errorMsg).append(" threw ").append(errorClass).append(">");
                    arg = sb2.toString();
                }
            }
            arguments[i] = arg;
        }

        // Reserves about 16 characters per argument as an estimate; the builder grows if that is
        // too small.
        StringBuilder result = new StringBuilder(baseTemplate.length() + arguments.length * 16);
        int searchIndex = 0;

        for (index = 0; index < arguments.length; ++index) {
            int placeholderIndex = baseTemplate.indexOf("%s", searchIndex);
            if (placeholderIndex == -1) {
                break;
            }

            result.append(baseTemplate, searchIndex, placeholderIndex);
            result.append(arguments[index]);
            // Moves past the two characters of "%s" so the next search starts after them.
            searchIndex = placeholderIndex + 2;
        }

        result.append(baseTemplate, searchIndex, baseTemplate.length());
        if (index < arguments.length) {
            result.append(" [");
            result.append(arguments[index++]);

            while (index < arguments.length) {
                result.append(", ");
                result.append(arguments[index++]);
            }

            result.append(']');
        }

        return result.toString();
    }

    public static final void applyThemeFont(TextView textView, boolean isBold) {
        Context context = textView.getContext();
        // Reads android:fontFamily from the current theme; a resource id of 0 means the theme sets
        // none.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(new int[]{android.R.attr.fontFamily});
        int fontResId = typedArray.getResourceId(0, 0);
        typedArray.recycle();
        Typeface baseTypeface;
        if (fontResId != 0) {
            baseTypeface = androidx.core.content.res.ResourcesCompat.getFont(textView.getContext(), fontResId);
            // getFont may return null, and Typeface.DEFAULT then stands in.
            if (baseTypeface == null) {
                baseTypeface = Typeface.DEFAULT;
            }
        } else {
            baseTypeface = Typeface.DEFAULT;
        }
        // Style 1 is Typeface.BOLD and 0 is Typeface.NORMAL.
        textView.setTypeface(baseTypeface, isBold ? 1 : 0);
    }
}
