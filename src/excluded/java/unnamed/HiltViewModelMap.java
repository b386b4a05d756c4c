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
}
