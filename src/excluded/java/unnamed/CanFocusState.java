/*
 * Singleton ItemCallback whose only state is a static canFocus flag; the bind, unbind and bounds
 * callbacks do nothing.
 */
package unnamed;

public final class CanFocusState implements ItemCallback {
	public static final CanFocusState INSTANCE = new CanFocusState();
	/**
	 * Static, so every user of INSTANCE shares it; it stays null until setCanFocus first runs.
	 */
	public static Boolean canFocus;

	@Override
	public final void bindAttachment(ChildAttachment scope) {
	}

	@Override
	public final boolean getCanFocus() {
		Boolean bool = canFocus;
		// Reading the flag before any write throws rather than falling back to a default.
		if (bool == null) {
			throw ExceptionFactory.create("canFocus is read before it is written");
		}
		return bool.booleanValue();
	}

	@Override
	public final void setCanFocus(boolean z) {
		canFocus = Boolean.valueOf(z);
	}

	@Override
	public final void setBounds(BoundsRect bounds) {
	}

	@Override
	public final void unbindAttachment(ChildAttachment scope) {
	}
}
