/*
 * Builds a three-tab pager of top lists with a header. Each tab entry pairs a title with a lambda
 * that creates its page fragment. TabLayoutMediator labels the tabs from those same entries.
 * Finally a header model with text and an icon is bound to the included header view.
 */
package net.obvario.clupy.ui.tops

import android.os.Bundle
import android.view.View
import app.bravito.cloopy.R
import com.google.android.material.tabs.TabLayoutMediator
import com.jalvaren.obvario.utils.extension.fragmentState
import dagger.hilt.android.AndroidEntryPoint
import net.obvario.clupy.databinding.FragmentClupyTopsBinding
import unnamed.HeaderModel
import unnamed.ImageModel
import unnamed.TopsPagerAdapter
import unnamed.TopsTab
import unnamed.createIcon
import unnamed.viewBinding
import unnamed.setItem

@AndroidEntryPoint
class ClupyTopsFragment : Hilt_ClupyTopsFragment(R.layout.fragment_clupy_tops) {
    /**
     * The block given to viewBinding receives the binding and detaches the pager's adapter by
     * setting it to null.
     */
    private val binding: FragmentClupyTopsBinding by viewBinding(FragmentClupyTopsBinding::bind) {
        it.viewPager.adapter = null
    }

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            // init fragment view pager
            val adapter = TopsPagerAdapter(requireContext(), fragmentState)
            // Insertion order fixes tab order, because the mediator below looks up titles by
            // position in fragmentItems, so the first entry becomes tab 0.
            adapter.apply {
                fragmentItems.add(TopsTab(getString(R.string.title_players)) { ClupyTopScoreClubsFragment() })
                fragmentItems.add(TopsTab(getString(R.string.title_heroes)) { ClupyTopFollowersFragment() })
                fragmentItems.add(TopsTab(getString(R.string.title_defenders)) { ClupyTopLeaguesFragment() })
            }
            // The adapter must be set before attach(), since TabLayoutMediator throws when the
            // ViewPager2 has no adapter.
            viewPager.adapter = adapter

            // sync view pager with tab layout
            TabLayoutMediator(
                tabLayout,
                viewPager
            ) { tab, position -> tab.text = adapter.fragmentItems[position].tabTitle }.attach()

            includeWallHeader.setItem(
                HeaderModel(
                    getString(R.string.messageBlockTopsWall),
                    ImageModel.createIcon(R.drawable.ic_club_wall)
                )
            )
        }
    }
}
