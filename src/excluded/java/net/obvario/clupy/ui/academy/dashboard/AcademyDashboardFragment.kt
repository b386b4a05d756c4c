package net.obvario.clupy.ui.academy.dashboard

import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.LifecycleOwner
import dagger.hilt.android.AndroidEntryPoint
import net.obvario.clupy.ui.academy.home.AcademyHomeFragment
import unnamed.AcademyHubViewModel

@AndroidEntryPoint
class AcademyDashboardFragment : AcademyTabNavigationItem.Page() {

    private val dashboardViewModel by hiltNavGraphViewModels<AcademyViewModel>("academy")
    /**
     * Owned by the parent fragment, so it shares this instance with the parent and its other
     * children; it throws if this fragment isn't nested.
     */
    private val homeViewModel by viewModels<AcademyHomeFragment.DeepLinkViewModel>(
        ownerProducer = { requireParentFragment() }
    )
    private val academyViewModel by viewModels<AcademyHubViewModel>(
        ownerProducer = { requireParentFragment() }
    )

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning to the screen refetches.
        dashboardViewModel.fetchMyAcademy()
    }

    override fun onSheetReady(v: LifecycleOwner) {
        dashboardViewModel.display.observe(v) { updateUI(it) }
        dashboardViewModel.events.observe(v) { onEvent(it) }
    }
}
