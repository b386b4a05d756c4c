package net.obvario.clupy.ui.clubdetail

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections

/**
 * The game graph's directions the club detail takes (ClupyNavGraph.kt): to a clan's detail.
 */
object ClupyMainDirections {
    /**
     * The clan detail (route "clan/{clan_id}"), whose destination id the graph derives from the route.
     */
    fun actionToClan(clanId: Long): NavDirections = object : NavDirections {
        override val actionId: Int = "android-app://androidx.navigation/clan/{clan_id}".hashCode()
        override val arguments: Bundle = bundleOf("clan_id" to clanId)
    }
}
