/*
 * Draw lambda for a circular progress indicator. It first draws a full 360-degree arc, then a
 * second arc whose start angle and sweep are computed from four state values read on each call.
 * The first arc is drawn with offset as the long argument and the second with duration, and both
 * use the shared stroke style.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CircularProgressDrawer implements Function1 {
	public final long duration;
	public final StateValue endValue;
	public final long offset;
	public final StateValue offsetValue;
	public final StateValue rotationValue;
	public final StrokeStyle sharedDrawStyle;
	public final StateValue startValue;
	public final float strokeWidth;

	public CircularProgressDrawer(long offset, StrokeStyle style, float strokeWidth, long duration, AnimatedStateValue rotation, AnimatedStateValue start, AnimatedStateValue end, AnimatedStateValue offsetState) {
		this.offset = offset;
		this.sharedDrawStyle = style;
		this.strokeWidth = strokeWidth;
		this.duration = duration;
		this.rotationValue = rotation;
		this.startValue = start;
		this.endValue = end;
		this.offsetValue = offsetState;
	}

	@Override
	public final Object invoke(Object obj) {
		DrawScopeCanvas d = (DrawScopeCanvas) obj;
		ComposeUtils.drawArc(d, 0.0f, 360.0f, this.offset, this.sharedDrawStyle);
		// Each rotation step moves the start by 216 degrees, wrapped by % 360; e.g. rotation 3
		// gives 648 % 360 = 288.
		float floatValue = ((float) ((Number) this.rotationValue.getValue()).intValue()) * 216.0f % 360.0f;
		// The sweep is start minus end and may be negative; only its magnitude is used below.
		float floatValue2 = ((Number) this.startValue.getValue()).floatValue() - ((Number) this.endValue.getValue()).floatValue();
		// Shifts the start by -90 degrees plus the animated offset.
		float floatValue3 = floatValue + -90.0f + ((Number) this.offsetValue.getValue()).floatValue();
		StrokeStyle style = this.sharedDrawStyle;
		// when the cap is not flat, shift the arc by half the cap width converted to degrees
		float floatValue4 = floatValue3 + ((Number) this.endValue.getValue()).floatValue() + ((float) (style.cap != 0 ? (this.strokeWidth / 20.0f) * 57.29578f * 0.5f : 0.0f));
		float abs = Math.abs(floatValue2);
		// The sweep is clamped to at least 0.1 degree so the arc still draws when start and end
		// meet.
		if (abs <= 0.1f) {
			abs = 0.1f;
		}
		ComposeUtils.drawArc(d, floatValue4, abs, this.duration, style);
		return Unit.INSTANCE;
	}
}
