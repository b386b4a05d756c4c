/*
 * A WebView that, while being constructed, picks a force-dark value from an app-wide night-mode
 * int and the configuration's night bits, then applies it. It goes through the framework
 * WebSettings when the framework supports FORCE_DARK, otherwise through WebView-provider settings
 * reached by a boundary conversion, and it throws when neither supports it. Nothing is changed
 * when the first feature check fails.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;

import org.chromium.support_lib_boundary.WebSettingsBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

public final class ForceDarkWebView extends WebView {
  public ForceDarkWebView (final Context context) {
    // Built on the application context, so getContext() below reads the application's
    // configuration, not the caller's.
    super (context.getApplicationContext(), null, 0);
    int forceDarkModeInt = 0;

    if (WebFeatures.isFeatureSupported("FORCE_DARK")) {
      WebSettings webSettings    = getSettings();
      // Any value other than -1, 2 and 3 leaves forceDarkModeInt at 0; e.g. 1 gives 0.
      int         appCompatMode  = androidx.appcompat.app.b.b_3;
      int         systemUiVisMode = getContext ()
                                                .getResources()
                                                .getConfiguration()
                                                .uiMode & Configuration.UI_MODE_NIGHT_MASK;
      // Night modes -1 and 3 defer to the system UI mode; 2 always turns force dark on (2)
      if (appCompatMode == 3 ||
          appCompatMode == -1) {
        // E.g. mode 3 with the system in night mode gives 2; with the system not in night mode the
        // value stays 0.
        if (systemUiVisMode == Configuration.UI_MODE_NIGHT_YES) {
          forceDarkModeInt = 2;
        }
      }
      else if (appCompatMode == 2) {
        forceDarkModeInt = 2;
      }

      FeatureSupport forceDark = WebFeatureRegistry.FORCE_DARK;
      if (forceDark.isSupportedByFramework()) {
        webSettings.setForceDark(forceDarkModeInt);
        return;
      }
      if (!forceDark.isSupportedByWebView()) {
        ExceptionHelper.throwUnsupported("This method is not supported by the current version of the framework and the current WebView APK");
        throw null;
      }
      SettingsAdapter settingsAdapter;
      try {
        CompatConverter converter = CompatConverterHolder.CONVERTER;
        settingsAdapter = new SettingsAdapter((WebSettingsBoundaryInterface) BoundaryReflection.castTo(WebSettingsBoundaryInterface.class,
            ((WebkitToCompatConverterBoundaryInterface) converter.boundary).convertSettings(webSettings)));
      } catch (ClassCastException e) {
        // Only API 30 with the wrapper settings class falls back to a no-op adapter; every other
        // cast failure is rethrown.
        if (Build.VERSION.SDK_INT != 30
            || !"android.webkit.WebSettingsWrapper".equals(webSettings.getClass().getCanonicalName())) {
          throw e;
        }
        Log.e("WebSettingsCompat",
            "Error converting WebSettings to Chrome implementation. All AndroidX method calls on this WebSettings instance will be no-op calls. See https://crbug.com/388824130 for more info.",
            e);
        settingsAdapter = new NoOpSettingsAdapter(null);
      }
      settingsAdapter.setForceDark(forceDarkModeInt);
    }
  }
}
