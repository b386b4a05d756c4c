/*
 * Shows the club management screen as a two-column grid of cards and reloads its data whenever
 * navigation reaches the "management" route. The navigation listener is added in onCreate and
 * removed in onDestroy, so it spans the fragment instance rather than any one view. Results from
 * the view model's effect stream go through autoRefresh on the compound list, whose block turns
 * the ManagementModel into sections for the adapter. Each onboarding balloon state picks a card by
 * id, scrolls to it, waits briefly, then anchors the balloon above or below that card's view.
 */
package net.obvario.clupy.ui.management

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.recyclerview.widget.GridLayoutManager
import app.bravito.cloopy.R
import com.bravito.network.Result
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.FragmentClubManagementBinding
import unnamed.SpanSizeLookup
import unnamed.BaseBalloonFactory
import unnamed.ClubCardAdapter
import unnamed.ClubManagementViewModel
import unnamed.ClubPreferenceItem2
import unnamed.ClubPreferenceItem3
import unnamed.GridSpacingDecoration
import unnamed.GridSpacingItemDecoration
import unnamed.ManagementItemAction
import unnamed.OnboardingStateHidden
import unnamed.OnboardingStateSecond
import unnamed.OnboardingViewModel
import unnamed.autoRefresh
import unnamed.dpToPx
import unnamed.findAdapterPositionById
import unnamed.getViewAtPosition
import unnamed.runWhenAdapterNotEmpty
import unnamed.showAbove
import unnamed.showBelow
import unnamed.viewBinding
import unnamed.setOnRetryClickListener
import unnamed.toSections
import unnamed.balloonLiveData
import unnamed.ManagementModel

class ClubManagementFragment :
    Hilt_ClubManagementFragment(R.layout.fragment_club_management),
    NavController.OnDestinationChangedListener {
    /**
     * The block given to viewBinding clears the list's adapter; the adapter belongs to the
     * fragment and is reused by every new view, so an old RecyclerView would otherwise keep
     * referencing it.
     */
    private val binding by viewBinding(FragmentClubManagementBinding::bind) { it.compoundRecyclerView.recyclerView.adapter = null }
    val clubViewModel by viewModels<ClubManagementViewModel>()
    private val onboardingViewModel by viewModels<OnboardingViewModel>()

    /**
     * Built once per fragment instance, not per view. The integers are distinct within each action
     * class, and ManagementFragmentAction's 0 is used by the retry listener in onViewReady.
     */
    private val adapter: ClubCardAdapter = ClubCardAdapter().apply {
        coachListener = ManagementItemAction(this@ClubManagementFragment, 0)
        lineupListener = ManagementItemAction(this@ClubManagementFragment, 1)
        transferListener = ManagementItemAction(this@ClubManagementFragment, 2)
        horizontalListener = ManagementItemAction(this@ClubManagementFragment, 3)
        firstManagementCallback = ManagementFragmentAction(this@ClubManagementFragment, 1)
        secondManagementCallback = ManagementFragmentAction(this@ClubManagementFragment, 2)
        assistantListener = ManagementItemAction(this@ClubManagementFragment, 4)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering in onCreate pairs with removal in onDestroy, so recreating the view never
        // adds a second listener. NavController also reports the current destination as soon as a
        // listener is added, which can trigger the first fetch.
        androidx.navigation.fragment.NavHostFragment.findNavController(this).addOnDestinationChangedListener(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        androidx.navigation.fragment.NavHostFragment.findNavController(this).removeOnDestinationChangedListener(this)
    }

    /**
     * Called for every destination change of the controller; only the "management" route triggers
     * a fetch, so returning to this screen reloads it.
     */
    override fun onDestinationChanged(navController: NavController, destination: NavDestination, arguments: Bundle?) {
        if (destination.route == "management") {
            clubViewModel.fetch()
        }
    }

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        viewLifecycleOwner.lifecycle.addObserver(onboardingViewModel)
        val compoundRecyclerView = binding.compoundRecyclerView
        compoundRecyclerView.setOnRetryClickListener(ManagementFragmentAction(this, 0))
        compoundRecyclerView.recyclerView.apply {
            adapter = this@ClubManagementFragment.adapter
            // SpanSizeLookup is given the span count 2, which must match the GridLayoutManager's
            // count.
            layoutManager = GridLayoutManager(context, 2).also { manager ->
                manager.spanSizeLookup = SpanSizeLookup(this@apply, 2)
            }
            val spacing = 8.dpToPx()
            addItemDecoration(
                GridSpacingDecoration(
                    spacing,
                    spacing,
                    layoutManager as GridLayoutManager,
                    null
                )
            )
            // The cast relies on the GridLayoutManager assigned just above.
            addItemDecoration(
                GridSpacingItemDecoration(
                    8.dpToPx(),
                    8.dpToPx(),
                    8.dpToPx(),
                    8.dpToPx(),
                    layoutManager as GridLayoutManager
                )
            )
        }
    }

    override fun observe(owner: LifecycleOwner) {
        clubViewModel.effectLiveData.observe(owner, ::handleResult)

        // Balloons need a card from the submitted list to anchor to, so their observation is
        // deferred through runWhenAdapterNotEmpty.
        adapter.runWhenAdapterNotEmpty {
            onboardingViewModel.balloonLiveData.observe(owner, ::handleOnboardingBalloons)
        }
    }

    private fun handleResult(result: Result<*>) {
        // The cast throws if the result carries anything other than a ManagementModel.
        binding.compoundRecyclerView.autoRefresh(result, true) {
            adapter.submitList((it as ManagementModel).toSections())
        }
    }

    private fun handleOnboardingBalloons(balloonCompat: BaseBalloonFactory?) {
        // A null state means no balloon is shown.
        balloonCompat ?: return
        // Launched in the view's lifecycle scope, so the coroutine is cancelled during the delay
        // if the view is destroyed, and the binding is not read afterwards.
        viewLifecycleOwner.lifecycleScope.launch {
            // Bring the target card into view and give the list time to lay it out before anchoring the balloon.
            when (balloonCompat) {
                is OnboardingStateHidden -> {
                    val recyclerView = binding.compoundRecyclerView.recyclerView
                    // If no card has id 1, the coroutine ends without a balloon.
                    val adapterPosition = recyclerView.findAdapterPositionById(1)
                        ?: return@launch
                    recyclerView.smoothScrollToPosition(adapterPosition)
                    // The 150 ms pause lets the scroll start laying out the card; if its view is
                    // still missing afterwards, the balloon is skipped, not retried.
                    delay(150L)
                    val view = recyclerView.getViewAtPosition(adapterPosition) ?: return@launch
                    balloonCompat.showBelow(view)
                }
                is ClubPreferenceItem3 -> {
                    val recyclerView = binding.compoundRecyclerView.recyclerView
                    // Targets the card with id 2 and places the balloon above it.
                    val adapterPosition = recyclerView.findAdapterPositionById(2)
                        ?: return@launch
                    recyclerView.smoothScrollToPosition(adapterPosition)
                    delay(150L)
                    val view = recyclerView.getViewAtPosition(adapterPosition) ?: return@launch
                    balloonCompat.showAbove(view)
                }
                is OnboardingStateSecond -> {
                    val recyclerView = binding.compoundRecyclerView.recyclerView
                    // Targets the card with id 3 and places the balloon above it.
                    val adapterPosition = recyclerView.findAdapterPositionById(3)
                        ?: return@launch
                    recyclerView.smoothScrollToPosition(adapterPosition)
                    delay(150L)
                    val view = recyclerView.getViewAtPosition(adapterPosition) ?: return@launch
                    balloonCompat.showAbove(view)
                }
                is ClubPreferenceItem2 -> {
                    val recyclerView = binding.compoundRecyclerView.recyclerView
                    // Targets the card with id 4 and places the balloon below it.
                    val adapterPosition = recyclerView.findAdapterPositionById(4)
                        ?: return@launch
                    recyclerView.smoothScrollToPosition(adapterPosition)
                    delay(150L)
                    val view = recyclerView.getViewAtPosition(adapterPosition) ?: return@launch
                    balloonCompat.showBelow(view)
                }
            }
        }
    }
}
