package unnamed;

/**
 * The dialogs' helper from the fragment component (their injector, as
 * ComponentProvisions.provideDialogInjector).
 */
public final class FragmentInjections {
    private FragmentInjections() {
    }

    public static ClanFacilityNavigator createFragmentHelper(FragmentComponentImpl component) {
        return new ClanFacilityNavigator(18);
    }
}
