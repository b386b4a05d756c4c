/*
 * Shows a dialog for the player selected in ClubLineupViewModel: a header with the player's info
 * and energy, and one card per drink from playerDrinks, rebuilt whenever that source emits. The
 * view model is taken from the "lineup" back-stack entry, so selectedPlayer and playerDrinks hold
 * what the lineup screens set before this dialog opens. onContentCreated subscribes to the drinks,
 * while onViewReady fills the header once.
 */
package net.obvario.clupy.ui.lineup

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.view.LayoutInflater
import android.view.View

import androidx.fragment.app.createViewModelLazy
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.findNavController

import app.bravito.cloopy.R

import com.jalvaren.obvario.utils.extension.setupDialogWindow

import net.obvario.clupy.databinding.FragmentClupyPlayerDrinkBinding
import net.obvario.clupy.model.Drink
import net.obvario.clupy.model.PlayerModel

import unnamed.IncludeClupyDrinkBinding
import unnamed.appendDrawable
import unnamed.appendSpace
import unnamed.dpToPx
import unnamed.getDrawableCompat
import unnamed.setPlayerInfo
import unnamed.viewBinding

class PlayerDrinkDialogFragment : Hilt_PlayerDrinkDialogFragment(R.layout.fragment_clupy_player_drink) {

    private val binding by viewBinding(FragmentClupyPlayerDrinkBinding::bind, null)

    // Shared with the other screens of the "lineup" navigation graph
    val viewModel: ClubLineupViewModel by run {
        // Lazy, so the back-stack lookup runs on first access to viewModel rather than at
        // construction; NavController throws if no "lineup" entry is on the back stack.
        val backStackEntry = lazy { findNavController().getBackStackEntry("lineup") }
        createViewModelLazy(
            ClubLineupViewModel::class,
            { backStackEntry.value.viewModelStore },
            factoryProducer = { HiltViewModelFactory(requireActivity(), backStackEntry.value) },
        )
    }

    override fun getHeightFraction(): Float = 0f

    override fun onContentCreated(context: LifecycleOwner) {
        viewModel.playerDrinks.observe(context, ::showDrinks)
    }

    override fun onResume() {
        super.onResume()
        setupDialogWindow()
    }

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        // With no selected player the header stays unfilled, but the drinks are still observed and
        // shown.
        val player: PlayerModel = viewModel.selectedPlayer ?: return

        binding.includeHeader.setPlayerInfo(player, null, false, null)
        binding.playerEnergyTextView.text = getString(R.string.player_drink_title, player.energy)
    }

    /** One card per drink: its boost and price; a tap gives it to the player (PlayerDrinkClickListener). */
    private fun showDrinks(drinks: List<Drink>) {
        val container = binding.drinkContainer
        // Each emission replaces the cards rather than adding to them.
        container.removeAllViews()
        // Drinks are sorted first, and only the first after sorting is highlighted.
        drinks.sortedBy { it.inc }.forEachIndexed { index, drink ->
            val drinkBinding = IncludeClupyDrinkBinding.inflate(LayoutInflater.from(container.context), container, true)
            drinkBinding.icon.setImageResource(R.drawable.ic_club_energy_drink)
            // Sorting is ascending by inc, so the card with the smallest boost is the one
            // activated: incs 20, 10 and 30 activate the card with 10.
            drinkBinding.icon.isActivated = index == 0
            // The left-to-right mark keeps a value such as "+15%" in order inside right-to-left
            // layouts.
            drinkBinding.percentText.text = "\u200e+" + drink.inc + "%"
            val builder = SpannableStringBuilder()
            val coins = drink.price.coins
            // A coin price of zero or less is left out, icon included. Gems follow the same rule.
            if (coins > 0) {
                builder.append(coins.toString())
                builder.appendDrawable(requireContext().getDrawableCompat(R.drawable.ic_club_coin)!!, 4.dpToPx, 16.dpToPx)
            }
            // The spacer is added even when the coin part was skipped, so a gems-only price starts
            // with it.
            builder.appendSpace(2)
            val gems = drink.price.gems
            if (gems > 0) {
                builder.append(gems.toString())
                builder.appendDrawable(requireContext().getDrawableCompat(R.drawable.ic_club_gem)!!, 4.dpToPx, 16.dpToPx)
            }
            drinkBinding.priceText.text = SpannedString(builder)
            // One listener per card, bound to that card's drink.
            val onClick = PlayerDrinkClickListener(this, drink)
            drinkBinding.card.setOnClickListener { onClick.invoke(it) }
        }
    }
}
