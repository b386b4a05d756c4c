package unnamed;

import ir.tapsell.mediation.ad.request.RequestResultListener;

import java.util.concurrent.ConcurrentLinkedDeque;

/**
 * Caches each ad id a request fills at the tail of its zone's deque in
 * TapsellNativeAdManager.adsByKey, where showAd takes it from; a failed request caches nothing.
 */
public final class RequestResultAdapter implements RequestResultListener {
    public final String zone;

    public RequestResultAdapter(String zone) {
        this.zone = zone;
    }

    @Override
    public void onSuccess(String adId) {
        TapsellNativeAdManager.adsByKey.computeIfAbsent(zone, key -> new ConcurrentLinkedDeque<>()).add(adId);
    }
}
