package net.obvario.clupy.ui.lineup

import android.os.Bundle
import android.view.View
import androidx.fragment.app.createViewModelLazy
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.navigation.fragment.findNavController
import app.bravito.cloopy.R
import dagger.hilt.android.AndroidEntryPoint
import net.obvario.clupy.model.PlayerModel
import unnamed.BenchPlayerClickListener
import unnamed.DialogClubBenchBinding
import unnamed.ItemClubBenchPlayerBinding
import unnamed.PlayerItemAdapter
import unnamed.viewBinding

/**
 * The bench sheet (route "lineup.bench"), opened from the lineup with its focused player: the rows
 * are the bench, and a tapped row swaps that player onto the field (see BenchPlayerClickListener).
 */
@AndroidEntryPoint
class ClubBenchBottomSheetDialogFragment : Hilt_ClubBenchBottomSheetDialogFragment(R.layout.dialog_club_bench) {

    /** The player a pending swap exchanges with the next tapped row. */
    @JvmField
    var selectedPlayer: PlayerModel? = null

    /** True when [selectedPlayer] comes off the bench, so the rows are the players on the field. */
    @JvmField
    var isIncoming = false

    private val binding by viewBinding(DialogClubBenchBinding::bind)

    /** The lineup's view model, shared through the "lineup" back stack entry. */
    val viewModel: ClubLineupViewModel by run {
        val backStackEntry by lazy { findNavController().getBackStackEntry("lineup") }
        createViewModelLazy(
            ClubLineupViewModel::class,
            { backStackEntry.viewModelStore },
            factoryProducer = { HiltViewModelFactory(requireActivity(), backStackEntry) },
        )
    }

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        val focused = viewModel.focusedPlayer
        if (focused != null) showSwapPlayers(focused, false) else showPlayers(viewModel.currentLineup?.bench)
    }

    /** Starts a swap with [player]; the rows become the players on the other side. */
    fun showSwapPlayers(player: PlayerModel, isIncoming: Boolean) {
        selectedPlayer = player
        this.isIncoming = isIncoming
        val lineup = viewModel.currentLineup
        showPlayers(if (isIncoming) lineup?.players else lineup?.bench)
    }

    private fun showPlayers(players: List<*>?) {
        val container = binding.playersContainer
        container.removeAllViews()
        players.orEmpty().forEach { player ->
            val row = PlayerItemAdapter(ItemClubBenchPlayerBinding.inflate(layoutInflater, container, false))
            row.bind(player)
            row.binding.nameTextView.text = (player as PlayerModel).name
            // The row completes a pending swap; its buttons start one, heal and give a drink.
            row.itemView.setOnClickListener(BenchPlayerClickListener(this, row, 0))
            row.binding.firstAction.setOnClickListener(BenchPlayerClickListener(this, row, 1))
            row.binding.secondAction.setOnClickListener(BenchPlayerClickListener(this, row, 2))
            row.binding.thirdAction.setOnClickListener(BenchPlayerClickListener(this, row, 3))
            container.addView(row.itemView)
        }
    }
}
