/*
 * Hosts the daily strike list as a Compose dialog fragment: each resume refetches strikes, claims
 * tapped in the list run as coroutines whose result is shown as a toast, and scroll requests
 * become animated scrolls.
 */
package net.obvario.clupy.ui.dailyStrike

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import net.obvario.clupy.baseClasses.ClupyComposeBaseDialogFragment
import unnamed.DailyStrikeItem
import unnamed.Hook
import androidx.navigation.NavController

class ClupyDailyStrikeFragment : ClupyComposeBaseDialogFragment() {
    private val viewModel: ClupyDailyStrikeViewModel by viewModels()

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to the dialog reloads the strikes.
        viewModel.fetchStrikes()
    }

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        composeView?.setContent {
            Content(viewModel = viewModel, onClaimItem = ::onClaimItem)
        }
    }

    private fun onClaimItem(item: DailyStrikeItem) {
        // Scoped to the view lifecycle, so a pending claim is cancelled when the view is
        // destroyed; claimItem suspends until it yields the Hook.
        viewLifecycleOwner.lifecycleScope.launch {
            handleResult(viewModel.claimItem(item))
        }
    }

    override fun getHeightFraction(): Float = 0.8F

    /** Shows the claim's result as a toast (its message, when it has one). */
    private fun handleResult(hook: Hook) = showToast(hook)

    companion object {
        /** Opens the streak screen (route "train/strikes"). */
        fun open(navController: NavController) {
            navController.navigate("train/strikes")
        }

        // Suspends until the handler delivers a NavigateTo event; yields true for any Boolean
        // payload, even false, and false otherwise.
        internal suspend inline fun awaitNavigatingClupyDailyStrikeFragment(viewModel: ClupyDailyStrikeViewModel) =
            when (viewModel.handler.awaitEvent<ClupyDailyStrikeUiEvent.NavigateToClupyDailyStrikeFragment>().payload) {
                is Boolean -> true
                else -> false
            }
    }
}

@Composable
private fun Content(viewModel: ClupyDailyStrikeViewModel, onClaimItem: (DailyStrikeItem) -> Unit) {
    val scrollState = rememberScrollState()
    val coroutineScope = rememberCoroutineScope()
    DailyStrikeList(
        viewModel = viewModel,
        scrollState = scrollState,
        onClaimItem = onClaimItem,
        onScrollTo = { offset ->
            // Animate from the current scroll position to the requested offset.
            coroutineScope.launch {
                // animateScrollBy is relative, so the delta is used: at 300 with offset 100 it
                // scrolls by -200.
                scrollState.animateScrollBy((offset - scrollState.value).toFloat())
            }
        },
    )
}
