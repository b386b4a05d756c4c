/*
 * Shows a dialog where the user runs automatic training, backed by the GymViewModel shared with
 * the "gym" back stack entry, so its state outlives this dialog. onContentCreated asks the view
 * model to prepare auto-training, then feeds its `event` stream into updatePrice and its
 * `errorEvent` stream into handleAutoTrainResult. The train button calls applyAutoTrain, and that
 * result either dismisses the dialog or re-enables the button. The close button calls fetch on the
 * shared view model before dismissing.
 */
package net.obvario.clupy.ui.gym

import android.os.Bundle
import android.view.View
import androidx.fragment.app.createViewModelLazy
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import app.bravito.cloopy.R
import com.bravito.network.Result
import dagger.hilt.android.AndroidEntryPoint
import net.obvario.clupy.databinding.FragmentClupyAutoTrainingBinding
import net.obvario.clupy.model.Assets
import net.obvario.clupy.model.PlayerModel
import net.obvario.clupy.utils.extension.ClupyUiHelper
import unnamed.ClubOverviewViewHolderFactory
import unnamed.GridSpacingDecoration
import unnamed.ViewUtils2
import unnamed.bindResult
import unnamed.viewBinding

@AndroidEntryPoint
class PlayerAutoTrainDialog : Hilt_PlayerAutoTrainDialog(R.layout.fragment_clupy_auto_training) {
    override fun getHeightFraction(): Float = 0f

    private val binding by viewBinding(FragmentClupyAutoTrainingBinding::bind, null)

    // Scoped to the "gym" navigation graph entry
    private val viewModel: GymViewModel by run {
        // The lookup is lazy, so it runs on first use after the fragment is attached;
        // getBackStackEntry throws if "gym" is not on the back stack at that moment.
        val backStackEntry = lazy { findNavController().getBackStackEntry("gym") }
        createViewModelLazy(GymViewModel::class, { backStackEntry.value.viewModelStore }) {
            HiltViewModelFactory(requireActivity(), backStackEntry.value)
        }
    }

    /**
     * The adapter is a fragment field, not a view field, so the same instance is handed to each
     * new recycler view.
     */
    private val autoTrainAdapter = ClubOverviewViewHolderFactory(::onPlayerClicked, 1)

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        binding.trainButton.setOnClickListener {
            viewModel.applyAutoTrain()
        }
        binding.closeButton.setOnClickListener {
            // The view model lives on the "gym" entry, so fetch is called on an object that stays
            // alive after dismiss.
            viewModel.fetch()
            dismiss()
        }

        binding.recyclerView.apply {
            layoutManager = GridLayoutManager(context, 1)
            adapter = autoTrainAdapter
            val spacingXY = ViewUtils2.dpToPx(8)
            // One 8 dp value serves as both horizontal and vertical spacing; the cast relies on
            // the GridLayoutManager assigned just above.
            addItemDecoration(GridSpacingDecoration(spacingXY, spacingXY, layoutManager as GridLayoutManager, null))
        }
    }

    override fun onContentCreated(v: LifecycleOwner) {
        // Preparation is requested before the observers are registered; both observers are tied to
        // the owner v.
        viewModel.prepareAutoTrain()
        viewModel.event.observe(v, ::updatePrice)
        viewModel.errorEvent.observe(v, ::handleAutoTrainResult)
    }

    private fun onPlayerClicked(player: PlayerModel) {
        // Tapping a player does nothing here
    }

    private fun updatePrice(result: Result<*>) {
        binding.trainButton.bindResult(
            result,
            { binding.autoTrainPriceTextView.text = ClupyUiHelper.buildAssetsText(it as Assets, requireContext()) },
            { binding.trainButton.isEnabled = false },
        )
    }

    private fun handleAutoTrainResult(result: Result<*>) {
        binding.trainButton.bindResult(
            result,
            { dismiss() },
            { binding.trainButton.isEnabled = true },
        )
    }
}
