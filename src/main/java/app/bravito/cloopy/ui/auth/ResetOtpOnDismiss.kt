/*
 * Calls resetOtp exactly as resetOtpAction does; only the name differs.
 */
package app.bravito.cloopy.ui.auth

internal fun CloopyAuthViewModel.resetOtpOnDismiss() {
    resetOtp()
}
