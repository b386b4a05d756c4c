// The rankings' models and the league tab's links: the screen a tapped league opens and its analytics event.
package net.obvario.clupy.ui.tops

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import app.bravito.cloopy.navigation.deeplink.CloopyDeepLinkActivity
import net.obvario.clupy.model.ClubModel
import net.obvario.clupy.model.LeagueModel
import unnamed.ComponentWrapper

/** A top league: the league and its clubs' standings. */
typealias ClupyLeague = Pair<Any, List<*>>

/** A club of the top-scoring ranking. */
typealias ClupyTopClup = ClubModel

/** The league's id, as text. */
val ClupyLeague.id: String get() = (first as LeagueModel).id.toString()

/** The number, or 0 when there is none. */
fun String?.toIntOrZero(): Int = this?.toIntOrNull() ?: 0

/** The arguments a screen is opened with. */
object NavigationArgs {
    val EMPTY: Bundle = Bundle.EMPTY
}

/** The rankings' analytics events, logged through the app's analytics logger. */
enum class Events(private val eventName: String) {
    ClupyTopsSelectedLeague("tops_selected_league");

    fun send() = logger?.logEvent(null, eventName)

    companion object {
        /** Set when the leagues tab is injected. */
        @JvmStatic
        var logger: ComponentWrapper? = null
    }
}

/**
 * The screen of one team (a top league): that league's table, the game's "league/{league_id}"
 * route, opened through the app's link so that its taps (a club, a match) navigate in the host.
 */
object TeamContainerActivity {
    fun getStartIntent(context: Context, teamId: Int, ownerItem: Bundle): Intent =
        Intent(Intent.ACTION_VIEW, Uri.parse("app://links.example/league/$teamId"), context, CloopyDeepLinkActivity::class.java).putExtras(ownerItem)
}
