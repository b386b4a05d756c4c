package com.adivery.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

/**
 * STAND-IN for the Adivery SDK's banner view (see AdiveryCallback): an empty FrameLayout.
 * loadAd never fills it and reports onAdLoadFailed to the listener on the main thread.
 */
public class AdiveryBannerAdView extends FrameLayout {

    private String placementId;
    private BannerSize bannerSize = BannerSize.BANNER;
    private AdiveryCallback listener;

    public AdiveryBannerAdView(Context context) {
        super(context);
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void setBannerSize(BannerSize bannerSize) {
        this.bannerSize = bannerSize;
    }

    public void setBannerAdListener(AdiveryCallback listener) {
        this.listener = listener;
    }

    public void loadAd() {
        AdiveryCallback callback = listener;
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoadFailed("no ad for placement " + placementId));
        }
    }
}
