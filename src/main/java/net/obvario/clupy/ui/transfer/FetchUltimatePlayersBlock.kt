/*
 * Loads the special players for the view model's own club and publishes them into the view model's
 * ultimateState flow. execute first clears the sections and ticket. It then runs
 * FetchUltimatePlayersResponseBlock inside runInBackground and unwraps the result. On Success it
 * turns the response into SectionModel lists that share one ticket; on any other result it stores
 * the result after mapResult and toResource. Each update casts the current value to
 * UltimatePlayersUiState, so the flow must hold that type.
 */
package net.obvario.clupy.ui.transfer

import com.bravito.network.util.mapResult
import com.bravito.network.util.toResource
import com.bravito.network.util.unwrapData
import kotlinx.coroutines.flow.update
import net.obvario.clupy.model.ActivationTicketInfo
import net.obvario.clupy.model.UltimateActivatablePlayerModel
import unnamed.ClubEffectState
import unnamed.UltimatePlayersUiState
import unnamed.CtaAction
import unnamed.CtaItem
import unnamed.PlayerMapper
import unnamed.SectionModel
import unnamed.Success
import unnamed.UltimatePlayerItem
import unnamed.runInBackground

class FetchUltimatePlayersBlock(private val viewModel: TransferViewModel) {
    /**
     * The flow is read from the view model once, at construction, and every update below goes to
     * it.
     */
    private val ultimateFlow = viewModel.ultimateState

    suspend fun execute() {
        // Clears the sections and ticket before the request, so data from an earlier fetch is not
        // shown while this one runs.
        ultimateFlow.update { UltimatePlayersUiState.copy(it as UltimatePlayersUiState, ClubEffectState<Any>(), null, 2) }

        runInBackground { FetchUltimatePlayersResponseBlock(viewModel).execute() }
            .unwrapData()
            .let { result ->
                when (result) {
                    is Success -> {
                        val data = result.value
                        // Built only when the response has a ticket, and a missing balance becomes
                        // 0. The same instance goes into every activatable item and into the final
                        // state.
                        val ticket = data?.ticket?.let {
                            ActivationTicketInfo(
                                it.balance ?: 0,
                                it.icon,
                                it.info,
                            )
                        }
                        // A section whose type is neither 1 nor 2 is dropped entirely, items
                        // included. For example, a type 3 section yields null here.
                        val sections = data?.sections.orEmpty().mapNotNull { s ->
                            // Map section type
                            val sectionType = when (s.type) {
                                1 -> net.obvario.clupy.model.SectionType.ACTIVE
                                2 -> net.obvario.clupy.model.SectionType.ACTIVATABLE
                                else -> return@mapNotNull null
                            }
                            // Map each item
                            val items = s.items.orEmpty().mapNotNull { i ->
                                when (i.itemType) {
                                    // A type 1 item without a player is dropped instead of
                                    // producing an empty row.
                                    1 -> i.player?.let { p -> PlayerItem(PlayerMapper.toPlayerModel(p)) }
                                    2 -> i.player?.let { p ->
                                        val player = PlayerMapper.toPlayerModel(p)
                                        // A missing ticket price or count becomes 0, so such an
                                        // item still appears with zero values.
                                        UltimatePlayerItem(
                                            UltimateActivatablePlayerModel(
                                                player,
                                                i.player.ticketPrice ?: 0,
                                                i.count ?: 0,
                                                ticket,
                                                0
                                            )
                                        )
                                    }
                                    // An action item is kept only when both its type is known and
                                    // its payload is usable.
                                    3 -> i.action?.let { a ->
                                        val type = when (a.type) {
                                            1 -> net.obvario.clupy.model.CtaActionType.OPEN_WEB_URL
                                            2 -> net.obvario.clupy.model.CtaActionType.IN_APP_ROUTE
                                            else -> null
                                        }
                                        // Both null and whitespace-only payloads count as absent.
                                        // For example, type 2 with payload "  " produces no
                                        // CtaItem.
                                        val payload = a.resolvedPayload.takeIf { !it.isNullOrBlank() }
                                        if (type == null || payload == null) null else CtaItem(
                                            CtaAction(
                                                a.title.orEmpty(),
                                                type,
                                                payload,
                                            )
                                        )
                                    }
                                    else -> null
                                }
                            }
                            // The expanded flag is true unless the response says false, so a
                            // missing value (null) also opens the section.
                            SectionModel(
                                s.type,
                                s.title,
                                sectionType,
                                s.isExpandedByDefault != false,
                                s.emptyText.orEmpty(),
                                items,
                            )
                        }
                        ultimateFlow.update { UltimatePlayersUiState.copy(it as UltimatePlayersUiState, ClubEffectState(sections), ticket, 0) }
                    }
                    else -> {
                        // The ticket is cleared again on failure, so the state never pairs an
                        // error with an earlier ticket.
                        ultimateFlow.update { UltimatePlayersUiState.copy(it as UltimatePlayersUiState, result.mapResult { FetchUltimatePlayersFinalBlock().execute() }.toResource(), null, 2) }
                    }
                }
            }
    }
}
