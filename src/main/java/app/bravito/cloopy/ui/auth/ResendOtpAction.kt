/*
 * Launches sendOtp in viewModelScope, skipping handlePhoneSubmit's input and cooldown checks.
 */
package app.bravito.cloopy.ui.auth

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal fun CloopyAuthViewModel.resendOtpAction() {
    viewModelScope.launch { sendOtp() }
}
