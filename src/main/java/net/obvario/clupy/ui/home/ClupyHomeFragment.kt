/*
 * Hosts the home screen as a pager of pages from ClupyHomePagerAdapter. It shares HomeViewModel
 * and MyFollowsViewModel with the "home" back stack entry. onViewReady sets up the pager. It keeps
 * every page alive and turns off the inner list's caching. It links bottom navigation when the
 * injected config enables it, and it jumps to a page named by the "tab" argument. onSheetReady
 * attaches HomeViewModel to the given lifecycle and reacts to its refresh and intro events.
 * usesCustomTheme sends the pager back to page 0 whenever another page is showing.
 */
package net.obvario.clupy.ui.home

import android.os.Bundle
import android.view.View
import androidx.fragment.app.createViewModelLazy
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.bravito.cloopy.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import net.obvario.clupy.databinding.FragmentClupyHomeBinding
import net.obvario.clupy.ui.follow.MyFollowsViewModel
import unnamed.BaseFragmentPagerAdapter
import unnamed.BottomNavViewPagerMediator
import net.obvario.clupy.ui.clan.ClupyClanTabFragment
import net.obvario.clupy.ui.myclub.MyClubFragment
import unnamed.ClupyHomePagerAdapter
import unnamed.ClanFacilityNavigator
import net.obvario.clupy.ui.cup.ClupyCupFragment
import unnamed.HomeViewModel
import unnamed.LambdaDispatcher
import kotlin.reflect.KProperty
import net.obvario.clupy.ui.league.ClupyLeagueFragment
import unnamed.viewBinding

@AndroidEntryPoint
class ClupyHomeFragment : Hilt_ClupyHomeFragment(R.layout.fragment_clupy_home) {
    /**
     * The cleanup lambda unsets the pager adapter, so the pager stops holding the adapter built
     * from this fragment.
     */
    private val binding by viewBinding(FragmentClupyHomeBinding::bind) { it.viewpager.adapter = null }

    // Both scoped to the "home" navigation graph entry
    private val homeViewModel: HomeViewModel by run {
        val backStackEntry = lazy { findNavController().getBackStackEntry("home") }
        createViewModelLazy(HomeViewModel::class, { backStackEntry.value.viewModelStore }) {
            HiltViewModelFactory(requireActivity(), backStackEntry.value)
        }
    }
    private val followViewModel: MyFollowsViewModel by run {
        // This delegate looks up the "home" entry on its own, but it resolves to the same entry
        // and store as the one above.
        val backStackEntry = lazy { findNavController().getBackStackEntry("home") }
        createViewModelLazy(MyFollowsViewModel::class, { backStackEntry.value.viewModelStore }) {
            HiltViewModelFactory(requireActivity(), backStackEntry.value)
        }
    }

    // Provided by Hilt
    @Inject
    lateinit var uiConfig: ClanFacilityNavigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading the property forces the lazy delegate, so the view model is created during
        // onCreate; "home" must already be on the back stack then.
        followViewModel // Init
    }

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        val pagerAdapter = ClupyHomePagerAdapter(this)
        binding.viewpager.adapter = pagerAdapter
        val itemsCount = pagerAdapter.fragmentItems.size
        // With the limit equal to the page count (say 4), all 4 pages stay created, so switching
        // tabs never rebuilds a page.
        binding.viewpager.offscreenPageLimit = itemsCount
        (binding.viewpager.getChildAt(0) as RecyclerView).apply {
            layoutManager?.run {
                // Prefetch is switched off and the view cache is set to 0 on the pager's first
                // child, the RecyclerView it scrolls with.
                isItemPrefetchEnabled = false
            }
            setItemViewCacheSize(0)
        }

        if (uiConfig.isBottomNavEnabled) {
            binding.bottomNavView.visibility = View.VISIBLE
            binding.tabLayout.visibility = View.GONE
            // A null tint list leaves each icon in its own colours instead of a tinted state
            // colour.
            binding.bottomNavView.itemIconTintList = null

            BottomNavViewPagerMediator(
                binding.bottomNavView,
                binding.viewpager,
            ) { item, position ->
                item.title = ""
                item.icon = pagerAdapter.fragmentItems[position].mediatorIcon
            }.attach()
        }

        // Example: "leagues" maps to ClupyLeagueFragment; if that page sits at index 2, the pager
        // jumps to 2. An unknown name leaves the page unchanged.
        arguments?.getString("tab")?.let { tabName ->
            val tabItem = when (tabName) {
                "clupy" -> MyClubFragment::class.java
                "clans" -> ClupyClanTabFragment::class.java
                "leagues" -> ClupyLeagueFragment::class.java
                "cups" -> ClupyCupFragment::class.java
                else -> null
            } ?: return@let

            // If the adapter is not a BaseFragmentPagerAdapter, the safe cast yields null and the
            // position falls back to -1.
            val tabPosition = (binding.viewpager.adapter as? BaseFragmentPagerAdapter)
                ?.fragmentItems
                ?.indexOfFirst(tabItem::isInstance)
                ?: -1
            // Skips -1, where no page matched, and 0, which is already the default page.
            // No smooth scroll: the pager is not laid out yet, and a smooth scroll with no page laid out stops.
            if (tabPosition > 0) binding.viewpager.setCurrentItem(tabPosition, false)
        }
    }

    override fun onSheetReady(v: LifecycleOwner) {
        // Registering the view model as an observer ties it to v's lifecycle events.
        v.lifecycle.addObserver(homeViewModel)

        homeViewModel.refreshEvent.observe(v) {
            // Each refresh event sends the pager back to the first page.
            binding.viewpager.currentItem = 0
        }
        // Observed only to keep the data active
        homeViewModel.club.observe(v) { }
        // A new player's first visit pushes the intro (LambdaDispatcher kind 3).
        homeViewModel.showIntro.observe(v) { LambdaDispatcher(this, 3).invoke(it) }
    }

    override fun usesCustomTheme(): Boolean {
        // Example: on page 2 the pager moves to 0 and true is returned; on page 0 nothing changes
        // and false is returned.
        if (binding.viewpager.currentItem != 0) {
            binding.viewpager.currentItem = 0
            return true
        }
        return false
    }

    companion object {
        @JvmField
        val bindingProperties: Array<KProperty<*>> = arrayOf(ClupyHomeFragment::binding)
    }
}
