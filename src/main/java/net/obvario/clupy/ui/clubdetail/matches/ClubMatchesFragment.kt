/*
 * Shows a club's matches in a list. Each Result from the view model's matches LiveData is passed
 * to the list view's handle. The adapter's two click lambdas open a match by its id or a
 * competition by its id. Retry on the list, or the retry action given to handle, runs
 * viewModel.fetch again.
 */
package net.obvario.clupy.ui.clubdetail.matches

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import app.bravito.cloopy.R
import com.bravito.network.Result
import dagger.hilt.android.AndroidEntryPoint
import net.obvario.clupy.databinding.FragmentClubMatchesBinding
import net.obvario.clupy.model.ClubMatchesModel
import unnamed.AllCorners
import unnamed.ClubMatchesAdapter
import unnamed.ItemDecorationBuilder
import unnamed.RoundedCornerDecoration
import unnamed.SpacingDecoration
import unnamed.disableClipping
import unnamed.dp
import unnamed.handle
import unnamed.navigator
import unnamed.viewBinding

@AndroidEntryPoint
class ClubMatchesFragment : Hilt_ClubMatchesFragment(R.layout.fragment_club_matches) {
    private val binding by viewBinding(FragmentClubMatchesBinding::bind)
    private val viewModel by viewModels<ClubMatchesViewModel>()
    private val matchesAdapter = ClubMatchesAdapter(
        { match -> navigator.navigateToMatch(match.id) },
        { competitionId -> navigator.navigateToCompetition(competitionId) }
    )

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {

        binding.primaryList.setOnRetryClickListener { viewModel.fetch() }

        with(binding.primaryList.recyclerView) {
            // Only the bottom padding changes, to dp(16). The start, top and end paddings are read
            // back so they keep their layout values.
            setPaddingRelative(paddingStart, paddingTop, paddingEnd, dp(16))
            disableClipping()
            adapter = matchesAdapter
            layoutManager = LinearLayoutManager(context)
            // Radius and elevation are read from dimension resources as whole pixels and converted
            // to Float for the rounded-corner decoration.
            val radius = context.resources.getDimensionPixelSize(R.dimen.corner_16).toFloat()
            val elevation = context.resources.getDimensionPixelSize(R.dimen.surface_elevation).toFloat()
            addItemDecoration(
                ItemDecorationBuilder().apply {
                    addDecoration(1 to RoundedCornerDecoration(radius, AllCorners, elevation))
                    addSpacing(SpacingDecoration(dp(16), dp(2), dp(16)))
                }.build()
            )
        }
    }

    override fun observe(owner: LifecycleOwner) {
        // Every value the matches LiveData emits goes to handleResult while owner is at least
        // started.
        viewModel.matches.observe(owner, ::handleResult)
    }

    private fun handleResult(result: Result<ClubMatchesModel>) {
        binding.primaryList.handle(result, { viewModel.fetch() })
    }

    companion object
}
