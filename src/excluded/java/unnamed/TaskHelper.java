/*
 * Holds small helpers that work without shared state. Static methods create a navigation
 * back-stack entry with a fresh id and build a preset jittered backoff. Instance methods parse
 * crash-settings JSON with defaults, build a list preference summary, parse a three-digit status
 * code and write a GIF's raw bytes to a file. kind is used only by release, createExecutor and
 * toString. The remaining interface methods return their input or a fixed value.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDestination;
import androidx.preference.ListPreference;
import androidx.preference.Preference;

import com.bumptech.glide.load.EncodeStrategy;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;
import androidx.lifecycle.Lifecycle;
import com.bumptech.glide.load.engine.Resource;

public class TaskHelper implements ValueFunction, StreamOpener, AsciiCodec, DataEncoder, SharedResource, AnalyticsSink, ByteCodec, SummarySource, CacheKey, SettingsJsonParser {
    public static TaskHelper instance;
    public final int kind;

    public static NavBackStackEntry createBackStackEntry(Context context, NavDestination destination, Bundle bundle, Lifecycle.State state, BackStackStoreProvider storeProvider) {
        // A new random UUID gives each entry its own id; the getClass() calls below reject a null
        // destination or state.
        String uuid = UUID.randomUUID().toString();
        uuid.getClass();
        destination.getClass();
        state.getClass();
        return new NavBackStackEntry(context, destination, bundle, state, storeProvider, uuid, null);
    }

    public static JitteredBackoff createRetryPolicy() {
        JitteredBackoff jitteredBackoff = new JitteredBackoff();
        jitteredBackoff.random = new Random();
        // The maximum delay is 120 times the starting delay, with growth 1.6 and jitter 0.2.
        jitteredBackoff.maxDelay = 120000000000L;
        jitteredBackoff.multiplier = 1.6d;
        jitteredBackoff.jitter = 0.2d;
        jitteredBackoff.currentDelay = 1000000000L;
        return jitteredBackoff;
    }

    public TaskHelper(int i) {
        this.kind = i;
    }

    @Override
    public Class getDataClass() {
        return InputStream.class;
    }

    @Override
    public Object apply(Object obj) {
        return obj;
    }

    @Override
    public void release(Object obj) {
        // InputStream.close may throw a checked exception; it is rethrown unchanged.
        try {
            // Kind 5 closes an InputStream, and every other kind shuts down an executor.
            switch (this.kind) {
                case 5:
                    ((InputStream) obj).close();
                    return;
                case 10:
                    ((ExecutorService) ((Executor) obj)).shutdown();
                    return;
                default:
                    ((ExecutorService) (Executor) obj).shutdown();
                    return;
            }
        } catch (Throwable th) {
            // The checked exception escapes unchanged instead of being wrapped.
            throw sneakyThrow(th);
        }
    }

    @Override
    public byte[] rejectInteger(Object obj) {
        // Always throws; a non-Integer argument fails the cast first with ClassCastException.
        Integer num = (Integer) obj;
        throw new UnsupportedOperationException();
    }

    @Override
    public Object createExecutor() {
        // Kind 10 names its threads grpc-default-executor-N, and every other kind uses
        // grpc-okhttp-N. A cached pool creates threads on demand.
        switch (this.kind) {
            case 10:
                return Executors.newCachedThreadPool(ThreadFactories.named("grpc-default-executor-%d"));
            default:
                return Executors.newCachedThreadPool(ThreadFactories.named("grpc-okhttp-%d"));
        }
    }

    @Override
    public void onEvent(HostActivity hostActivity) {
    }

    @Override
    public SettingsData parseSettings(MediaSourceHelper mediaSourceHelper, JSONObject jSONObject) throws JSONException {
        int i;
        jSONObject.optInt("settings_version", 0);
        // Missing keys fall back to defaults: cache 3600, upload rate 10.0, backoff base 1.2 and
        // step 60.
        int optInt = jSONObject.optInt("cache_duration", 3600);
        double optDouble = jSONObject.optDouble("on_demand_upload_rate_per_minute", 10.0d);
        double optDouble2 = jSONObject.optDouble("on_demand_backoff_base", 1.2d);
        int optInt2 = jSONObject.optInt("on_demand_backoff_step_duration_seconds", 60);
        if (jSONObject.has("session")) {
            i = jSONObject.getJSONObject("session").optInt("max_custom_exception_events", 8);
        } else {
            // Without a session object, the empty JSONObject yields the default of 8.
            i = new JSONObject().optInt("max_custom_exception_events", 8);
        }
        Logs logs = new Logs(i);
        // Unlike the optional keys above, a missing features object throws JSONException.
        JSONObject jSONObject2 = jSONObject.getJSONObject("features");
        FeatureFlags featureFlags = new FeatureFlags(jSONObject2.optBoolean("collect_reports", true), jSONObject2.optBoolean("collect_anrs", false), jSONObject2.optBoolean("collect_build_ids", false));
        // Without expires_at, expiry is now plus cache_duration in milliseconds; 3600 gives
        // now+3600000. Casting to long before multiplying keeps large values from overflowing int.
        return new SettingsData(jSONObject.has("expires_at") ? jSONObject.optLong("expires_at") : (((long) optInt) * 1000) + System.currentTimeMillis(), logs, featureFlags, optDouble, optDouble2, optInt2);
    }

    @Override
    public CharSequence getSummary(Preference preference) {
        ListPreference listPreference = (ListPreference) preference;
        // With no selected entry, the string resource is returned instead.
        // Non-ListPreference input throws ClassCastException.
        return TextUtils.isEmpty(listPreference.getEntry()) ? listPreference.mContext.getString(2132018311) : listPreference.getEntry();
    }

    public Signature[] getSignatures(PackageManager packageManager, String str) throws PackageManager.NameNotFoundException {
        // Flag 64 is PackageManager.GET_SIGNATURES; an unknown package throws
        // NameNotFoundException.
        return packageManager.getPackageInfo(str, 64).signatures;
    }

    @Override
    public Object openStream(File file) throws FileNotFoundException {
        // The caller owns the returned stream and must close it, for example through release with
        // kind 5.
        return new FileInputStream(file);
    }

    @Override
    public Object asString(String str) {
        return str;
    }

    @Override
    public Object parseStatusCode(byte[] bArr) {
        if (bArr.length >= 3) {
            // Reads the first three bytes as ASCII digits, ignoring any bytes after them: "404"
            // gives 4*100+0*10+4=404.
            return Integer.valueOf(((bArr[0] - 48) * 100) + ((bArr[1] - 48) * 10) + (bArr[2] - 48));
        }
        // Input shorter than three bytes is rejected, and the message shows the bytes decoded with
        // CharsetHolder.charset.
        throw new NumberFormatException("Malformed status code ".concat(new String(bArr, CharsetHolder.charset)));
    }

    @Override
    public boolean writeGifData(Object obj, File file, DecodeOptions options) {
        AnimatedGif gif = (AnimatedGif) ((Resource) obj).get();
        try {
            // Writes the GIF's original encoded bytes instead of re-encoding its frames.
            // asReadOnlyBuffer gives a separate position, so the decoder's own buffer position is
            // left as it was.
            InputStreamUtil.writeToFile(((FrameLoader) gif.state.frameLoader).decoder.rawData.asReadOnlyBuffer(), file);
            return true;
        } catch (IOException e) {
            // Level 5 is Log.WARN; the failure is logged only when that level is enabled, and
            // false is returned either way.
            if (!Log.isLoggable("GifEncoder", 5)) {
                return false;
            }
            Log.w("GifEncoder", "Failed to encode GIF drawable data", e);
            return false;
        }
    }

    @Override
    public EncodeStrategy getEncodeStrategy(DecodeOptions options) {
        // SOURCE matches the raw-data write in writeGifData.
        return EncodeStrategy.SOURCE;
    }

    @Override
    public String toString() {
        // Only kinds 8 and 10 have their own names; other kinds use Object's default.
        switch (this.kind) {
            case 8:
                return "IdentityFunction";
            case 10:
                return "grpc-default-executor";
            default:
                return super.toString();
        }
    }

    @Override
    public String castToString(Object obj) {
        return (String) obj;
    }

    /**
     * The unchecked cast to T is erased, so any throwable, checked or not, is thrown without a
     * declaration; the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
