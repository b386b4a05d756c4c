package unnamed;

import com.bravito.setting.model.ads.AdType;

/**
 * An ad a zone's provider builds (AdProviderSource.createAd): its type, the provider's zone id and
 * how often it is refreshed (null: never).
 */
public abstract class BaseAd implements AdEvent {
    public final AdType adType;
    public String zone;
    public Long refreshingTime;

    protected BaseAd(AdType adType) {
        this.adType = adType;
    }
}
