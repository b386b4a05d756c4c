/*
 * Chooses a platform policy once, at construction: devices at API level 34 or above get the
 * Api34Policy singleton, older devices the policy exposed by DisplayMetricsProvider.
 */
package unnamed;

import android.os.Build;

public final class PlatformPolicyHolder implements PlatformSource {
    public final PlatformPolicy platformPolicy;

    public PlatformPolicyHolder() {
        PlatformPolicy pluginListProvider = Build.VERSION.SDK_INT >= 34 ? Api34Policy.INSTANCE : DisplayMetricsProvider.pluginListProvider;
        this.platformPolicy = pluginListProvider;
        ArrayUtils.toList(new Integer[]{1, 2, 4, 8, 16, 32, 64, 128});
    }
}
