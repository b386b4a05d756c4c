/*
 * Checks the phone and OTP before verifying. A null or empty phone returns silently, while an
 * empty or non-numeric OTP sets a message instead.
 */
package app.bravito.cloopy.ui.auth

import com.bravito.network.util.runWithState
import unnamed.asEvent

suspend fun CloopyAuthViewModel.verifyOtp(otp: String) {
    val phone = phone ?: return
    if (phone.isEmpty()) return
    when {
        otp.isEmpty() -> {
            messageState.value = "رمز یکبار مصرف را وارد کنید!".asEvent
            return
        }

        // Text that does not parse as a Long, such as "12a4", stops here.
        otp.toLongOrNull() == null -> {
            messageState.value = "رمز یکبار مصرف را درست وارد نمایید!".asEvent
            return
        }
    }
    runWithState(messageState, { verifyOtpRequest(phone, otp) })
}
