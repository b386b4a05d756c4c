package unnamed;

public final class ActionInvoker implements Action2 {
	public final int actionId;
	public final TimerListener target;

	public ActionInvoker(TimerListener timerListener, int i) {
		this.actionId = i;
		this.target = timerListener;
	}

	@Override
	public final Object invoke() {
		int i = this.actionId;
		Unit unit = Unit.INSTANCE;
		TimerListener timerListener = this.target;
		// An actionId of 0 starts the listener. Every other value cancels it. The call always
		// returns Unit.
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
