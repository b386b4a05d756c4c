/*
 * Lets the user hire an academy coach from a dialog. It shares the academy graph's
 * AcademyTrainViewModel and asks it for coaches whenever content is created. The Compose screen
 * shows coachesState and a hire callback. A hire runs in the view lifecycle scope and shows a
 * toast for the result; the dialog closes only when the hire succeeds.
 */
package net.obvario.clupy.ui.academy.train

import android.os.Bundle
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navGraphViewModels
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import net.obvario.clupy.model.AcademyCoachModel
import unnamed.AppTheme
import com.bravito.network.util.toResource

@AndroidEntryPoint
class AcademyCoachHiringDialogFragment : Hilt_AcademyCoachHiringDialogFragment() {

    private val viewModel: AcademyTrainViewModel by navGraphViewModels("academy") { defaultViewModelProviderFactory }

    override fun onContentCreated(binding: LifecycleOwner) {
        // Runs each time the dialog's content is made, so the coach list is reloaded whenever the
        // dialog is shown.
        viewModel.fetchCoaches()
    }

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        composeView!!.setContent {
            AppTheme(false) {
                ScreenContent(
                    coaches = viewModel.coachesState.value,
                    ::onHireClick,
                )
            }
        }
    }

    private fun onHireClick(coach: AcademyCoachModel) {
        viewLifecycleOwner.lifecycleScope.launch {
            val result = viewModel.hireCoach(coach).toResource()
            showResultToast(result, null)

            if (result.isSuccess()) {
                // The coroutine can resume after state is saved, and a plain dismiss could fail
                // then.
                dismissAllowingStateLoss()
            }
        }
    }
}
