/*
 * Thin wrappers around Android calls added in API level 33: package-manager flag objects, a typed
 * Bundle parcelable lookup and StaticLayout line-break configuration. Callers must reach them only
 * on devices running API 33 or later.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.pm.PackageManager;
import android.graphics.text.LineBreakConfig;
import android.os.Bundle;
import android.text.StaticLayout;

public abstract class PlatformApi33 {
    // 128 is PackageManager.GET_META_DATA.
    public static PackageManager.ApplicationInfoFlags getApplicationInfoFlags() {
        return PackageManager.ApplicationInfoFlags.of(128L);
    }

    public static PackageManager.PackageInfoFlags getPackageInfoFlags() {
        // Zero requests no extra package information.
        return PackageManager.PackageInfoFlags.of(0L);
    }

    public static Object getDialogIntent(Bundle bundle) {
        // Returns null when the key is absent or its value is not a PendingIntent.
        return bundle.getParcelable("dialog.intent", PendingIntent.class);
    }

    public static void setLineBreakConfig(StaticLayout.Builder builder, LineBreakConfig config) {
        builder.setLineBreakConfig(config);
    }
}
