/*
 * Shows the club inbox as tabs over a ViewPager inside a dialog. onViewReady wires the adapter, a
 * TabLayoutMediator that is not yet attached, and selection listeners, then asks the view model
 * for tabs. Each successful tabs result reaches handleTab, which refills the adapter, attaches the
 * mediator once and moves the pager to the tab matching currentIndex. Selecting a tab stores its
 * index in the view model and fetches that tab's items.
 */
package net.obvario.clupy.ui.inboxN.ui.inbox

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.bravito.cloopy.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.bravito.network.Result
import dagger.hilt.android.AndroidEntryPoint
import net.obvario.clupy.databinding.FragmentClubDialogInboxBinding
import net.obvario.clupy.ui.inboxN.viewmodel.ClubInboxViewModel2
import unnamed.ClubInboxAdapter
import unnamed.ClubInboxTabsState
import unnamed.ResultStatus
import unnamed.viewBinding

import androidx.lifecycle.LifecycleOwner
@AndroidEntryPoint
class ClubInboxDialogFragment : Hilt_ClubInboxDialogFragment(R.layout.fragment_club_dialog_inbox) {

    override fun getHeightFraction() = 0.85f
    private val binding by viewBinding(FragmentClubDialogInboxBinding::bind)
    private val viewModel by viewModels<ClubInboxViewModel2>()
    /**
     * The first lambda forwards a tab index to setTabIndex. The second converts the id with
     * toString before passing it and the seen flag to updateClubInboxSeen.
     */
    private val adapter by lazy {
        ClubInboxAdapter({ viewModel.setTabIndex(it) }) { id, seen ->
            viewModel.updateClubInboxSeen(id.toString(), seen)
        }
    }
    /**
     * Kept past onViewReady so that handleTab can attach it and onDestroyView can detach it. It is
     * null while no view exists.
     */
    private var tabMediator: TabLayoutMediator? = null

    override fun onDestroyView() {
        // Detaching before super unlinks the old TabLayout and ViewPager. Clearing the field lets
        // the next view build a fresh mediator.
        tabMediator?.detach()
        tabMediator = null
        super.onDestroyView()
    }

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        binding.viewPager.adapter = adapter

        val tabLayout = binding.tabLayout
        val viewPager = binding.viewPager
        // These read adapter.items at call time, so rebuilt tabs use the list as it stands after
        // notifyDataSetChanged.
        val tabTitle: (Int) -> CharSequence = { position -> adapter.items[position].title }
        val tabUnseenCount: (Int) -> Int = { position -> adapter.items[position].unseenCount }
        tabLayout.setSelectedTabIndicator(null)
        tabLayout.setTabRippleColor(null)
        // Not attached here; the first successful tabs result attaches it
        val mediator = TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            tab.text = tabTitle(position)
            val unseenCount = tabUnseenCount(position)
            // A count of 3 shows a badge with 3. A count of 0 removes any earlier badge, so a
            // stale number never lingers.
            if (unseenCount > 0) tab.orCreateBadge.number = unseenCount else tab.removeBadge()
        }
        val tabStateListener = object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The activated state follows the selection, replacing the indicator and ripple
                // cleared above.
                tab.view.isActivated = true
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                tab.view.isActivated = false
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        }
        tabLayout.addOnTabSelectedListener(tabStateListener)
        tabLayout.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}

            override fun onViewDetachedFromWindow(v: View) {
                tabLayout.removeOnTabSelectedListener(tabStateListener)
            }
        })
        tabMediator = mediator

        // Every selection, including ones caused by attach or select in handleTab, sets the view
        // model's index and refetches items.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                viewModel.setTabIndex(tab.position)
                viewModel.fetchInboxItems()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        // The tab bar stays empty until this request first succeeds.
        viewModel.fetchInboxTabs()
    }

    override fun onContentCreated(binding: LifecycleOwner) {
        viewModel.tabs.observe(binding, ::handleTab)
    }

    private fun handleTab(result: Result<ClubInboxTabsState>) {
        when (result.status) {
            ResultStatus.SUCCESS -> {
                val tabs = result.data.tabs
                val currentIndex = result.data.currentIndex
                adapter.items.clear()
                adapter.items.addAll(tabs)
                adapter.notifyDataSetChanged()

                // This is false only before the first attach, so later results just refresh the
                // adapter.
                if (tabMediator?.isAttached == false) {
                    tabMediator?.attach()
                    binding.tabLayout.getTabAt(binding.tabLayout.selectedTabPosition)
                        ?.select()
                }
                // currentIndex is matched against each tab's type, not its position. For types [A,
                // B, C] with currentIndex B, the index is 1. With no match, -1 falls back to 0.
                val index = tabs.let {
                    it.indexOfFirst { it.type == currentIndex }.takeIf { it >= 0 } ?: 0
                }
                // Passing false jumps straight to the page without a scroll animation.
                binding.viewPager.setCurrentItem(index, false)
            }

            else -> {}
        }
    }
}
