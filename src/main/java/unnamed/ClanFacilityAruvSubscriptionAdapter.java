package unnamed;

/**
 * The clan facilities' subscription adapter (FeatureRepository's); kind selects its role (29 for
 * the feature repository).
 */
public final class ClanFacilityAruvSubscriptionAdapter {
    public final int kind;

    public ClanFacilityAruvSubscriptionAdapter(int kind) {
        this.kind = kind;
    }
}
