/*
 * Wraps one Throwable, set once at construction, as a ResultBase.
 */
package unnamed;

public final class ThrowableHolder extends ResultBase {
	public final Throwable throwable;

	public ThrowableHolder(Throwable throwable) {
		this.throwable = throwable;
	}
}
