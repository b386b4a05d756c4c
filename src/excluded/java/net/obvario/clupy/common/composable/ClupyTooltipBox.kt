/*
 * Stores the given balloon into a shared state holder from inside composition.
 */
package net.obvario.clupy.common.composable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import unnamed.MutableValue

@Composable
private fun setBalloonState(
    balloon: com.skydoves.balloon.compose.a,
    state: MutableValue<com.skydoves.balloon.compose.a>
) {
    // Keying on balloon repeats the write only when it changes, not on every recomposition.
    LaunchedEffect(balloon) {
        state.setValue(balloon)
    }
}
