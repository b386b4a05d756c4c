/*
 * Shows a confirmation screen for moving an academy player to the club, and runs the transfer when
 * the user confirms. onViewReady builds the Compose content from the parcelable argument, and the
 * OK button calls onButtonClicked. That method asks the repository scoped to the "academy"
 * navigation graph to transfer the player, shows the outcome and dismisses with true only on
 * success. Other screens in that graph share the same repository instance.
 */
package net.obvario.clupy.ui.academy.squad

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import com.jalvaren.obvario.utils.extension.hideSoftKeyboardOnStart
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import net.obvario.clupy.R
import net.obvario.clupy.model.AcademyPlayerModel
import net.obvario.clupy.model.Assets
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import unnamed.AppTheme
import unnamed.ClanSettingsView

@AndroidEntryPoint
class AcademyConfirmTransferringToClub : Hilt_AcademyConfirmTransferringToClub() {

	@Inject
	lateinit var analytics: ClanSettingsView

	// shared with the "academy" navigation graph
	private val viewModel : AcademySquadRepository by hiltNavGraphViewModels("academy")

	/**
	 * Read lazily on first access, so arguments must hold a value under the "academy" key before
	 * then; missing arguments or a missing value throws.
	 */
	private val playerModel by lazy { requireArguments().getParcelable<AcademyPlayerModel>("academy")!! }

	/**
	 * Wraps the summary in AppTheme, passing false, and forwards every argument unchanged.
	 */
	@Composable
	private fun TransferConfirmContent(guardian: AcademyPlayerModel, child: Assets, description: String, onAction: () -> Unit) {
		AppTheme(false) {
			PlayerSummaryContent(guardian = guardian, description = description, child = child, onAction = onAction)
		}

	}

	/**
	 * Lays out a title, a question naming the player, a line built from description and an OK
	 * button wired to onAction; a null player name becomes an empty string.
	 */
	@Composable
	private fun PlayerSummaryContent(guardian: AcademyPlayerModel, description: String, child: Assets, onAction: () -> Unit) {
		Column(
				modifier = Modifier.fillMaxSize(),
		) {
			Text(stringResource(id = 2132017413), style = MaterialTheme.typography.titleLarge)
			Text(text = stringResource(id = R.string.profile_for_sure_you_want_to_edit_text, guardian.playerModel.name.orEmpty()),
					modifier = Modifier.padding(top = 24.dp))
			Text(text = stringResource(id = R.string.select_to_move, description),
					modifier = Modifier.padding(top = 4.dp))
			Button(onClick = onAction, modifier = Modifier.padding(top = 16.dp, bottom = 16.dp).width(133.dp)) {
				Text(text = stringResource(id = R.string.general_ok))
			}
		}
	}

	override fun onViewReady(view: View, savedInstanceState: Bundle?) {
		// The soft keyboard is hidden at start only for promoted players.
		if (playerModel.isPromoted) {
			hideSoftKeyboardOnStart()
		}
		// The player's own name, or an empty string when it is null, is passed as description.
		composeView?.setContent { TransferConfirmContent(playerModel, Assets(), playerModel.playerModel.name.orEmpty(), ::onButtonClicked) }

	}

	override fun getHeightFraction(): Float = 0f

	fun onButtonClicked() {
		// Runs in the view lifecycle's scope, so a pending transfer is cancelled if the view is
		// destroyed.
		viewLifecycleOwner.lifecycleScope.launch {
			// set transfer operation
			val result = viewModel.transferToClub(playerModel.playerModel)
			showResultToast(result, null)
			// Dismisses with true only when the transfer succeeded; on failure the only effect is
			// the toast.
			if (result.isSuccess) dismissWithResult(true)
		}
	}

}
