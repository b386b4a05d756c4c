/*
 * Delegates straight to resetOtp, with no checks of its own.
 */
package app.bravito.cloopy.ui.auth

internal fun CloopyAuthViewModel.resetOtpAction() {
    resetOtp()
}
