/*
 * Runs the donation through safeCall, passing donateEvent alongside the request block.
 */
package net.obvario.clupy.ui.clan

import com.bravito.network.util.safeCall

internal suspend fun ClupyClanViewModel.runDonate(clanId: Int, amount: Int) {
    safeCall(donateEvent) {
        donateAndRefresh(clanId, amount)
    }
}
