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
                // 0x5F302 keeps every field of the mapped clan but its rank.
                Clan.copy(clanDto.toClan(), null, 0, false, index + 1, null, null, null, null, null, null, 0x5F302)
            } ?: emptyList(),
            activeClans = data.actives?.mapIndexed { index, clanDto ->
                Clan.copy(clanDto.toClan(), null, 0, false, index + 1, null, null, null, null, null, null, 0x5F302)
            } ?: emptyList(),
            promotionClans = data.promoted?.map {
                // Promoted entries are built directly, always with isPromoted set to true.
                // id, name, avatar, no cover, score, activity, members and their limit; the rest empty.
                Clan(
                    it.id, it.name, it.avatar, null,
                    it.score, it.activityScore, it.memberCount, it.memberLimit,
                    0, false, 0, null, null, null, null, null, null, null, null, null,
                    Promotion(
                        true,
                        it.promotedAt,
                        it.remaining,
                        Assets(0, 0),
                        0,
                        it.note
                    )
                )
            }
        )
        return viewModel.uiState
    }

}
