package unnamed;

/**
 * The fragment component's factories for the fragments' Hilt bases: a screen's helper (its
 * presenter, as ComponentProvisions.providePresenter) and a dialog's helper (its injector).
 */
public final class ComponentFactories {
    private ComponentFactories() {
    }

    public static NoOpCallback createFragmentHelper(FragmentComponentImpl component) {
        return new NoOpCallback(18);
    }

    public static ClanFacilityNavigator createDialogHelper(FragmentComponentImpl component) {
        return new ClanFacilityNavigator(18);
    }
}
