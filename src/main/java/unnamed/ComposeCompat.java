/*
 * Static helpers, each wrapping one platform call: creating a bitmap with a given color space,
 * setting a configuration's color mode, and marking a view as important for autofill.
 */
package unnamed;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.ColorSpace;

import android.view.View;

public abstract class ComposeCompat {
    public static Bitmap createBitmapWithColorSpace(int i, int i2, Bitmap.Config config, ColorSpace colorSpace) {
        // The true argument requests an alpha channel, and the null first argument passes no
        // display metrics.
        return Bitmap.createBitmap(null, i, i2, config, true, colorSpace);
    }

    public static void setConfigurationColorMode(Configuration configuration, int i) {
        configuration.colorMode = i;
    }

    public static void enableAutofillImportance(View androidComposeView) {
        // 1 is IMPORTANT_FOR_AUTOFILL_YES.
        androidComposeView.setImportantForAutofill(1);
    }
}
