package net.obvario.clupy.ui.clan

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.findNavController
import app.bravito.cloopy.R
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import net.obvario.clupy.databinding.FragmentClubClanTabBinding
import net.obvario.clupy.ui.clan.model.ClanNavigation
import unnamed.ClanTabPagerAdapter
import unnamed.ClubEffectState
import unnamed.viewBinding

@AndroidEntryPoint
class ClupyClanTabFragment :
    Hilt_ClupyClanTabFragment(R.layout.fragment_club_clan_tab) {

    val binding by viewBinding(FragmentClubClanTabBinding::bind) {}

    // Scoped to the "home" owner so the view model is shared with it
    private val viewModel: ClupyClanViewModel by viewModels(ownerProducer = {
        findNavController().getBackStackEntry("home")
    }, factoryProducer = { HiltViewModelFactory(requireActivity(), findNavController().getBackStackEntry("home")) })

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        val adapter = ClanTabPagerAdapter(this)
        binding.viewPager.adapter = adapter
        // The adapter must be set before attach(), which throws without one; each tab takes the
        // adapter's title for its position.
        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager,
        ) { tab, position ->
            tab.setText(adapter.tabTitle(position))
        }.attach()
    }

    override fun onSheetReady(owner: LifecycleOwner) {
        // Every value emitted by donate, whatever it holds, sends SuccessVerify; observing with
        // owner stops this once that lifecycle ends.
        viewModel.donate.observe(owner) {
            // The donation's refusal (the club can't pay) shows its message; the event reaches
            // this first observer alone.
            showResultToast(it as? ClubEffectState<*>, null)
            viewModel.action(ClanAction.Zarinpal.SuccessVerify)
        }
        // The my-clan page asks for the clan search (page 1), its own clan (page 0) or founding one.
        viewModel.navigation.observe(owner) {
            when (it as ClanNavigation?) {
                ClanNavigation.Search -> binding.viewPager.currentItem = 1
                ClanNavigation.MyClan -> binding.viewPager.currentItem = 0
                ClanNavigation.Creation -> findNavController().navigate("clan_creation")
                null -> Unit
            }
        }
    }
}
