package net.obvario.clupy.ui.transfer

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.runningFold
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import net.obvario.clupy.model.Currency
import net.obvario.clupy.model.PlayerModel
import net.obvario.clupy.model.UltimateActivatablePlayerModel
import net.obvario.clupy.ui.transfer.purchase.filter.model.FilterType
import net.obvario.clupy.ui.transfer.sell.model.SellPlayerFilterType
import unnamed.ClubEffectState
import unnamed.FilterItem
import unnamed.PurchasePlayersUiState
import unnamed.SellFilterState
import unnamed.SharingStrategies

// What starts TransferViewModel's suspend bodies from Java (each call starts its own job in the
// view model's scope), and the sell list's state.

fun launchSearch(viewModel: TransferViewModel) {
    viewModel.viewModelScope.launch { viewModel.runSearch() }
}

fun launchPurchase(viewModel: TransferViewModel, player: PlayerModel) {
    viewModel.viewModelScope.launch { viewModel.purchaseAndNotify(player) }
}

fun launchFetchMyPlayers(viewModel: TransferViewModel) {
    viewModel.viewModelScope.launch { viewModel.fetchMyPlayersFlow() }
}

fun launchActivateUltimatePlayer(viewModel: TransferViewModel, player: UltimateActivatablePlayerModel) {
    viewModel.viewModelScope.launch { viewModel.activateUltimatePlayerFlow(player) }
}

fun launchCancelSell(viewModel: TransferViewModel, player: PlayerModel) {
    viewModel.viewModelScope.launch { viewModel.cancelSellFlow(player) }
}

fun launchSellPlayer(viewModel: TransferViewModel, player: PlayerModel, currency: Currency, amount: Float) {
    viewModel.viewModelScope.launch { SellPlayerCoroutine(viewModel, player, currency, amount).run() }
}

/** Loads the ultimate players and the club's activation tickets into ultimateState. */
internal suspend fun TransferViewModel.fetchUltimatePlayers() = FetchUltimatePlayersBlock(this).execute()

/** Buys the player from the market for the club. */
internal suspend fun TransferViewModel.purchaseRequest(player: PlayerModel) = PurchaseBlock(this, player).execute()

/**
 * The sell list: the club's players (sellQuery) with the chosen filter, folded into the counts and
 * filtered list; kept while observed and for 5 s after.
 */
@Suppress("UNCHECKED_CAST")
fun sellPlayersUiState(viewModel: TransferViewModel, sellQueryFlow: Flow<*>): StateFlow<SellFilterState> =
    combine(sellQueryFlow as Flow<ClubEffectState<*>>, viewModel.sellFilterType as Flow<SellPlayerFilterType>) { state, filterType ->
        SellPlayersUiStateFilter()(state, filterType)
    }.runningFold(SellFilterState()) { uiState, input -> SellPlayersUiStateReducer()(uiState, input) }
        .stateIn(viewModel.viewModelScope, SharingStrategies.defaultStrategy, SellFilterState())

/**
 * The purchase list: the filters' chips with the selected filter, the search's state, the filter
 * order and the sell count, combined; kept while observed and for 5 s after.
 */
@Suppress("UNCHECKED_CAST")
fun purchasePlayersUiState(viewModel: TransferViewModel, filterStates: List<*>): StateFlow<PurchasePlayersUiState> =
    combine(
        combineTransform(filterStates as List<Flow<FilterItem>>) { emitCombinedFilters(it) },
        viewModel.selectedFilter as Flow<FilterType?>,
        viewModel.loadingState as Flow<ClubEffectState<*>>,
        viewModel.filterOrder as Flow<List<FilterType>>,
        viewModel.sellCount as Flow<Int>,
    ) { filters, selected, result, order, sellCount -> buildPurchasePlayersUiState(filters, selected, result, order, sellCount) }
        .stateIn(
            viewModel.viewModelScope, SharingStrategies.defaultStrategy,
            PurchasePlayersUiState(ClubEffectState<Any>(), emptyList<Any>(), null, true, false, false),
        )
