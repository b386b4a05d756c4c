// Navigation to a destination of the graph by its route, with arguments in a bundle.
@file:JvmName("RouteNavigation")

package unnamed

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.Navigator

/**
 * Opens the destination whose route is [route] with [args]. A route the graph doesn't hold throws
 * IllegalArgumentException.
 */
@JvmOverloads
fun NavController.navigateTo(
    route: String,
    args: Bundle?,
    navOptions: NavOptions? = null,
    extras: Navigator.Extras? = null
) {
    val destination = requireNotNull(graph.findNode(route)) { "No destination for route $route" }
    navigate(destination.id, args, navOptions, extras)
}
