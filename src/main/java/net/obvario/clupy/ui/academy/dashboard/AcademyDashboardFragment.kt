/*
 * Renders the academy dashboard in Compose from a view model shared across the "academy"
 * navigation graph, and reports failed results as toasts. onStart requests a fresh load each time
 * the fragment starts, and onSheetReady routes that view model's display and events streams to
 * updateUI and onEvent for the given lifecycle owner.
 */
package net.obvario.clupy.ui.academy.dashboard

import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.LifecycleOwner
import dagger.hilt.android.AndroidEntryPoint
import net.obvario.clupy.ui.academy.home.AcademyHomeFragment
import unnamed.AcademyHubViewModel
import androidx.compose.material.MaterialTheme
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.findNavController
import com.bravito.network.ResultState
import net.obvario.clupy.model.AcademyOverviewModel
import net.obvario.clupy.ui.academy.dashboard.components.AcademyDashboardScreen
import unnamed.ClubEffectState

@AndroidEntryPoint
class AcademyDashboardFragment : AcademyTabNavigationItem.Page() {

    /**
     * Scoped to the "academy" nav graph, so other destinations in that graph get this same
     * instance and its data.
     */
    private val dashboardViewModel by hiltNavGraphViewModels<AcademyViewModel>("academy")
    private val homeViewModel by viewModels<AcademyHomeFragment.DeepLinkViewModel>(
        ownerProducer = { requireParentFragment() }
    )
    private val academyViewModel by viewModels<AcademyHubViewModel>(
        ownerProducer = { requireParentFragment() }
    )

    override fun onStart() {
        super.onStart()
        // Runs on every start, so coming back from the inbox or upgrade screens reloads the
        // overview.
        dashboardViewModel.fetchMyAcademy()
    }

    override fun onSheetReady(v: LifecycleOwner) {
        dashboardViewModel.display.observe(v) { updateUI(it) }
        dashboardViewModel.events.observe(v) { onEvent(it) }
    }

    /** Shows the overview the display holds; a failed load shows its error, a load in progress keeps the last one. */
    private fun updateUI(display: Any?) {
        // Values that are not a ClubEffectState are ignored, leaving the screen unchanged.
        val state = display as? ClubEffectState<*> ?: return
        // An error still falls through, so any data it carries is rendered under the toast.
        if (state.status == ResultState.Error) showResultToast(state, null)
        val overview = state.data as? AcademyOverviewModel ?: return
        (view as? ComposeView)?.setContent {
            MaterialTheme {
                AcademyDashboardScreen(
                    overview,
                    onInbox = { findNavController().navigate("academy/inbox") },
                    onActivate = { findNavController().navigate("academy/upgrade") },
                )
            }
        }
    }

    /** An activation's outcome: its error (the price or a requirement refused); a success refreshes the display. */
    private fun onEvent(event: Any?) {
        showResultToast(event as? ClubEffectState<*>, null)
    }
}
