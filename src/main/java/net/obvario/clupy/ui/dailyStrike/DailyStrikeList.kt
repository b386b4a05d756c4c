// The daily strike screen's list (ClupyDailyStrikeFragment): the streak's days with their prizes and a claim button.
package net.obvario.clupy.ui.dailyStrike

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.bravito.cloopy.R
import unnamed.DailyStrike
import unnamed.DailyStrikesState
import unnamed.ErrorState
import unnamed.LoadingState
import unnamed.SuccessState

/**
 * The days in order; a claimable day has its claim button. When the state names a day to scroll
 * to, [onScrollTo] gets that day's offset once it is laid out.
 */
@Composable
internal fun DailyStrikeList(
    viewModel: ClupyDailyStrikeViewModel,
    scrollState: ScrollState,
    onClaimItem: (DailyStrike) -> Unit,
    onScrollTo: (Int) -> Unit,
) {
    // The branch follows the state's current value. A state of any other type draws nothing.
    when (val state = viewModel.uiState.value) {
        is LoadingState -> CircularProgressIndicator(Modifier.padding(24.dp))
        is ErrorState -> Text(state.error ?: stringResource(R.string.clupy_all_error_unknown), Modifier.padding(24.dp))
        is SuccessState<*> -> {
            // If a success carries data other than DailyStrikesState, the composable returns early
            // and no list is drawn.
            val strikes = (state.data as? DailyStrikesState) ?: return
            Column(Modifier.fillMaxWidth().verticalScroll(scrollState)) {
                // The day's index is what gets compared with autoScrollTo. For example,
                // autoScrollTo 3 marks the fourth day.
                strikes.strikes.forEachIndexed { index, strike ->
                    var modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)
                    if (index == strikes.autoScrollTo) {
                        // This remembered one-element array is a flag that survives recomposition
                        // and changes without triggering one. It limits onScrollTo to the first
                        // layout, because onGloballyPositioned runs again on every later layout
                        // and scroll.
                        val scrolled = remember { booleanArrayOf(false) }
                        modifier = modifier.onGloballyPositioned {
                            if (!scrolled[0]) {
                                scrolled[0] = true
                                // The offset is the row's y inside the scrolling Column. For
                                // example, a row laid out 480 px below the Column's top gives 480.
                                onScrollTo(it.positionInParent().y.toInt())
                            }
                        }
                    }
                    Row(modifier) {
                        // The weight gives the text column all the width the button leaves free,
                        // which pushes the button to the row's end.
                        Column(Modifier.weight(1f)) {
                            Text(strike.title)
                            Text(strike.prizeText)
                        }
                        // Only claimable days get a button. The other days show just their title
                        // and prize text.
                        if (strike.isClaimable) {
                            Button(onClick = { onClaimItem(strike) }) { Text(stringResource(R.string.daily_strike_claim)) }
                        }
                    }
                }
            }
        }
        else -> Unit
    }
}
