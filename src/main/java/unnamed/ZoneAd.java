package unnamed;

import com.bravito.setting.model.ads.AdType;

/**
 * An ad of a mediation zone (Tapsell), shown natively in its row; adCount is how many ads one
 * request prefetches for the zone.
 */
public final class ZoneAd extends BaseAd {
    public int adCount = 1;

    public ZoneAd(AdType adType) {
        super(adType);
    }
}
