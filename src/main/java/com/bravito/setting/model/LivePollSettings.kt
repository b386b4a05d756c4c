/*
 * Holds the live poll snackbar duration in seconds, with no default.
 */
package com.bravito.setting.model

data class LivePollSettings(
    val snackbarDurationInSeconds: Int,
)
