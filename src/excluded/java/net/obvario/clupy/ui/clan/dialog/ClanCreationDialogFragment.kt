package net.obvario.clupy.ui.clan.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.createViewModelLazy
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.navigation.fragment.findNavController
import app.bravito.cloopy.R
import dagger.hilt.android.AndroidEntryPoint
import net.obvario.clupy.ui.clan.ClupyClanViewModel
import unnamed.FragmentClubClanCreationBinding
import unnamed.viewBinding

import androidx.lifecycle.LifecycleOwner
@AndroidEntryPoint
class ClanCreationDialogFragment : FullHeightBottomSheetDialogFragment(R.layout.fragment_club_clan_creation) {

    val binding: FragmentClubClanCreationBinding by viewBinding(FragmentClubClanCreationBinding::bind, null)

    // Shared with the "home" navigation graph entry.
    private val viewModel: ClupyClanViewModel by run {
        // The back stack entry is looked up lazily because findNavController() only works once the
        // fragment is attached. The store and the factory both reuse that single lookup, so they
        // always point at the same entry.
        val backStackEntry = lazy { findNavController().getBackStackEntry("home") }
        createViewModelLazy(
            ClupyClanViewModel::class,
            { backStackEntry.value.viewModelStore },
            { HiltViewModelFactory(requireActivity(), backStackEntry.value) }
        )
    }

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        // The raw field text is passed on as typed. Nothing here trims it or rejects an empty
        // name.
        binding.createClanButton.setOnClickListener { viewModel.createClan(binding.clanNameEditText.text.toString()) }
    }

    override fun onContentCreated(holder: LifecycleOwner) {
        // Observers are tied to the binding holder rather than the fragment, so they stop with the
        // content views.
        viewModel.toast.observe(holder) { handleTextMessage(it) }
        viewModel.assetsLiveData.observe(holder) { handleData(it) }
    }

    override val heightFraction: Float
        get() = 0f

    companion object
}
