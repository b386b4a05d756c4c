package unnamed;

import android.app.Application;
import android.net.http.HttpResponseCache;
import android.util.Log;

import java.io.File;
import java.io.IOException;

/**
 * The third initializer: a local HTTP cache for the app's HttpURLConnection traffic (the image
 * loads that do not go through OkHttp), in the app's cache folder, the same size as OkHttp's.
 */
public final class LocalCache implements Initializer {
    // 10 MiB, as the OkHttp client's cache (SwitchingProvider id 16)
    public static final long SIZE = 10485760L;

    @Override
    public void initialize(Application application) {
        if (HttpResponseCache.getInstalled() != null) {
            return;
        }
        try {
            HttpResponseCache.install(new File(application.getCacheDir(), "http"), SIZE);
        } catch (IOException e) {
            Log.w("LocalCache", "HTTP response cache not installed", e);
        }
    }
}
