/*
 * Runs clan creation inside safeCall, with clanCreatedEvent passed as its event.
 */
package net.obvario.clupy.ui.clan

import com.bravito.network.util.safeCall

internal suspend fun ClupyClanViewModel.runCreateClan(clanName: String) {
    safeCall(clanCreatedEvent) {
        createClanAndRefresh(clanName)
    }
}
