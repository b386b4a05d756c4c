package unnamed;

/**
 * The account's sign-in store: the preferences that keep the signed-in state and the environment
 * they belong to. Bound in the app component (as its AuthStore); it reads nothing on creation.
 */
public final class AuthStore {
    public final PreferencesStore preferences;
    public final AppInfo environment;

    public AuthStore(PreferencesStore preferences, AppInfo environment) {
        this.preferences = preferences;
        this.environment = environment;
    }
}
