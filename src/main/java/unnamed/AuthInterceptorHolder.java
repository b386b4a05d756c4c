package unnamed;

import io.appmetrica.analytics.AppMetrica;

import java.util.Collections;

/**
 * Logs the screen views of the app's fragments and dialogs to the analytics (AppMetrica), by the
 * name each screen gives itself.
 */
public final class AuthInterceptorHolder {
    public final void logScreenView(ScreenNameProvider screen) {
        AppMetrica.reportEvent("screen_view", Collections.<String, Object>singletonMap("screen_name", screen.getScreenName()));
    }
}
