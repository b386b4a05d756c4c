/*
 * Bundles four small interfaces in one class. Resource id lookups delegate to
 * CrashlyticsAnalyticsHelper, saveState only logs that an event was skipped, and two static
 * helpers pack and unpack four 15-bit fields in one long.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class CrashlyticsAnalyticsBridge implements StateSaver, CacheKey, ContextKey, ResourceIdResolver {
    public static CrashlyticsAnalyticsBridge instance = null;

    /**
     * Shifts right by 15 bits per index and masks with 32767, so index 0 reads bits 0 to 14 and
     * index 3 reads bits 45 to 59.
     */
    public static final int unpackField(int index, long packed) {
        int marker = PackedValues.initMarker;
        return ((int) (packed >> (index * 15))) & 32767;
    }

    /**
     * Each value keeps only its low 15 bits, so 32768 packs as 0. Long.MIN_VALUE sets the sign
     * bit, so every packed result is negative and never equals 0L.
     */
    public static long packFields(int f1, int f2, int f3, int f4) {
        return (((long) (f4 & 32767)) << 45) | ((long) ((f2 & 32767) << 15)) | ((long) (f1 & 32767)) | (((long) (f3 & 32767)) << 30) | Long.MIN_VALUE;
    }

    @Override
    public int resolveResourceId(Context ctx, String name, boolean flag) {
        return CrashlyticsAnalyticsHelper.findResourceId(ctx, name, flag);
    }

    @Override
    public int resolveResourceIdByName(Context ctx, String name) {
        return CrashlyticsAnalyticsHelper.findResourceIdByName(ctx, name);
    }

    @Override
    public void saveState(Bundle bundle) {
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", (Throwable) null);
        }
    }
}
