package unnamed;

import com.jalvaren.obvario.model.enums.FlavorMarket;

/**
 * The build's values with its flavour: the app's flavour name and the market it is sold in, which
 * picks the billing (CAFE_BAZAAR: Bazaar's in-app billing).
 */
public abstract class FlavorAppInfo implements AppEnvironment, AppVersionInfo {
    public final String flavor = "cloopy";
    public final FlavorMarket flavorMarket = FlavorMarket.CAFE_BAZAAR;
}
