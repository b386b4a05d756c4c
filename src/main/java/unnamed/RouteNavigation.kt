// Navigation to a destination of the graph by its route, with arguments in a bundle.
@file:JvmName("RouteNavigation")

package unnamed

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.navOptions
import androidx.core.os.bundleOf
import net.obvario.clupy.model.PlayerModel

/**
 * Opens the destination whose route is [route] with [args], found from the current screen's graph
 * up (a nested graph's screen, such as the shop's result sheet, from its graph's screens). A route
 * the graph doesn't hold throws IllegalArgumentException.
 */
@JvmOverloads
fun NavController.navigateTo(
    route: String,
    args: Bundle?,
    navOptions: NavOptions? = null,
    extras: Navigator.Extras? = null
) {
    val destination = requireNotNull((currentDestination?.parent ?: graph).findNode(route)) { "No destination for route $route" }
    navigate(destination.id, args, navOptions, extras)
}

/** Opens the player detail ("player_detail") of [player]. */
fun NavController.navigateToPlayerDetail(player: PlayerModel) = navigateTo("player_detail", bundleOf("player" to player))

/**
 * Opens the shop ("shop"); launchSingleTop keeps repeated navigation from stacking another shop
 * entry, and no pop-up target is set.
 */
fun NavController.navigateToShop() = navigate("shop", navOptions { launchSingleTop = true })
