/*
 * Static wrappers that each call one platform API. They set a job's required network, mark a job
 * important while foreground, build a text classification context, use fallback line spacing in a
 * StaticLayout, and reset a view's outline spot shadow color. applyNetworkRequest and
 * applyRequiredNetwork make the same call, and noop does nothing.
 */
package unnamed;

import android.app.job.JobInfo;
import android.net.NetworkRequest;
import android.text.StaticLayout;
import android.view.View;
import android.view.textclassifier.TextClassificationContext;

public abstract class PlatformApiHelper {
    public static void applyNetworkRequest(JobInfo.Builder builder, NetworkRequest networkRequest) {
        builder.setRequiredNetwork(networkRequest);
    }

    public static void applyRequiredNetwork(JobInfo.Builder builder, NetworkRequest networkRequest) {
        builder.setRequiredNetwork(networkRequest);
    }

    public static TextClassificationContext.Builder createTextClassificationBuilder(String str, String str2) {
        return new TextClassificationContext.Builder(str, str2);
    }

    public static void noop() {
    }

    public static void setImportantWhileForeground(JobInfo.Builder builder) {
        builder.setImportantWhileForeground(true);
    }

    public static void setLineSpacingFromFallbacks(StaticLayout.Builder builder) {
        builder.setUseLineSpacingFromFallbacks(true);
    }

    public static void clearOutlineSpotShadowColor(View view) {
        // Color 0 is fully transparent black.
        view.setOutlineSpotShadowColor(0);
    }
}
