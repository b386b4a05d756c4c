package unnamed;

/**
 * The fragment component's provisions for the fragments' Hilt bases: a screen's presenter (the
 * AnalyticsFragment field) and a dialog's injector (the BaseDialogFragment field), each new per
 * fragment.
 */
public final class ComponentProvisions {
    private ComponentProvisions() {
    }

    public static NoOpCallback providePresenter(FragmentComponentImpl component) {
        return new NoOpCallback(18);
    }

    public static ClanFacilityNavigator provideDialogInjector(FragmentComponentImpl component) {
        return new ClanFacilityNavigator(18);
    }
}
