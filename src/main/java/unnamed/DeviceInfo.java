package unnamed;

import android.os.Build;
import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The debug builds' network interceptor (AppComponentImpl id 17, attached only when the app
 * environment is a debug one): logs each call with the device it runs on, its status and time.
 */
public final class DeviceInfo implements Interceptor {
    public static final String TAG = "DeviceInfo";

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        long start = System.nanoTime();
        Response response = chain.proceed(request);
        long tookMs = (System.nanoTime() - start) / 1000000L;
        Log.d(TAG, Build.MANUFACTURER + " " + Build.MODEL + " (SDK " + Build.VERSION.SDK_INT + ") "
                + request.method() + " " + request.url() + " -> " + response.code() + " in " + tookMs + " ms");
        return response;
    }
}
