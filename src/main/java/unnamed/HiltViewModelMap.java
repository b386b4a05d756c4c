package unnamed;

import java.util.Map;

/**
 * A screen's payment setup (the fragment component builds one,
 * HiltActivityComponent.newClubViewModelMap()): the invoice-manager providers by service
 * ("club") and the activity's purchaser factory.
 */
public final class HiltViewModelMap {
    public final Map<String, ClubViewModelProvider> providers;
    public final ClubViewModelHolder purchaserFactory;

    public HiltViewModelMap(Map<String, ClubViewModelProvider> providers, ClubViewModelHolder purchaserFactory) {
        this.providers = providers;
        this.purchaserFactory = purchaserFactory;
    }

    /** The purchaser the screen holds while it is shown (connect() makes it; the screen releases it). */
    public com.jalvaren.obvario.controller.purchase.Purchaser purchaser;

    /** Makes the screen's purchaser for the club service once; it connects to the market, which finishes pending purchases. */
    public final void connect() {
        if (purchaser == null) {
            purchaser = purchaserFactory.create(providers.get("club"), com.jalvaren.obvario.controller.predictionChallenge.model.enums.PaymentGate.Market);
        }
    }
}
