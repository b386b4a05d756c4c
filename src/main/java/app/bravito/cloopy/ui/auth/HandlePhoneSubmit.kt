/*
 * Validates a typed phone number, stores it with a +98 prefix, enforces the resend cooldown, then
 * launches sendOtp.
 */
package app.bravito.cloopy.ui.auth

import kotlinx.coroutines.launch
import unnamed.ClubEffectState
import androidx.lifecycle.viewModelScope

internal fun CloopyAuthViewModel.handlePhoneSubmit(input: String) {
    if (input.isEmpty()) {
        messages.value = ClubEffectState.fromMessage("شماره تلفن خود را وارد کنید!")
        return
    }
    // Leading zeros vanish, so "09121234567" becomes 9121234567 and phone becomes "+989121234567".
    val phoneNumber = input.trim().toLongOrNull()
    if (phoneNumber == null) {
        messages.value = ClubEffectState.fromMessage("شماره تلفن معتبر وارد کنید!")
        return
    }
    phone = "+98" + phoneNumber.toString()

    val now = System.currentTimeMillis()
    val elapsed = now - lastOtpSentAt
    val remaining = resendCooldownMillis - elapsed
    // Skipped until lastOtpSentAt is set. Division truncates, so 14500 ms left shows 14 seconds.
    if (lastOtpSentAt > 0 && remaining > 0) {
        val seconds = (remaining / 1000L)
        messages.value = ClubEffectState.fromMessage("لطفا ${seconds} ثانیه بعد تلاش کنید.")
        return
    }

    viewModelScope.launch { sendOtp() }
}
