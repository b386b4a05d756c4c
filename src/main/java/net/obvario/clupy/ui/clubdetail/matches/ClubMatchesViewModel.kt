/*
 * Loads a club's matches on viewModelScope and reports them through mutableMatches. It calls
 * repository.getClubMatches(clubId) through safeApiCall and unwrapData, maps the DTO to a
 * ClubMatchesModel, and posts the converted result.
 */
package net.obvario.clupy.ui.clubdetail.matches

import androidx.lifecycle.viewModelScope
import com.bravito.network.util.map
import com.bravito.network.util.safeApiCall
import com.bravito.network.util.toResource
import com.bravito.network.util.unwrapData
import kotlinx.coroutines.launch
import net.obvario.clupy.dto.ClubMatchesResponseDto
import net.obvario.clupy.model.ClubMatchesModel
import net.obvario.clupy.model.MatchOverallScoreModel
import unnamed.ClubEffectState
import unnamed.PlayerMapper

/**
 * The body of [ClubMatchesViewModel.fetch]: a state in progress, then the club's record and its
 * other matches, or the error.
 */
fun ClubMatchesViewModel.launchFetch() {
        viewModelScope.launch {
            mutableMatches.postValue(ClubEffectState<Any>())
            // A null performance gives a 0-0-0 score, and a null matches or otherMatches gives an
            // empty list. Each other match is mapped with -1 and false as fixed arguments.
            val result = unwrapData(safeApiCall { repository.getClubMatches(clubId) }).map { dto: ClubMatchesResponseDto ->
                    ClubMatchesModel(
                        MatchOverallScoreModel(
                            dto.performance?.win ?: 0,
                            dto.performance?.draw ?: 0,
                            dto.performance?.loss ?: 0
                        ),
                        dto.matches?.otherMatches?.map { PlayerMapper.toClubMatchModel(it, -1, false) }.orEmpty()
                    )
            }
            mutableMatches.postValue(result.toResource())
        }
}
