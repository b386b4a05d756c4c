/*
 * Adapts a TimerListener to a Kotlin no-argument function: when actionId is 0, invoke calls
 * onStart, any other id calls onCancel, and the result is always Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TimerListenerInvoker implements Function0 {
	public final int actionId;
	public final TimerListener target;

	public TimerListenerInvoker(TimerListener timerListener, int i) {
		this.actionId = i;
		this.target = timerListener;
	}

	@Override
	public final Object invoke() {
		int i = this.actionId;
		Unit unit = Unit.INSTANCE;
		TimerListener timerListener = this.target;
		switch (i) {
			case 0:
				timerListener.onStart();
				break;
			default:
				timerListener.onCancel();
				break;
		}
		return unit;
	}
}
