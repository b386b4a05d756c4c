/*
 * Carries an int variant that is set at construction: the int constructor stores its argument, the
 * two-int constructor stores 12 and the JSONObject constructor stores 22. toString turns variants
 * 7 and 29 into fixed names and uses Object's default text for every other value, so 22 yields the
 * class name and hash code.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.util.SparseIntArray;

import androidx.preference.EditTextPreference;
import androidx.preference.Preference;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.ProxySelector;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import okio.ByteString;

import org.json.JSONObject;

/**
 * One class implements many interfaces. Only filter and toString depend on variant, which is fixed
 * at construction.
 */
// Its library roles (OkHttp, Crashlytics, Glide, preference copies) stand in
// CompositeAdapterLibraryCopies, outside the build.
public class CompositeAdapter {
    /**
     * Public and final, so toString gives the same result for the whole life of an instance.
     */
    public final int variant;

    public CompositeAdapter(int identity) {
        variant = identity;
    }

    public CompositeAdapter(int first, int second) {
        variant = 12;
    }

    public CompositeAdapter(JSONObject object) {
        variant = 22;
        object.optString("billingPeriod");
        object.optString("priceCurrencyCode");
        object.optString("formattedPrice");
        object.optLong("priceAmountMicros");
        object.optInt("recurrenceMode");
        object.optInt("billingCycleCount");
    }

    public SparseIntArray[] getArraysFor(Activity activity) {
        return null;
    }

    public void onAttach(Activity activity) {
    }

    public SparseIntArray[] getEmptyArrays() {
        return null;
    }

    public SparseIntArray[] getDefaultArrays() {
        return null;
    }

    public static CompositeAdapter instance;

    @Override
    public String toString() {
        // Only 7 and 29 get names, so a variant of 12 or 22 from the other constructors falls to
        // the default.
        switch (variant) {
            case 7:
                return "EmptyConsumer";
            case 29:
                return "ReusedSlotId";
            default:
                return super.toString();
        }
    }
}
