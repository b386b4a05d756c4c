/*
 * Writes an ad's load, failure and click to the "Ads" log tag, with the ad's zone; a close is not
 * logged.
 */
package unnamed;

import android.util.Log;

/**
 * Logs what happens to a zone's ad.
 */
public final class AdConfigListener implements AdLifecycleListener {
    public final BaseAd ad;

    public AdConfigListener(BaseAd ad) {
        this.ad = ad;
    }

    @Override
    public void onLoad() {
        // A load is logged as shown, at info level; failures are logged at warning level.
        Log.i("Ads", "ad shown in zone " + ad.zone);
    }

    @Override
    public void onError(String message) {
        Log.w("Ads", "ad of zone " + ad.zone + " failed: " + message);
    }

    @Override
    public void onClick() {
        Log.i("Ads", "ad of zone " + ad.zone + " clicked");
    }

    @Override
    public void onClose() {
    }
}
