/*
 * Android CountDownTimer that ticks once a second and sends each tick and the finish to one
 * target, whose type is chosen by mode. Mode 0 writes the remaining milliseconds into a
 * CountdownState and publishes a RemainingTime through its mutable state. Mode 1 splits the
 * remaining time into days, hours, minutes and seconds for a MultiActionFunction. Mode 2 tells a
 * TimerCallback only about the finish. Any other mode redraws the countdown text of a
 * SpecialOfferDialogFragment, or runs its expiry handling at the finish.
 */
package unnamed;

import android.os.CountDownTimer;

import app.bravito.cloopy.R;
import net.obvario.clupy.ui.specialOffer.SpecialOfferDialogFragment;

public final class CountdownTimer extends CountDownTimer {
    public final int mode;
    public final Object target;

    public CountdownTimer(long millis, MultiActionFunction onTick) {
        // This constructor takes the duration in seconds and converts it, so 90 becomes 90000 ms,
        // counted down in 1000 ms steps.
        super(millis * 1000L, 1000L);
        this.mode = 1;
        target = onTick;
        // Only this constructor starts the countdown; timers built with the other two stay idle
        // until start() is called.
        start();
    }

    private final void ignoreTick(long millis) {}

    @Override
    public final void onFinish() {
        switch (mode) {
            case 0:
                CountdownState state = (CountdownState) target;
                state.remainingMillis = 0L;
                RangeLabelSource mutableState = state.remainingState;
                RemainingTime remaining = new RemainingTime(0L);
                ((MutableValueState) mutableState).setValue(remaining);
                break;
            case 1:
                ((MultiActionFunction) target).invoke(new long[]{0L, 0L, 0L, 0L});
                break;
            case 2:
                ((TimerCallback) target).onFinished();
                break;
            default:
                SpecialOfferDialogFragment fragment = (SpecialOfferDialogFragment) target;
                // The fragment is touched only when both of these checks pass; otherwise the
                // finish is dropped for this mode.
                if (fragment.A() && fragment.I != null) {
                    fragment.handleExpiry();
                }
                break;
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        switch (mode) {
            case 0:
                CountdownState state = (CountdownState) target;
                state.remainingMillis = millisUntilFinished;
                RangeLabelSource mutableState = state.remainingState;
                RemainingTime remaining = new RemainingTime(millisUntilFinished);
                ((MutableValueState) mutableState).setValue(remaining);
                break;
            case 1:
                // Whole seconds are split by 86400, 3600 and 60. For example, 93784000 ms gives
                // 93784 s, which is 1 day, then 7384 s left, 2 hours, 184 s left, 3 minutes and 4
                // seconds.
                long seconds = millisUntilFinished / 1000;
                long day = seconds / 86400;
                seconds %= 86400;
                long hour = seconds / 3600;
                seconds %= 3600;
                long minute = seconds / 60;
                long second = seconds % 60;
                ((MultiActionFunction) target).invoke(new long[]{day, hour, minute, second});
                break;
            case 2:
                // Mode 2 ignores ticks; its callback only learns of the finish.
                break;
            default:
                SpecialOfferDialogFragment fragment = (SpecialOfferDialogFragment) target;
                if (fragment.A() && fragment.I != null) {
                    fragment.getBinding51().countdownText.setText(UiUtils2.formatDuration(millisUntilFinished, fragment.getString(R.string.clupy_platinum_modal_countdown_format)));
                }
                break;
        }
    }

    public CountdownTimer(long millis, TimerCallback callback) {
        super(millis, 1000L);
        this.mode = 2;
        target = callback;
    }

    /**
     * The mode must match the target's type, because the target is cast by mode on every tick and
     * on the finish. A mismatched pair throws ClassCastException at the first tick.
     */
    public CountdownTimer(Object target, long millis, int mode) {
        super(millis, 1000L);
        this.mode = mode;
        this.target = target;
    }
}
