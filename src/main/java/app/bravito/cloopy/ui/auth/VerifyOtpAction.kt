/*
 * Runs verifyOtp on the untouched otp in viewModelScope, cancelled on clear.
 */
package app.bravito.cloopy.ui.auth

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal fun CloopyAuthViewModel.verifyOtpAction(otp: String) {
    viewModelScope.launch { verifyOtp(otp) }
}
