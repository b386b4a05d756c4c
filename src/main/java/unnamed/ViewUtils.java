/*
 * Collects small static helpers for views, toasts, string building, parcels and packed float
 * pairs. Most are independent one-liners. inflate forwards to inflateView, and buildToast returns
 * a toast that is not yet shown, which showToastAt can then position and display. Several factory
 * methods ignore their first argument and return a fixed new object.
 */
package unnamed;

import android.content.Context;
import android.os.Parcel;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;


import java.util.Iterator;
import java.util.List;

public abstract class ViewUtils {
    /** The icon of a drawable resource. */
    public static IconFactory createIcon(IconFactory.Companion companion, int resId) {
        return new IconResource(resId);
    }

    /** The list's default item animator. */
    public static void setupForAnimation(androidx.recyclerview.widget.RecyclerView recyclerView) {
        recyclerView.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());
    }

    /** [dp] in pixels at the system display density. */
    public static float dpToPx(int dp) {
        return dp * android.content.res.Resources.getSystem().getDisplayMetrics().density;
    }

    public static String concatWithFragment(String key, androidx.fragment.app.Fragment fragment, String parentKey) {
        // The fragment is appended by its toString value between key and parentKey.
        return new StringBuilder(key).append(fragment).append(parentKey).toString();
    }
    public static String concat3(String a, String b, String c) {
        return new StringBuilder(a).append(b).append(c).toString();
    }
    public static String concat4(String a, String b, String c, String d) {
        return new StringBuilder(a).append(b).append(c).append(d).toString();
    }
    public static String concatWithList(String separator, String prefix, List childKeys) {
        // The order is first argument, list text, second argument: ("[", "]", [1, 2]) gives "[[1,
        // 2]]".
        return new StringBuilder(separator).append(childKeys).append(prefix).toString();
    }
    /**
     * Both append helpers write into the caller's builder, so it keeps the added text after the
     * call.
     */
    public static String appendTwo(StringBuilder receiver, String b, String c) {
        receiver.append(b);
        receiver.append(c);
        return receiver.toString();
    }
    public static String appendFour(StringBuilder receiver2, String a, String b, String c, String d) {
        receiver2.append(a);
        receiver2.append(b);
        receiver2.append(c);
        receiver2.append(d);
        return receiver2.toString();
    }
    public static StringBuilder buildFloatString(String a, float low, String separator, float high, String suffix) {
        // These builders return the StringBuilder itself, not a String, leaving further appends
        // open.
        return new StringBuilder(a).append(low).append(separator).append(high).append(suffix);
    }
    public static StringBuilder buildIntString(String a, int count, String b, String c, String d) {
        return new StringBuilder(a).append(count).append(b).append(c).append(d);
    }
    public static StringBuilder buildMixedString(String a, String b, String separator, int low, String high) {
        return new StringBuilder(a).append(b).append(separator).append(low).append(high);
    }
    public static StringBuilder buildStringFour(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    /**
     * Writes only the size; each element must then be written from the returned iterator, in
     * order, so the parcel holds a count followed by that many items.
     */
    public static Iterator writeListSize(List list, Parcel parcel) {
        parcel.writeInt(list.size());
        return list.iterator();
    }

    public static ClanFacilityNavigator createRecycler(HiltActivityComponent navigatorPlugin) {
        // The argument is ignored; each call returns a new ClanFacilityNavigator(18), and
        // createCache likewise ignores its argument.
        return new ClanFacilityNavigator(18);
    }
    public static void showToastAt(int offsetY, Toast toast, int gravityFlags, int gravity) {
        // Toast.setGravity takes gravity, x offset and y offset: gravityFlags becomes the gravity,
        // gravity becomes the x offset in pixels, and offsetY is converted from dp into the y
        // offset.
        toast.setGravity(gravityFlags, gravity, ViewUtils2.dpToPx(offsetY));
        toast.show();
    }
    public static void appendMixed(StringBuilder receiver, float low, String b, float high, String c) {
        receiver.append(low);
        receiver.append(b);
        receiver.append(high);
        receiver.append(c);
    }
    public static void appendStrings(StringBuilder receiver, String a, String b, String c, String d) {
        receiver.append(a);
        receiver.append(b);
        receiver.append(c);
        receiver.append(d);
    }

    public static long subtractOffsets(long circlePosition, long outerRadius) {
        // Each long packs two floats, the first in the high 32 bits and the second in the low 32;
        // the result is their componentwise difference, so (3, 5) − (1, 2) = (2, 3). The low half
        // is masked so that its sign bits cannot overwrite the high half.
        float f = Float.intBitsToFloat((int) (circlePosition >> 32)) - Float.intBitsToFloat((int) (outerRadius >> 32));
        float f2 = Float.intBitsToFloat((int) (circlePosition & 0xFFFFFFFFL)) - Float.intBitsToFloat((int) (outerRadius & 0xFFFFFFFFL));
        return (long) Float.floatToRawIntBits(f) << 32 | (long) Float.floatToRawIntBits(f2) & 0xFFFFFFFFL;
    }

    public static int hashFloat(int multiplier, float _overallAlpha, int colorIndex) {
        // Adds the float's bit pattern to multiplier and multiplies the sum by colorIndex; int
        // overflow wraps silently.
        return (Float.floatToIntBits(_overallAlpha) + multiplier) * colorIndex;
    }

    public static NoOpCallback createCache(HiltActivityComponent drawCallback) {
        return new NoOpCallback(18);
    }

    public static IconResource createSpacer(IconFactory insetsPadding, int h) {
        IconResource spacer = new IconResource(h);
        return spacer;
    }

    public static View inflateView(Context context, int state, ViewGroup accessibilityInstance) {
        // With a non-null root, LayoutInflater attaches the inflated view to it and returns the
        // root rather than the new view; getClass() throws if the result is null.
        View template = LayoutInflater.from(context).inflate(state, accessibilityInstance);
        template.getClass();
        return template;
    }
    /** inflateView under the name the sell tab's toasts (SellPlayersCallbacks) call. */
    public static View inflate(Context context, int layout, ViewGroup root) {
        return inflateView(context, layout, root);
    }
    public static Toast buildToast(TextView textView, String seq, Context context, View view, int len) {
        // The text is set before the toast is built; the toast's custom view and duration come
        // from view and len.
        textView.setText((CharSequence) seq);
        Toast toast = new Toast(context);
        toast.setView(view);
        toast.setDuration(len);
        return toast;
    }
    public static String buildPairString(int first, int second, String separator, String rangeSeparator) {
        // The separator is written first, then first, rangeSeparator and second: (2, 5, "x", "-")
        // gives "x2-5".
        return new StringBuilder(separator).append(first).append(rangeSeparator).append(second).toString();
    }
}
