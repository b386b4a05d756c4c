package unnamed;

/**
 * The interface for handling events related to timer.
 */
public interface TimerListener {

	void onStart();

	/**
	 * Receives the remaining milliseconds together with the current timer state.
	 */
	void onTick(long millisUntilFinished, Preconditions state);

	void onPause();

	void onResume();

	void onSeek(long milliseconds);

	void onCancel();
}
