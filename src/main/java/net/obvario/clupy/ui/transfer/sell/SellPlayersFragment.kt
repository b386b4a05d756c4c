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
import com.jalvaren.obvario.widgets.CompoundRecyclerView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import net.obvario.clupy.model.PlayerModel
import net.obvario.clupy.ui.transfer.TransferViewModel
import unnamed.SellFilterState
import unnamed.SimpleListAdapter

/**
 * The transfer screen's sell tab: the club's players; a tap sells a player (or cancels its sale)
 * through the transfer view model, which opens "transfer.sell.player".
 */
@AndroidEntryPoint
class SellPlayersFragment : Hilt_SellPlayersFragment(R.layout.fragment_clupy_sell_players) {

    /** Shared with the other screens under the "transfer" back stack entry. */
    val viewModel: TransferViewModel by viewModels(ownerProducer = {
        findNavController().getBackStackEntry("transfer")
    }, factoryProducer = { HiltViewModelFactory(requireActivity(), findNavController().getBackStackEntry("transfer")) })

    private val playersAdapter = SimpleListAdapter<PlayerModel>(
        { viewModel.onPlayerActionClick(this, it) },
        { oldItem, newItem -> oldItem.id == newItem.id }
    )

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        view.findViewById<CompoundRecyclerView>(R.id.compoundRecyclerView)!!.apply {
            setOnRetryClickListener { viewModel.fetchMyPlayers() }
            recyclerView.adapter = playersAdapter
            recyclerView.layoutManager = LinearLayoutManager(context)
        }
        viewModel.fetchMyPlayers()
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
    }
}
