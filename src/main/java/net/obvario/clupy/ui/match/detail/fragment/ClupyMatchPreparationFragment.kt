/*
 * Shows match-preparation content from ClubMatchViewModel in a compound recycler view. onViewReady
 * sets up the recycler with an adapter, a linear layout manager, bottom padding and one built item
 * decoration. onSheetReady starts observing uiState and navigation with the owner it receives, and
 * each uiState result is passed to render on the compound view. Four MatchPreparationCallback
 * instances, each built from this fragment and a different integer, act as the retry, navigation,
 * render and adapter secondary callbacks.
 */
package net.obvario.clupy.ui.match.detail.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.bravito.cloopy.R
import com.bravito.network.Result
import dagger.hilt.android.AndroidEntryPoint
import net.obvario.clupy.databinding.FragmentClubMatchPreparationBinding
import net.obvario.clupy.ui.match.detail.ClubMatchViewModel
import unnamed.BindingViewHolderFactory
import unnamed.MatchPreparationCallback
import unnamed.RecyclerDecorationBuilder
import unnamed.ShadowColors
import unnamed.ShadowStyle
import unnamed.Spacing
import unnamed.StrokeDecoration
import unnamed.StrokeStyle
import unnamed.disableClipping
import unnamed.dpToPx
import unnamed.render
import unnamed.resolveColor
import unnamed.viewBinding

import androidx.lifecycle.LifecycleOwner
@AndroidEntryPoint
class ClupyMatchPreparationFragment : Hilt_ClupyMatchPreparationFragment(R.layout.fragment_club_match_preparation) {

    val binding by viewBinding(FragmentClubMatchPreparationBinding::bind)
    /**
     * The owner is the fragment itself, so the view model lives as long as this fragment.
     */
    val viewModel: ClubMatchViewModel by viewModels(ownerProducer = { this })

    /**
     * Created with the fragment rather than its view, so a recreated view receives the same
     * adapter instance.
     */
    val adapter = BindingViewHolderFactory(secondaryCallback = MatchPreparationCallback(this, 2))

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        binding.compoundRecyclerView.setOnRetryClickListener(MatchPreparationCallback(this, 0))
        binding.compoundRecyclerView.recyclerView.apply {
            adapter = this@ClupyMatchPreparationFragment.adapter
            layoutManager = LinearLayoutManager(context)
            updatePadding(bottom = 16.dpToPx())
            disableClipping()
            // The builder collects padding, spacing, stroke and shadow settings, and build() turns
            // them into one decoration.
            val decorationBuilder = RecyclerDecorationBuilder(2)
            decorationBuilder.outerPadding(Spacing(16.dpToPx(), 0, 16.dpToPx(), 0))
            // Spacing for items of view type 10
            decorationBuilder.itemSpacing(
                Pair(10, Spacing(16.dpToPx(), 8.dpToPx(), 16.dpToPx(), 8.dpToPx()))
            )
            decorationBuilder.strokeDecoration(
                StrokeDecoration(
                    StrokeStyle(
                        context.resolveColor(R.attr.colorControlHighlight, Color.BLACK),
                        context.resources.getDimensionPixelSize(R.dimen.club_card_stroke_width),
                        16.dpToPx(),
                        16.dpToPx()
                    )
                )
            )
            decorationBuilder.shadow(
                ShadowStyle(
                    context.resources.getDimensionPixelSize(R.dimen.corner_16).toFloat(),
                    ShadowColors,
                    context.resources.getDimensionPixelSize(R.dimen.surface_elevation).toFloat()
                )
            )
            // Runs once per onViewReady, on the recycler view of that view.
            addItemDecoration(decorationBuilder.build())
        }
    }

    override fun onSheetReady(owner: LifecycleOwner) {
        // handleResult reads binding, so observation must begin while the view exists; updates
        // stop with the given owner's lifecycle.
        viewModel.uiState.observe(owner, ::handleResult)
        viewModel.navigation.observe(owner, MatchPreparationCallback(this, 1))
    }

    private fun handleResult(result: Result<*>) {
        binding.compoundRecyclerView.render(result, true, MatchPreparationCallback(this, 3))
    }
}
