package unnamed;

/**
 * A fragment's dependency from the fragment component, by the fragment's base: an analytics
 * screen's presenter, a dialog's injector.
 */
public final class FragmentDependencies {
    private FragmentDependencies() {
    }

    public static NoOpCallback forAnalyticsFragment(FragmentComponentImpl component) {
        return new NoOpCallback(18);
    }

    public static ClanFacilityNavigator forDialogFragment(FragmentComponentImpl component) {
        return new ClanFacilityNavigator(18);
    }
}
