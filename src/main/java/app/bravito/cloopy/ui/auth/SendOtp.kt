/*
 * Sends an OTP to the stored phone, if one is set, after resetting the retry count.
 */
package app.bravito.cloopy.ui.auth

import com.bravito.network.util.runWithState

suspend fun CloopyAuthViewModel.sendOtp() {
    phone.let {
        if (it == null) return@let
        retryCount = 0L
        runWithState(loadingState, { sendOtpRequest(it) })
    }
}
