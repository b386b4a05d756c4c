/*
 * Sets up a tabbed transfer screen whose pages come from ClanTabPagerAdapter and whose tab labels
 * come through TabLayoutMediator, then shows a balloon from an injected factory.
 */
package net.obvario.clupy.ui.transfer

import android.os.Bundle
import android.view.View
import app.bravito.cloopy.R
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import net.obvario.clupy.databinding.FragmentClupyTransferBinding
import unnamed.BaseBalloonFactory
import unnamed.ClanTabPagerAdapter
import unnamed.viewBinding

@AndroidEntryPoint
class TransferFragment : Hilt_TransferFragment(R.layout.fragment_clupy_transfer) {

    /**
     * Hilt sets this field when the fragment attaches, before its view exists.
     */
    @Inject
    lateinit var transferBalloonFactory: BaseBalloonFactory

    private val binding: FragmentClupyTransferBinding by viewBinding(
        FragmentClupyTransferBinding::bind)

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            val pagerAdapter = ClanTabPagerAdapter(this@TransferFragment)
            viewpager.apply {
                adapter = pagerAdapter
                // With swiping off, pages change only when a tab is selected, which the mediator
                // forwards to the pager.
                isUserInputEnabled = false
                // Keeps up to two pages on each side of the current one alive.
                offscreenPageLimit = 2
            }
            TabLayoutMediator(tabLayout, viewpager) { tab, position ->
                tab.text = pagerAdapter.fragmentItem(position).tabTitle
            }.attach()
            transferBalloonFactory.show()
        }
    }
}
