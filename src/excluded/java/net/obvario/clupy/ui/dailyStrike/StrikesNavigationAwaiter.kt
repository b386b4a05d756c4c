/*
 * Hands the given controller and the "train/strikes" route to awaitNavigating, suspending for as
 * long as that call does.
 */
package net.obvario.clupy.ui.dailyStrike

import androidx.navigation.NavController
import unnamed.awaitNavigating

internal class StrikesNavigationAwaiter {
    suspend fun awaitNavigatingClupyDailyStrikeFragment(navController: d) {
        awaitNavigating(navController, "train/strikes")
    }
}
