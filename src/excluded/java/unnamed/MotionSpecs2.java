/*
 * Shared tween specs: slowSpec and standardSpec use the same easing and differ only in their first
 * argument.
 */
package unnamed;

public abstract class MotionSpecs2 {
    public static final TweenAnimSpec snappySpec = new TweenAnimSpec(120, MotionSprings.bouncySpring, 2);
    public static final TweenAnimSpec slowSpec = new TweenAnimSpec(150, new BezierEasing(0.4f, 0.6f), 2);
    public static final TweenAnimSpec standardSpec = new TweenAnimSpec(120, new BezierEasing(0.4f, 0.6f), 2);
}
