package unnamed

import android.os.CountDownTimer
import app.bravito.cloopy.ui.auth.CloopyAuthViewModel

/**
 * The countdown after an SMS code was sent, during which no new code is asked for: it notes when
 * the code was sent and for how long, and counts the time left down each second on the view model.
 * kind tells the merged timers apart (0: the resend countdown).
 */
class ResendCountDownTimer(
    private val viewModel: CloopyAuthViewModel,
    millisInFuture: Long,
    @Suppress("unused") private val kind: Int,
) : CountDownTimer(millisInFuture, 1000L) {

    init {
        viewModel.lastOtpSentAt = System.currentTimeMillis()
        viewModel.resendCooldownMillis = millisInFuture
        viewModel.resendRemainingMillis.value = millisInFuture
    }

    override fun onTick(millisUntilFinished: Long) {
        viewModel.resendRemainingMillis.value = millisUntilFinished
    }

    override fun onFinish() {
        viewModel.resendRemainingMillis.value = 0L
    }
}
