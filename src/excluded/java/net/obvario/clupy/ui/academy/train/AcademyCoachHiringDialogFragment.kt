package net.obvario.clupy.ui.academy.train

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.livedata.observeAsState
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navGraphViewModels
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import net.obvario.clupy.baseClasses.ClupyComposeBaseDialogFragment
import net.obvario.clupy.model.AcademyCoachModel
import unnamed.AppTheme
import unnamed.Resource

@AndroidEntryPoint
class AcademyCoachHiringDialogFragment : ClupyComposeBaseDialogFragment() {

    /**
     * Scoped to the "academy" nav graph, so other academy dialogs share this ViewModel and its
     * coach list.
     */
    private val viewModel: AcademyTrainViewModel by navGraphViewModels("academy") { defaultViewModelProviderFactory }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the coach list is reloaded whenever the dialog comes back into
        // view.
        viewModel.fetchCoaches()
    }

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        composeView!!.setContent {
            AppTheme.ApplyThemeContent {
                ScreenContent(
                    coaches = viewModel.coaches.asLiveData().observeAsState().value
                        ?: Resource.Loading(),
                    ::onHireClick,
                )
            }
        }
    }

    private fun onHireClick(coach: AcademyCoachModel) {
        viewLifecycleOwner.lifecycleScope.launch {
            // Runs in the view's lifecycle scope, so it is cancelled if the view is destroyed
            // first.
            val result = viewModel.hireCoach(coach)
            showResultToast(result, null)

            if (result.isSuccess()) {
                // This may resume after state is saved, where a plain dismiss would throw.
                dismissAllowingStateLoss()
            }
        }
    }
}
