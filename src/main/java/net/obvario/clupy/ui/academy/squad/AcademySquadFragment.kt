/*
 * Lists the academy squad in Compose and routes each player's options. onStart asks the shared
 * view model for the squad, and onSheetReady observes its state, redrawing the hints and rows from
 * each value that carries data. Tapping a row opens AcademyPlayerMoreOptionsDialog as a child,
 * which calls back onSellOption or onPromoteOption, both navigating with the player, or
 * onFireOption, whose confirm dialog handler is given this page and the player.
 */
package net.obvario.clupy.ui.academy.squad

import net.obvario.clupy.ui.academy.academyPriceText
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.bravito.cloopy.R
import com.bravito.network.ResultState
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import net.obvario.clupy.model.AcademyPlayerModel
import net.obvario.clupy.model.PlayerModel
import androidx.navigation.fragment.findNavController
import unnamed.DialogUtils
import unnamed.navigateTo

/**
 * The academy's squad page: its young players, each with its options (set a sale price, move to
 * the club, fire).
 */
@AndroidEntryPoint
class AcademySquadFragment : Hilt_AcademySquadFragment() {

    /**
     * Scoped to the "academy" navigation graph, so destinations in that graph asking for it share
     * one instance and its squad state.
     */
    val squadViewModel by hiltNavGraphViewModels<AcademySquadRepository>("academy")

    override fun onStart() {
        super.onStart()
        // Runs on every start, so coming back from the price or promote screens reloads the list.
        squadViewModel.fetchSquad()
    }

    override fun onSheetReady(v: LifecycleOwner) {
        squadViewModel.squad.observe(v) { state ->
            if (state.status == ResultState.Error) showResultToast(state, null)
            // An error still shows its toast first; a state with no data then leaves the list
            // already drawn in place.
            val players = state.data ?: return@observe
            val hints = squadViewModel.dispatcher.appSettings.clupySettings?.academy?.squadHints
            (view as? ComposeView)?.setContent {
                MaterialTheme { renderSquad(players, hints, ::onOptionClicked) }
            }
        }
    }

    /** The hints from the academy settings (when there are any), then one row per player. */
    @Composable
    fun renderSquad(players: List<PlayerModel>, hints: List<String>?, onOptionClicked: (PlayerModel) -> Unit) {
        LazyColumn(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            if (!hints.isNullOrEmpty()) item { renderHeader(hints) }
            // Rows are keyed by id so each keeps its place when the list changes; ids must be
            // unique, as LazyColumn rejects duplicate keys.
            items(players, key = { it.id }) { player ->
                Row(Modifier.fillMaxWidth().clickable { onOptionClicked(player) }, horizontalArrangement = Arrangement.SpaceBetween) {
                    Text(player.name.orEmpty())
                    // Players without a price show empty text.
                    Text(player.price?.let { stringResource(R.string.academy_price_prefix) + it.academyPriceText() }.orEmpty())
                    TextButton(onClick = { onOptionClicked(player) }) { Text("⋮") }
                }
            }
        }
    }

    @Composable
    fun renderHeader(hints: List<String>) {
        Column {
            Text(stringResource(R.string.academy_hints_title), style = MaterialTheme.typography.subtitle1)
            for (hint in hints) Text("• $hint")
        }
    }

    /** Opens the player's options. */
    fun onOptionClicked(player: PlayerModel) {
        // Shown through childFragmentManager so this page is the menu's parentFragment, which the
        // menu casts back to call onSellOption and the rest; "player" is the key it reads.
        AcademyPlayerMoreOptionsDialog().apply { arguments = bundleOf("player" to player) }
            .show(childFragmentManager, "academy_player_options")
    }

    /** Opens the player's sale price. */
    fun onSellOption(player: PlayerModel) {
        findNavController().navigateTo("academy/player/price", bundleOf("academy" to player))
    }

    /** Asks whether to move the player to the club's squad. */
    fun onPromoteOption(player: PlayerModel) {
        findNavController().navigateTo("academy/player/promote", bundleOf("academy" to AcademyPlayerModel(player, false, null)))
    }

    /** Asks whether to let the player go; confirming fires them (SquadFireHandler). */
    fun onFireOption(player: PlayerModel) {
        DialogUtils.showConfirmDialog(requireContext(), getString(R.string.titleConfirmFirePlayer),
            getString(R.string.messageConfirmFirePlayer), null, null, null, SquadFireHandler(this, player), 0)
    }

    /** Fires the player; the server's refusal shows, a success reloads the squad. */
    fun fire(player: PlayerModel) {
        viewLifecycleOwner.lifecycleScope.launch {
            // Runs in the view's lifecycle scope, so leaving the view cancels the wait and no
            // toast follows.
            showResultToast(squadViewModel.fire(player), null)
        }
    }
}
