/*
 * Loads one special cup by the type and id held in saved state and turns the response into a
 * CclDetails screen model. The load runs through owner.pendingEvents.dispatch, where request makes
 * the store call and checkResult and bind map a result. Prizes are sorted by rank, and any prize
 * whose rank matches no Rank entry is dropped.
 */
package net.obvario.clupy.ui.cup.ccl

import app.bravito.cloopy.R
import com.bravito.network.util.bind
import com.bravito.network.util.checkResult
import com.bravito.network.util.dispatch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import net.obvario.clupy.model.Assets
import net.obvario.clupy.model.Prize
import net.obvario.clupy.model.Rank
import unnamed.CclDetails
import unnamed.ClanCupArgs
import unnamed.CupDescription
import unnamed.IconResource
import unnamed.PlayerMapper
import unnamed.PrizesSection
import unnamed.SavedStateEventsHolder
import unnamed.WinnersSection
import unnamed.getString
import unnamed.request

class CclFetchAction(private val owner: SavedStateEventsHolder) {
    /**
     * Returns the Job from launch right away, without waiting for the fetch to finish.
     */
    suspend fun CoroutineScope.fetch() = launch {
        owner.pendingEvents.dispatch {
            request {
                // Both saved-state keys must be set before fetch runs, or the non-null assertion
                // throws inside the request.
                val inputType = owner.savedStateHandle.get<Int>("ccl_type")!!
                val inputId = owner.savedStateHandle.get<Int>("ccl_id")!!
                owner.store.getCupSpecial(inputType, inputId)
            }.checkResult().bind { data ->
                val prizes =
                    data.prizes.sortedBy { prize -> prize.rank }.mapNotNull { prize ->
                        Rank.entries.find { rank -> rank.value == prize.rank.toInt() }?.let { rank ->
                            Prize(prize.cupId, rank, prize.rankTitle, prize.prizesText, prize.description, prize.icon)
                        }
                    }

                // See if we have any winners
                val winners = data.previousWinners?.let { w ->
                    val list = buildList {
                        // The champion is added before the runner-up, so whichever of them is
                        // present keeps that order.
                        w.champion?.let { add(PlayerMapper.toClubModel(it)) }
                        w.runnerUp?.let { add(PlayerMapper.toClubModel(it)) }
                    }
                    // The winners section is built only when previousWinners is non-null, and it
                    // can hold an empty list if both players are null.
                    WinnersSection(getString(R.string.cl_winners), list)
                }

                // A null or blank description becomes an empty list. A null maxMemberCount becomes
                // 0 teams, and null nodes become no cup nodes.
                CclDetails(name = data.name,
                    description = CupDescription(name = data.name,
                        description = data.description?.takeIf { it.isNotBlank() }
                            ?.let { d -> listOf(d) } ?: emptyList()),
                    winners = winners,
                    prizes = PrizesSection(getString(R.string.cl_prizes), prizes),
                    cup = ClanCupArgs(id = data.id,
                        title = data.name,
                        image = IconResource(R.drawable.ic_club_cup_1),
                        champion = Assets(),
                        winner = Assets(),
                        members = emptyList(),
                        teamsCount = data.maxMemberCount ?: 0,
                        teamPosition = 0,
                        cupNodes = data.nodes?.map { PlayerMapper.toCupNode(it) } ?: emptyList()))
            }
        }
    }
}
