package com.jalvaren.obvario.ui.components

import unnamed.ResultUiState

private suspend fun resultMessageEffect(
    resultState: ResultUiState,
    message: String,
) {
    // Intentionally empty: the captured state and message are not used.
}
