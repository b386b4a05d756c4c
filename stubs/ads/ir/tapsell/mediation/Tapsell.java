package ir.tapsell.mediation;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import ir.tapsell.mediation.ad.AdStateListener;
import ir.tapsell.mediation.ad.request.RequestResultListener;
import ir.tapsell.mediation.ad.views.ntv.NativeAdView;

/**
 * STAND-IN for the Tapsell mediation SDK (ir.tapsell.mediation), which no registry serves here.
 * Only the members the app calls. It never has an ad: every request answers "no fill" through
 * RequestResultListener.onFailure on the main thread, as the SDK does when no network fills the
 * zone, and showing an unknown ad id reports onAdFailed.
 */
public final class Tapsell {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private Tapsell() {
    }

    public static void requestNativeAd(String zoneId, RequestResultListener listener) {
        requestMultipleNativeAds(zoneId, 1, listener);
    }

    public static void requestMultipleNativeAds(String zoneId, int count, RequestResultListener listener) {
        if (listener != null) {
            MAIN.post(listener::onFailure);
        }
    }

    public static void showNativeAd(String adId, NativeAdView view, Activity activity, AdStateListener.Native listener) {
        if (listener != null) {
            MAIN.post(() -> listener.onAdFailed("no ad with id " + adId));
        }
    }

    public static void destroyNativeAd(String adId) {
    }
}
