/*
 * Shows a club's players in a three-column grid and routes taps either to player detail or to a
 * transfer purchase screen. The view model's players results go from observe to handleResult,
 * which sets the list widget's state and submits the players to the adapter. onViewReady sets up
 * the grid and a retry handler that reloads the club's players into the view model's playersState.
 * Each item holder gets a reference to navigateToPlayerDetail, which picks the destination from
 * the player's sale flag and the club ids.
 */
package net.obvario.clupy.ui.clubdetail.players

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import app.bravito.cloopy.R
import com.bravito.network.Result
import com.bravito.network.util.safeApiCall
import kotlinx.coroutines.launch
import net.obvario.clupy.baseClasses.ClupyBaseFragment
import net.obvario.clupy.databinding.FragmentClupyPlayerListBinding
import unnamed.PlayerCardBinding
import net.obvario.clupy.dto.PlayerDto
import net.obvario.clupy.model.PlayerModel
import unnamed.GridSpacingDecoration
import androidx.navigation.NavGraph
import unnamed.PlayerItemViewHolder
import unnamed.PlayerListAdapter
import unnamed.apiCall
import unnamed.dpToPx
import unnamed.navArgsOf
import unnamed.navigate
import unnamed.navigateToPlayerDetail
import unnamed.playersState
import unnamed.setStartRoute
import unnamed.userClubId
import unnamed.setDefaultItemAnimator
import unnamed.setState
import unnamed.toPlayerModel
import unnamed.viewBinding

class PlayerListFragment : ClupyBaseFragment(R.layout.fragment_clupy_player_list) {

    private val binding by viewBinding(FragmentClupyPlayerListBinding::bind)
    private val viewModel by viewModels<PlayerListViewModel>()
    /**
     * The column count given to the GridLayoutManager below.
     */
    private val spanCount = 3
    /**
     * A single adapter instance per fragment; every holder it creates gets the same tap callback.
     */
    private val adapter = PlayerListAdapter(
        createHolder = { parent ->
            // the item binding is inflated through its static inflate method, looked up reflectively
            val inflate = PlayerCardBinding::class.java.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType
            )
            val itemBinding = inflate.invoke(
                null,
                LayoutInflater.from(parent.context),
                parent,
                false
            ) as PlayerCardBinding
            PlayerItemViewHolder(itemBinding, ::navigateToPlayerDetail, null)
        }
    )

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        binding.list.apply {
            // Retry reloads the players for the view model's club, mapping each DTO with
            // toPlayerModel(false) and writing the outcome into playersState.
            setOnRetryClickListener {
                with(viewModel) {
                    viewModelScope.launch {
                        safeApiCall(
                            playersState,
                            { dtos: List<PlayerDto> -> dtos.map { it.toPlayerModel(false) } }
                        ) {
                            apiCall { repository.getClubPlayers(club.id) }
                        }
                    }
                }
            }
            recyclerView.apply {
                layoutManager = GridLayoutManager(context, spanCount)
                // The label is needed because inside this apply block a bare adapter would mean
                // the RecyclerView's own property.
                adapter = this@PlayerListFragment.adapter
                // The same 4dp value is passed as both spacing arguments.
                val spacing = 4.dpToPx
                // The non-null cast to GridLayoutManager depends on the manager being set on the
                // line above.
                addItemDecoration(
                    GridSpacingDecoration(
                        spacing,
                        spacing,
                        layoutManager!! as GridLayoutManager,
                        null
                    )
                )
                val paddings = 8.dpToPx
                // Only the start and end padding change, to 8dp; the existing top and bottom
                // padding stay as they are.
                setPaddingRelative(paddings, paddingTop, paddings, paddingBottom)
                setDefaultItemAnimator()
            }
        }
    }

    override fun observe(owner: LifecycleOwner) {
        viewModel.players.observe(owner, ::handleResult)
    }

    private fun handleResult(result: Result<List<PlayerModel>>) {
        // setState is given the whole result, and the lambda receives the player list that goes to
        // the adapter.
        binding.list.setState(result) { players -> adapter.submitList(players) }
    }

    private fun navigateToPlayerDetail(player: PlayerModel) {
        val navController = findNavController()

        // a player for sale at another club opens the purchase screen of the transfer graph
        if (player.isForSale && viewModel.club.id != viewModel.appContext.userClubId()) {
            // The non-null cast fails if the navigation graph has no "transfer" node.
            val transferGraph = navController.graph.findNode("transfer")!! as NavGraph
            try {
                // The transfer graph's start route is switched so that navigating to "transfer"
                // opens the purchase screen with the player and the purchase flag.
                transferGraph.setStartRoute("transfer.purchase.player")
                navController.navigate(
                    "transfer",
                    navArgsOf(
                        "player" to player,
                        "player_purchase" to true
                    )
                )
            } finally {
                // The finally block resets the start route to "transfer.main" even if navigate
                // throws, so later navigation to "transfer" opens the main screen.
                transferGraph.setStartRoute("transfer.main")
            }
        } else {
            // Players not for sale, or players of the user's own club, open the plain detail
            // screen.
            navController.navigateToPlayerDetail(player)
        }
    }

    companion object
}
