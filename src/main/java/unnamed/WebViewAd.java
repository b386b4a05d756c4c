package unnamed;

import com.bravito.setting.model.ads.AdType;

/**
 * A banner of the zone shown in a web view (AdSettings.isWebViewAdEnabled).
 */
public final class WebViewAd extends BaseAd {
    public WebViewAd(AdType adType) {
        super(adType);
    }
}
