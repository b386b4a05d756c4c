/*
 * Shows four tabbed pages in a view pager and a loading dialog driven by a view model. onViewReady
 * fills the pager adapter, sets it on the pager, then links a hidden tab layout to the pager
 * through a mediator. onSheetReady shows or hides the dialog whenever isLoading changes.
 * usesCustomTheme returns false on page 0; on any other page it moves the pager to page 0 and
 * returns true.
 */
package net.obvario.clupy.ui.academy.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import app.bravito.cloopy.R
import com.jalvaren.obvario.model.event.SingleLiveEvent
import com.jalvaren.obvario.utils.extension.getFragmentState
import dagger.hilt.android.AndroidEntryPoint
import net.obvario.clupy.databinding.FragmentClupyAcademyHomeBinding
import unnamed.AcademyHomePagerAdapter
import unnamed.AcademyHomeTab
import unnamed.AcademyHomeTabConfigurator
import unnamed.AcademyHomeViewModel
import unnamed.AcademyTabContent
import unnamed.BaseViewModel
import unnamed.DistinctMutableLiveData
import unnamed.SavedStateBundle
import androidx.lifecycle.LifecycleOwner as ViewContext
import com.google.android.material.tabs.TabLayoutMediator
import unnamed.viewBinding

@AndroidEntryPoint
class AcademyHomeFragment : Hilt_AcademyHomeFragment(R.layout.fragment_clupy_academy_home) {

    private val binding by viewBinding(FragmentClupyAcademyHomeBinding::bind)
    private val deepLinkViewModel: DeepLinkViewModel by viewModels()
    private val homeViewModel: AcademyHomeViewModel by viewModels()

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {

        val adapter = AcademyHomePagerAdapter(this, getFragmentState(this))
        val fragmentPages = listOf(
            AcademyHomeTab(R.drawable.ic_club_academy, AcademyTabContent(2), getString(R.string.clupy_academy_feed)),
            AcademyHomeTab(R.drawable.ic_club_academy_train, AcademyTabContent(3), getString(R.string.clupy_academy_train)),
            AcademyHomeTab(R.drawable.ic_club_academy_scout, AcademyTabContent(4), getString(R.string.scouting)),
            AcademyHomeTab(R.drawable.ic_club_academy_squad, AcademyTabContent(5), getString(R.string.clupy_academy_details)),
        )
        // List order is page order, so the feed tab becomes page 0, which is the page
        // usesCustomTheme returns to.
        adapter.fragmentItems.addAll(fragmentPages)
        binding.viewpager.adapter = adapter

        // The tab layout is hidden but still attached below, so the mediator builds tabs that the
        // user never sees.
        binding.tabLayout.visibility = View.GONE
        val mediator = TabLayoutMediator(
            binding.tabLayout, binding.viewpager,
            AcademyHomeTabConfigurator(0, adapter, this)
        )
        // This must come after the adapter is set on the pager, because the mediator reads that
        // adapter when attaching.
        mediator.attach()
    }

    override fun onSheetReady(uiContext: ViewContext) = with(deepLinkViewModel) {
        // isLoading starts as false, so the first value observed hides the dialog.
        isLoading.observe(uiContext) {
            if (it) showLoadingDialog("") else hideLoadingDialog()
        }
    }

    // Goes back to the first page instead of leaving while another page is shown.
    override fun usesCustomTheme(): Boolean = when (binding.viewpager.currentItem) {
        0 -> {
            false
        }
        else -> {
            // A second call then finds page 0 and returns false.
            binding.viewpager.currentItem = 0
            true
        }
    }

    class DeepLinkViewModel(val savedState: SavedStateBundle) : BaseViewModel() {
        val isLoading: DistinctMutableLiveData<Boolean> = DistinctMutableLiveData(false)
        val navigationEvent: SingleLiveEvent<Any> = SingleLiveEvent()

        init {
            savedState
                .getLiveData<Intent?>(NavController.KEY_DEEP_LINK_INTENT).observeForever {
                }
        }
    }
}
