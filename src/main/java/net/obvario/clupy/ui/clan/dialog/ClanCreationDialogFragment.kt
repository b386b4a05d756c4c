/*
 * Lets the user name and create a clan, with the cost shown on the create button. It uses the same
 * ClupyClanViewModel instance that the "home" back stack entry holds. onViewReady wires the
 * button, which sends the typed name to createClan. onContentCreated observes the view model's
 * answers: toasts, the cost assets and the creation outcome. A successful creation dismisses the
 * dialog.
 */
package net.obvario.clupy.ui.clan.dialog

import android.os.Bundle
import android.text.TextUtils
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
import net.obvario.clupy.model.Assets
import net.obvario.clupy.utils.extension.getClupyText
import unnamed.ClubEffectState
import com.bravito.network.ResultState
@AndroidEntryPoint
class ClanCreationDialogFragment : Hilt_ClanCreationDialogFragment(R.layout.fragment_club_clan_creation) {

    val binding: FragmentClubClanCreationBinding by viewBinding(FragmentClubClanCreationBinding::bind, null)

    // Shared with the "home" navigation graph entry.
    private val viewModel: ClupyClanViewModel by run {
        // Lazy, so the back stack is searched only when the view model is first used, after the
        // fragment is attached to the navigation host; getBackStackEntry throws if "home" is not
        // on the back stack.
        val backStackEntry = lazy { findNavController().getBackStackEntry("home") }
        // The store and the factory both come from the "home" entry, so this dialog and everything
        // else scoped to that entry get one shared view model.
        createViewModelLazy(
            ClupyClanViewModel::class,
            { backStackEntry.value.viewModelStore },
            factoryProducer = { HiltViewModelFactory(requireActivity(), backStackEntry.value) }
        )
    }

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        // The text is read at click time, so whatever is typed, even an empty string, goes to
        // createClan.
        binding.createClanButton.setOnClickListener { viewModel.createClan(requireContext(), binding.clanNameEditText.text.toString()) }
    }

    override fun onContentCreated(holder: LifecycleOwner) {
        viewModel.toast.observe(holder) { handleTextMessage(it) }
        viewModel.assetsLiveData.observe(holder) { handleData(it) }
        viewModel.clanCreated.observe(holder) { handleCreated(it) }
    }

    override fun getHeightFraction(): Float = 0f

    /** A refused name (or any error the view model reports) as a toast. */
    private fun handleTextMessage(state: Any?) {
        // A value that is not a ClubEffectState reaches showResultToast as null rather than
        // causing a cast error.
        showResultToast(state as? ClubEffectState<*>, null)
    }

    /** The creation's outcome: a refusal shows as a toast, a made clan closes the sheet. */
    private fun handleCreated(state: Any?) {
        val result = state as? ClubEffectState<*>
        showResultToast(result, null)
        // Any status other than Success leaves the dialog open, so the name can be changed and
        // sent again.
        if (result?.status == ResultState.Success) dismiss()
    }

    /** The creation cost (from the settings' clanCreateCost) on the create button. */
    private fun handleData(cost: Any?) {
        val assets = cost as? Assets ?: return
        // TextUtils.concat keeps the spans of the styled cost text, giving "<cost label>:
        // <assets>".
        binding.createClanButton.text = TextUtils.concat(getString(R.string.clan_settings_primary_cost), ": ", assets.getClupyText(requireContext()))
    }

    companion object
}
