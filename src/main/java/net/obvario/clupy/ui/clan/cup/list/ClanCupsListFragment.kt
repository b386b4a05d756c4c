/*
 * Lists a clan's cups, which CupsListViewModel fetches for its "clan_id" argument when it is
 * created and splits into finished, running and not-yet-started groups. Each result arrives
 * through the view model's effect LiveData and is rendered into the compound recycler view, whose
 * adapter receives the grouped ClanCups. A retry tap or a new "clan_cup" value in this screen's
 * saved state starts another fetch. Accept and resign taps navigate to their own screens.
 */
package net.obvario.clupy.ui.clan.cup.list

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.findNavController
import app.bravito.cloopy.R
import com.bravito.network.Result
import dagger.hilt.android.AndroidEntryPoint
import net.obvario.clupy.databinding.FragmentClubCupsListBinding
import unnamed.ClanCups
import unnamed.ClubListAdapter
import unnamed.Spacing
import unnamed.SpacingDecorationBuilder
import unnamed.dpToPx
import unnamed.render
import unnamed.viewBinding

@AndroidEntryPoint
class ClanCupsListFragment : Hilt_ClanCupsListFragment(R.layout.fragment_club_cups_list) {

    private val binding by viewBinding(FragmentClubCupsListBinding::bind) { it.compoundRecyclerView.recyclerView.adapter = null }
    private val viewModel by viewModels<CupsListViewModel>()
    /**
     * Both callbacks pass this screen's clan id and the tapped cup's id under the keys "clan_id" and
     * "cup_id".
     */
    private val adapter by lazy {
        // Built lazily once per fragment instance, so onViewReady reattaches this same adapter to
        // each new view.
        ClubListAdapter(onAcceptClick = {
            findNavController().navigate(
                R.id.action_clanCupsListFragment_to_acceptClanCupFragment,
                bundleOf("clan_id" to viewModel.clanId, "cup_id" to it.id)
            )
        }, onResignClick = {
            findNavController().navigate(
                R.id.action_clanCupsListFragment_to_resignClanCupFragment,
                bundleOf("clan_id" to viewModel.clanId, "cup_id" to it.id)
            )
        })
    }

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        // Each retry launches a new request whose result is posted to the same effect LiveData.
        binding.compoundRecyclerView.setOnRetryClickListener {
            viewModel.fetch()
        }

        val recyclerView = binding.compoundRecyclerView.recyclerView
        recyclerView.adapter = adapter

        // Spacing per view type
        val decorationBuilder = SpacingDecorationBuilder(2)
        // Type 1 rows get 16dp and 8dp spacing values. Type 2 rows set no top spacing, so stacked
        // rows are separated only by their 8dp bottom.
        decorationBuilder.add(1 to Spacing(dpToPx(16), dpToPx(8), dpToPx(16), dpToPx(8)))
        decorationBuilder.add(2 to Spacing(left = dpToPx(16), right = dpToPx(16), bottom = dpToPx(8)))
        recyclerView.addItemDecoration(decorationBuilder.build())
    }

    override fun onSheetReady(owner: LifecycleOwner) {
        viewModel.effect.observe(owner, ::handleResult)

        // Any value stored under "clan_cup" in this screen's entry's saved state (by the join sheet
        // or the cup's detail above it) triggers a refetch, and the value itself is ignored.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Any>("clan_cup")
            ?.observe(viewLifecycleOwner) {
                // This observer is tied to viewLifecycleOwner, while effect uses the owner passed
                // into onSheetReady.
                viewModel.fetch()
            }
    }

    private fun handleResult(result: Result<ClanCups>) {
        // The lambda hands the ClanCups payload to the adapter.
        binding.compoundRecyclerView.render(result, true) { adapter.submit(it) }
    }
}
