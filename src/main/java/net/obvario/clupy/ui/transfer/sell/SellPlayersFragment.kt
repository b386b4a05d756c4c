package net.obvario.clupy.ui.transfer.sell

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.bravito.cloopy.R
import com.bravito.network.ResultState
import com.jalvaren.obvario.widgets.CompoundRecyclerView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import net.obvario.clupy.model.PlayerModel
import net.obvario.clupy.ui.transfer.TransferViewModel
import unnamed.BaseViewHolder
import unnamed.ClubEffectState
import unnamed.PlayerListAdapter
import unnamed.SellFilterState
import unnamed.SellPlayersCallbacks

/**
 * The transfer screen's sell tab: the club's players, each card (SellPlayersCallbacks kind 6)
 * with its sale state; a card opens the player's detail, its sell button sells the player (or
 * cancels the sale) through the transfer view model, its fire button asks to confirm the firing
 * ("transfer.fire.confirm").
 */
@AndroidEntryPoint
class SellPlayersFragment : Hilt_SellPlayersFragment(R.layout.fragment_clupy_sell_players) {

    /** Shared with the other screens under the "transfer" back stack entry. */
    val viewModel: TransferViewModel by viewModels(ownerProducer = {
        findNavController().getBackStackEntry("transfer")
    }, factoryProducer = { HiltViewModelFactory(requireActivity(), findNavController().getBackStackEntry("transfer")) })

    private val playersAdapter = PlayerListAdapter { SellPlayersCallbacks(this, 6).invoke(it) as BaseViewHolder }

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        view.findViewById<CompoundRecyclerView>(R.id.compoundRecyclerView)!!.apply {
            setOnRetryClickListener { SellPlayersCallbacks(this@SellPlayersFragment, 3).invoke(it) }
            recyclerView.adapter = playersAdapter
            recyclerView.layoutManager = LinearLayoutManager(context)
        }
        viewModel.fetchMyPlayers()
    }

    override fun onDestroyView() {
        requireView().findViewById<CompoundRecyclerView>(R.id.compoundRecyclerView)!!.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun observe(owner: LifecycleOwner) {
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.sellPlayersUiState.collect {
                    @Suppress("UNCHECKED_CAST")
                    val players = (it as SellFilterState).players.data as? List<PlayerModel>
                    if (players != null) playersAdapter.submitList(players)
                }
            }
        }
        // A cancelled sale is told; a refused one (a sale the server refuses, a player that can't
        // be sold) tells why.
        viewModel.dialogStateView.observe(owner) {
            val state = it as? ClubEffectState<*> ?: return@observe
            when (state.status) {
                ResultState.Success -> SellPlayersCallbacks(this, 8).invoke(null)
                ResultState.Error -> state.message?.let { SellPlayersCallbacks(this, 0).invoke(it) }
                else -> Unit
            }
        }
    }
}
