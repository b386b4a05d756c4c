/*
 * Turns prize DTOs into prize models ranked by list position.
 */
package net.obvario.clupy.ui.league

import net.obvario.clupy.dto.TopClubsPrizesDto
import net.obvario.clupy.model.LeaguePrizeModel
import unnamed.PlayerMapper

/**
 * Ranks start at one, so the third DTO gets rank 3.
 */
internal fun mapTopClubsPrizes(items: List<TopClubsPrizesDto>): List<LeaguePrizeModel> =
    items.mapIndexed { index, dto ->
        LeaguePrizeModel.withLeagueRank(PlayerMapper.toLeaguePrizeModel(dto), index + 1)
    }
