/*
 * Calls the send-OTP endpoint and returns its ApiResult. Only on success does it replace any
 * running resend countdown with a new one started from this view model.
 */
package app.bravito.cloopy.ui.auth

import com.bravito.network.response.BaseResponse
import unnamed.safeApiCall
import unnamed.ApiResult
import unnamed.ApiSuccess
import unnamed.ResendCountDownTimer

suspend fun CloopyAuthViewModel.sendOtpRequest(phone: String): ApiResult<*> {
    val result = safeApiCall(call = { api.sendOtp(phone) })
    when (result) {
        is ApiSuccess -> {
            val resultData = result.value as BaseResponse
            // Cancels the previous countdown before the field is overwritten, so the old timer
            // does not keep running unreferenced.
            timer.let { it?.cancel() }
            // Restart the resend countdown, two minutes unless the server gave another time
            timer = ResendCountDownTimer(
                this,
                if (resendTimeMillis == 0L) 120000L else resendTimeMillis,
                0
            ).start()
        }
        else -> {}
    }
    return result
}
