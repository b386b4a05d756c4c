/*
 * Sends the phone and OTP to the verify endpoint and returns the unwrapped result. On a success
 * with data, it saves the token as the user and marks the state Authorized.
 */
package app.bravito.cloopy.ui.auth

import app.bravito.cloopy.network.model.CloopyUser
import app.bravito.cloopy.network.response.CloopyAuthDto

import com.bravito.network.util.safeApiCall
import com.bravito.network.util.unwrapData
import unnamed.ApiSuccess
import unnamed.AuthState

suspend fun CloopyAuthViewModel.verifyOtpRequest(phone: String, otp: String) =
    unwrapData(safeApiCall { api.verifyOtp(phone, otp) }).let { result ->
        when (result) {
            is ApiSuccess -> {
                (result.value as CloopyAuthDto?)?.let {
                    // Uses the view model's phone property, not the parameter. A null DTO skips
                    // the save, so authState stays unchanged even after a success.
                    val auth = CloopyUser(it.token, this.phone)
                    userStore.save(auth)
                    authState.value = AuthState.Authorized
                }
            }

            else -> Unit
        }
        result
    }
