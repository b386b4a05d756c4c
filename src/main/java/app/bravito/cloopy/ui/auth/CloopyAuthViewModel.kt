package app.bravito.cloopy.ui.auth

import android.os.CountDownTimer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.bravito.cloopy.common.CloopyAuthManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.AuthState
import unnamed.ClubEffectState
import unnamed.CloopyApi
import unnamed.MutableLiveDataHolder

/**
 * The phone + SMS code sign-in: the phone the code went to, the resend countdown, the
 * messages and call states the screen shows, and whether the user is signed in. Its actions are
 * the extension functions beside it (handlePhoneSubmit, sendOtp, verifyOtp, resendOtpAction,
 * verifyOtpAction, resetOtpAction); userStore keeps the signed-in user.
 */
@HiltViewModel
class CloopyAuthViewModel @Inject constructor(
    val api: CloopyApi,
    val savedStateHandle: SavedStateHandle,
    val userStore: CloopyAuthManager,
) : ViewModel() {

    /** The phone a code is asked for, as +98 and the number; null until one was submitted. */
    var phone: String? = null

    /** When the last code was sent (0: none yet), and how long until another may be asked for. */
    var lastOtpSentAt = 0L
    var resendCooldownMillis = 0L

    /** The countdown's length the server gave; 0 means the default two minutes. */
    var resendTimeMillis = 0L
    var retryCount = 0L
    var timer: CountDownTimer? = null
    val resendRemainingMillis = MutableStateFlow(0L)

    val messages = MutableLiveDataHolder<ClubEffectState<Any>>()
    val loadingState: MutableState<ClubEffectState<*>?> = mutableStateOf(null)
    val messageState: MutableState<ClubEffectState<*>?> = mutableStateOf(null)
    val authState = MutableLiveDataHolder<AuthState>()

    /** Back from the code to the phone: the resend countdown stops. */
    fun resetOtp() {
        timer?.cancel()
        timer = null
        resendRemainingMillis.value = 0L
    }

    override fun onCleared() {
        timer?.cancel()
    }
}
