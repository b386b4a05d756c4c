/*
 * Forwards the session's clan and club ids plus the given clanId and amount.
 */
package net.obvario.clupy.ui.clan

internal suspend fun ClupyClanViewModel.donateRequest(clanId: Int, amount: Int) =
    clanRepository.donateToClan(session.getClanId(), session.clubId, clanId, amount)
