/*
 * Sends a sell request for one of the club's players, with the price given in coins or gems by
 * currency.
 */
package net.obvario.clupy.ui.transfer

import net.obvario.clupy.dto.AssetsDto
import net.obvario.clupy.dto.PriceDto
import net.obvario.clupy.model.Currency
import net.obvario.clupy.model.PlayerModel

/**
 * The amount is truncated to Int and the other currency gets 0, so 12.7 in COIN sends coins 12 and
 * gems 0.
 */
internal suspend fun TransferViewModel.sellPlayerRequest(
    player: PlayerModel,
    currency: Currency,
    amount: Float
) = clubService.sellPlayer(
    myClub.clubId,
    player.id,
    PriceDto(price = AssetsDto(
        coins = amount.takeIf { currency == Currency.COIN }?.toInt() ?: 0,
        gems = amount.takeIf { currency == Currency.GEM }?.toInt() ?: 0,
    ))
)
