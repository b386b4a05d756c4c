package unnamed

import net.obvario.clupy.model.ClubModel

/**
 * Told by MyClub of changes to the club session. Every member does nothing unless overridden.
 */
interface MyClubListener {
    /**
     * The club now held; null when there is none.
     */
    fun onClubChanged(club: ClubModel?) {}

    fun onAccessTokenSet() {}

    fun onLogout() {}

    fun onSessionCleared() {}
}
