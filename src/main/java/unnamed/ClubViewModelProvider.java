package unnamed;

import net.obvario.clupy.MyClub;

/**
 * The "club" service's payment dependencies (the purchase overlay's invoice-manager providers,
 * keyed by service): the game server's API and the player's club, which the purchaser's invoice
 * managers are built from.
 */
public final class ClubViewModelProvider {
    public final ClubService clubService;
    public final MyClub myClub;

    public ClubViewModelProvider(ClubService clubService, MyClub myClub) {
        this.clubService = clubService;
        this.myClub = myClub;
    }
}
