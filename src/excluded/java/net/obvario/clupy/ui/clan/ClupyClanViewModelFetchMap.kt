package net.obvario.clupy.ui.clan

import net.obvario.clupy.dto.TopClanDto
import net.obvario.clupy.model.Assets
import net.obvario.clupy.model.Clan
import net.obvario.clupy.model.Promotion
import unnamed.ClanUiState
import unnamed.toClan

internal class ClupyClanViewModelFetchMap(private val viewModel: ClupyClanViewModel) :
    suspend (TopClanDto) -> ClanUiState {

    override suspend operator fun invoke(data: TopClanDto): ClanUiState {
        // This writes viewModel.uiState as a side effect, so the returned value is the stored
        // state. Ranks are 1-based list positions: index 0 gives currentRank 1. Missing tops or
        // actives become empty lists, but missing promoted leaves promotionClans null.
        viewModel.uiState = viewModel.uiState.copy(
            topClans = data.tops?.mapIndexed { index, clanDto ->
                clanDto.toClan().copy(currentRank = index + 1)
            } ?: emptyList(),
            activeClans = data.actives?.mapIndexed { index, clanDto ->
                clanDto.toClan().copy(currentRank = index + 1)
            } ?: emptyList(),
            promotionClans = data.promoted?.map {
                // Promoted entries are built directly, always with isPromoted set to true.
                Clan(
                    id = it.id,
                    name = it.name,
                    avatarUrl = it.avatar,
                    score = it.score,
                    memberCount = it.memberCount,
                    memberLimit = it.memberLimit,
                    activityScore = it.activityScore,
                    promotion = Promotion(
                        isPromoted = true,
                        promotedAt = it.promotedAt,
                        remaining = it.remaining,
                        Assets(),
                        0,
                        note = it.note
                    )
                )
            }
        )
        return viewModel.uiState
    }

}
