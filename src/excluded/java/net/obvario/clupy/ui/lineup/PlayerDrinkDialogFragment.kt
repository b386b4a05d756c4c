package net.obvario.clupy.ui.lineup

import android.os.Bundle
import android.view.View

import androidx.fragment.app.createViewModelLazy
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.findNavController

import app.bravito.cloopy.R

import com.jalvaren.obvario.utils.extension.FragmentExtensions

import net.obvario.clupy.databinding.FragmentClupyPlayerDrinkBinding
import net.obvario.clupy.model.PlayerModel

import unnamed.FragmentCallback
import unnamed.FunctionObserver
import unnamed.PlayerHeaderBinder
import unnamed.viewBinding

class PlayerDrinkDialogFragment : Hilt_PlayerDrinkDialogFragment(R.layout.fragment_clupy_player_drink) {

    private val binding by viewBinding(FragmentClupyPlayerDrinkBinding::bind, null)

    // Shared with the other screens of the "lineup" navigation graph
    private val viewModel: ClubLineupViewModel by run {
        // This is lazy, so the nav controller and the "lineup" back stack entry are looked up only
        // when the view model is first used. getBackStackEntry throws if "lineup" is not on the
        // back stack.
        val backStackEntry = lazy { findNavController().getBackStackEntry("lineup") }
        createViewModelLazy(
            ClubLineupViewModel::class,
            { backStackEntry.value.viewModelStore },
            factoryProducer = { HiltViewModelFactory(requireActivity(), backStackEntry.value) },
        )
    }

    override fun getHeightFraction(): Float = 0f

    override fun onContentCreated(context: LifecycleOwner) {
        viewModel.playerDrinks.observe(context, FunctionObserver(FragmentCallback(this, 8), 4))
    }

    override fun onResume() {
        G = true
        FragmentExtensions.setupDialog(this)
    }

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        // Without a selected player, the header and energy text are left unbound.
        val player: PlayerModel = viewModel.selectedPlayer ?: return

        PlayerHeaderBinder.bind(binding.includeHeader, player, null, false, null)
        // The player's energy is formatted into the title string.
        binding.playerEnergyTextView.text = getString(R.string.player_drink_title, player.energy)
    }

}
