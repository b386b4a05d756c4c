package unnamed;

/**
 * The first-run intro's view model: it only holds the preference store, in which the intro screen
 * marks itself seen.
 */
public final class IntroViewModel extends BaseViewModel {
    public final PreferencesStore clubPreferences;

    public IntroViewModel(PreferencesStore clubPreferences) {
        this.clubPreferences = clubPreferences;
    }
}
