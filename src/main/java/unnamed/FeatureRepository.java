package unnamed;

import net.obvario.clupy.MyClub;

/**
 * The game's features for a screen (the fragment component builds one,
 * HiltActivityComponent.newFeatureFactory()): the game server's API, the app's local store, the
 * player's club and the facility subscriptions' adapter.
 */
public final class FeatureRepository {
    public final ClubService clubService;
    public final PreferencesStore localStore;
    public final MyClub myClub;
    public final ClanFacilityAruvSubscriptionAdapter subscriptionAdapter;

    public FeatureRepository(ClubService clubService, PreferencesStore localStore, MyClub myClub,
            ClanFacilityAruvSubscriptionAdapter subscriptionAdapter) {
        this.clubService = clubService;
        this.localStore = localStore;
        this.myClub = myClub;
        this.subscriptionAdapter = subscriptionAdapter;
    }
}
