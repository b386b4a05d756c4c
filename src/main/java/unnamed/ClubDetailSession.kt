// The session and navigator the club detail dialog declares: the user's club (MyClub) and a screen navigator.
package unnamed

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import net.obvario.clupy.MyClub

/** ClubDetailViewModel takes MyClub as its userSession. */
typealias UserSession = MyClub

/** Navigates from a fragment to the game's screens. */
class ClupyNavigator(private val fragment: Fragment) {
    fun navigateToMatch(matchId: Int) = UiUtils.navigateToMatch(fragment.findNavController(), matchId)

    /** A competition's table: the league of [competitionId] on its own (route "league/{league_id}"). */
    fun navigateToCompetition(competitionId: Int) = fragment.findNavController().navigate("league/$competitionId")
}

/** The screen navigator of a club detail tab. */
val Fragment.navigator: ClupyNavigator get() = ClupyNavigator(this)
