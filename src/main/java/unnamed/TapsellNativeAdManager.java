/*
 * Shows cached Tapsell native ads inside a FrameLayout and asks Tapsell for more ads per zone. Ad
 * ids sit in a static map from zone to deque that every instance shares. showAd takes the newest
 * id for a zone, inflates the layout into a fresh container and asks Tapsell to show it.
 * requestAds passes a RequestResultAdapter for the zone to Tapsell whenever fewer than two ids are
 * cached. onEvent runs showAd and then requestAds. clear destroys every id this instance has
 * shown, and onDismiss also drops the container so later showAd calls return at once.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.core.math.MathUtils;

import com.bravito.setting.model.ads.AdType;

import ir.tapsell.mediation.Tapsell;
import ir.tapsell.mediation.ad.request.RequestResultListener;
import ir.tapsell.mediation.ad.views.ntv.NativeAdView;
import ir.tapsell.mediation.ad.views.ntv.NativeAdViewContainer;

import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedDeque;

public final class TapsellNativeAdManager implements AdPresenter {
    private static final int CACHE_AD_SIZE = 5;

    /**
     * Process-wide and concurrent, so instances on any thread share the same per-zone ids; 5 is
     * only the initial capacity.
     */
    public static final ConcurrentHashMap<String, ConcurrentLinkedDeque<String>> adsByKey = new ConcurrentHashMap<>(CACHE_AD_SIZE);

    public final int layoutId;
    public FrameLayout container;
    /**
     * Insertion-ordered ids shown by this instance, kept so clear can destroy each one.
     */
    public final LinkedHashSet<String> loadedAdIds;

    public TapsellNativeAdManager(FrameLayout container, int layoutId) {
        this.layoutId = layoutId;
        this.container = container;
        loadedAdIds = new LinkedHashSet<>();
    }

    public static void requestAds(ZoneAd config) {
        // A missing zone counts as an empty cache; the new deque is only used for the size check
        // and is not put into the map.
        ConcurrentLinkedDeque<String> cached = adsByKey.get(config.zone);
        if (cached == null) {
            cached = new ConcurrentLinkedDeque<>();
        }

        // Don't prefetch if cache is rich enough
        if (cached.size() >= 2) {
            return;
        }

        // Request between 1 and 5 ads, as configured
        int preloadCount = MathUtils.clamp(
                config.adCount,
                1, 5
        );

        RequestResultListener requestResultAdapter = new RequestResultAdapter(config.zone);
        if (preloadCount > 1) {
            // Request multiple ads (max 5)
            Tapsell.requestMultipleNativeAds(config.zone, preloadCount, requestResultAdapter);
        } else {
            // Request only 1 ad
            Tapsell.requestNativeAd(config.zone, requestResultAdapter);
        }
    }

    public void clear() {
        for (String id : loadedAdIds) {
            Tapsell.destroyNativeAd(id);
        }
        loadedAdIds.clear();
        // Container is null after onDismiss, so only the ads are destroyed then.
        if (container != null) {
            container.removeAllViews();
        }
    }

    public void showAd(ZoneAd config) {
        FrameLayout frame = container;
        if (frame == null) {
            return;
        }

        ConcurrentLinkedDeque<String> cached = adsByKey.get(config.zone);
        // pollLast removes the id, so the same id cannot be taken twice from the cache.
        String adId = cached != null ? cached.pollLast() : null;
        if (adId == null) {
            return;
        }

        loadedAdIds.add(adId);
        "Tapsell native: adId = ".concat(adId);
        Context context = frame.getContext();

        // Both listeners get onLoad before the Activity lookup, even when no Activity is found and
        // the ad is never shown.
        AdLifecycleListener[] listeners = new AdLifecycleListener[]{new AdConfigListener(config), new AdFrameListener(frame)};
        NativeAdView nativeAdView = prepareAdView(context, frame);

        for (AdLifecycleListener listener : listeners) {
            listener.onLoad();
        }

        // Without an Activity the id has already been removed from the cache and tracked, so clear
        // will still destroy it.
        Activity activity = findActivity(context);
        if (activity == null) {
            return;
        }
        Tapsell.showNativeAd(adId, nativeAdView, activity, new AdListenerAdapter());
    }

    @Override
    public void onEvent(@Nullable AdEvent event) {
        // A non-null event must be a ZoneAd, or the cast throws.
        ZoneAd config = (ZoneAd) event;
        if (config == null) {
            return;
        }

        // A missing ad type is treated as Native.
        AdType adType = config.adType;
        if (adType == null) {
            adType = AdType.Native;
        }
        switch (adType) {
            case Native:
                if (adType == AdType.Native) {
                    showAd(config);
                    // Showing first consumes a cached id; the following request then refills the
                    // zone once it holds fewer than two.
                    requestAds(config);
                    return;
                }
                ErrorReporter.fail("Check failed.");
                return;
            default:
                // Types other than Native show nothing and request nothing.
                adType.toString();
        }
    }

    @Override
    public void onDismiss() {
        clear();
        // With container null, showAd returns early and clear skips removeAllViews.
        container = null;
    }

    private NativeAdView prepareAdView(Context context, ViewGroup parent) {
        NativeAdViewContainer nativeAdViewContainer = new NativeAdViewContainer(Objects.requireNonNull(context), null, 0, 0, 14, null);

        // Inflate the ad layout into the hidden container
        nativeAdViewContainer.setVisibility(View.GONE);
        // attachToRoot true puts the inflated layout inside the Tapsell container.
        LayoutInflater.from(nativeAdViewContainer.getContext()).inflate(layoutId, nativeAdViewContainer, true);

        // Insert Tapsell ad container
        parent.removeAllViews();
        parent.addView(nativeAdViewContainer, new ViewGroup.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        // INVISIBLE rather than GONE, so the still-hidden ad container takes its layout space.
        nativeAdViewContainer.setVisibility(View.INVISIBLE);

        // Bind view to Tapsell container
        NativeAdView nativeAdView = NativeAdBinder.bindNativeAd(nativeAdViewContainer);
        return nativeAdView;
    }

    @Nullable
    private Activity findActivity(@Nullable Context context) {
        // Walks the ContextWrapper chain through getBaseContext until an Activity appears; returns
        // null when the chain ends at a context that is not a wrapper, or when the context is
        // null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
