package injection;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

import app.bravito.cloopy.navigation.deeplink.CloopyDeepLinkActivity;

/**
 * Injects the deep-link activity once its context is available (code 3). It needs no objects of
 * the component, so injecting only marks it injected.
 */
public final class ContextAvailableListener implements OnContextAvailableListener {
    public final ComponentActivity activity;
    public final int code;

    public ContextAvailableListener(ComponentActivity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public final void onContextAvailable(Context context) {
        CloopyDeepLinkActivity deepLinkActivity = (CloopyDeepLinkActivity) this.activity;
        if (!deepLinkActivity.injected) {
            deepLinkActivity.injected = true;
            deepLinkActivity.generatedComponent();
        }
    }
}
