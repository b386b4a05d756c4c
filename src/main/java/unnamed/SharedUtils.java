package unnamed;

import android.content.Intent;

import ir.bravito.billingBazi.Market;

/**
 * The intent that binds a market's in-app billing service (API 3): Myket's or Bazaar's
 * InAppBillingService.BIND action, in the market app's package. Purchaser asks the package
 * manager for it to tell whether the market is installed, and binds to it.
 */
public final class SharedUtils {
    private SharedUtils() {
    }

    public static Intent createBindIntent(Market market) {
        if (market == Market.CafeBazaar) {
            return new Intent("ir.cafebazaar.pardakht.InAppBillingService.BIND").setPackage("com.farsitel.bazaar");
        }
        return new Intent("ir.mservices.market.InAppBillingService.BIND").setPackage("ir.mservices.market");
    }
}
