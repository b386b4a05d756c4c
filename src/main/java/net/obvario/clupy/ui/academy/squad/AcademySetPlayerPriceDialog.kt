/*
 * Lets the user set a price for an academy player, or cancel setting one, through the repository
 * shared across the "academy" navigation graph. onViewReady hides the keyboard and renders
 * SetPlayerPriceContent with onSetPrice and onCancel as its callbacks. Each callback shows the
 * result as a toast and dismisses only on success: with the chosen Assets after a price is set, or
 * with Unit after a cancel.
 */
package net.obvario.clupy.ui.academy.squad

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import com.jalvaren.obvario.utils.extension.hideSoftKeyboardOnStart
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import net.obvario.clupy.model.PlayerModel
import net.obvario.clupy.model.Assets
import unnamed.AppTheme

@AndroidEntryPoint
class AcademySetPlayerPriceDialog : Hilt_AcademySetPlayerPriceDialog() {

	// shared with the "academy" navigation graph
	private val viewModel: AcademySquadRepository by hiltNavGraphViewModels("academy")

	/**
	 * Read lazily from the "academy" argument key; missing arguments or a null value throws on
	 * first access.
	 */
	private val playerModel: PlayerModel by lazy { requireArguments().getParcelable<PlayerModel>("academy")!! }

	@Composable
	private fun PriceDialogContent(guardian: PlayerModel, onAction: (Assets) -> Unit, onCancel: () -> Unit) {
		AppTheme(false) {
			SetPlayerPriceContent(guardian, onAction, onCancel)
		}
	}

	override fun onViewReady(view: View, savedInstanceState: Bundle?) {
		hideSoftKeyboardOnStart()
		composeView?.setContent {
			PriceDialogContent(playerModel, ::onSetPrice, ::onCancel)
		}
	}

	private fun onSetPrice(assets: Assets) {
		// Runs in the view lifecycle's scope, so the request is cancelled if the view is destroyed
		// first.
		viewLifecycleOwner.lifecycleScope.launch {
			// set the new price
			val result = viewModel.setPriceForAcademyPlayer(playerModel, assets)
			showResultToast(result, null)
			if (result.isSuccess) dismissWithResult(assets)
		}
	}

	private fun onCancel() {
		viewLifecycleOwner.lifecycleScope.launch {
			// cancel setting price
			val result = viewModel.cancelSettingPrice(playerModel)
			showResultToast(result, null)
			// The dialog result here is Unit, while onSetPrice returns the Assets, so the two
			// outcomes come back with different result types.
			if (result.isSuccess) dismissWithResult(Unit)
		}
	}

	override fun getHeightFraction(): Float = 0f

}
