package unnamed;

import com.bravito.setting.model.ads.AdProviderSetting;

/**
 * One provider of an ad zone (AdZoneSetting.providerSettings): its setting and the ad it builds
 * for the zone, or null when it builds none.
 */
public interface AdProviderSource {
    AdProviderSetting getSetting();

    BaseAd createAd();
}
