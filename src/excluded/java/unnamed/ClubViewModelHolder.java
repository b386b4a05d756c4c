package unnamed;

/**
 * The activity's purchaser factory (ActivityComponent, one per activity): the purchase overlay and
 * the payment screens make their purchaser from it for a service's payment dependencies
 * (ClubViewModelProvider) and a gateway, with the activity component's objects.
 */
public final class ClubViewModelHolder {
    public final ActivityComponent activityComponent;

    public ClubViewModelHolder(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
    }
}
