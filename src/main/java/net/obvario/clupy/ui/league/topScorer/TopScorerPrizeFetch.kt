package net.obvario.clupy.ui.league.topScorer

import androidx.lifecycle.viewModelScope
import com.bravito.network.util.map
import com.bravito.network.util.safeApiCall
import com.bravito.network.util.toResource
import com.bravito.network.util.unwrapData
import kotlinx.coroutines.launch
import net.obvario.clupy.model.TopScorerPrizeModel
import unnamed.ClubEffectState
import unnamed.PlayerMapper

/**
 * Loads the top scorers' prizes into [TopScorerPrizeViewModel.mutablePrizes]: a state in
 * progress first, then the ranked prizes or the error. The rank is the 1-based position in the
 * answer; the row of the session club's league level is marked as its own.
 */
fun TopScorerPrizeViewModel.fetchPrizeList() {
    viewModelScope.launch {
        mutablePrizes.postValue(ClubEffectState<Any>())
        val result = unwrapData(safeApiCall { repository.getTopScorerPrizes() }).map { prizes ->
            val myLevel = session.club?.league?.level
            prizes.orEmpty().mapIndexed { index, dto ->
                TopScorerPrizeModel(
                    index + 1,
                    listOf(dto?.first, dto?.second, dto?.third).map { it?.let(PlayerMapper::toAssets) },
                    myLevel == index + 1
                )
            }
        }
        mutablePrizes.postValue(result.toResource())
    }
}
