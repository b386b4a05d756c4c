package unnamed;

/**
 * The player's profile data (the fragment component builds one, HiltActivityComponent.get()): the
 * app's preferences store and the game server's API it reads the profile through.
 */
public final class ProfileRepository {
    public final PreferencesStore preferences;
    public final ClubService clubService;

    public ProfileRepository(PreferencesStore preferences, ClubService clubService) {
        this.preferences = preferences;
        this.clubService = clubService;
    }
}
