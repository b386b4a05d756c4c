/*
 * Holds shared easing curves and a guard object, all created once when the class loads.
 */
package unnamed;

public abstract class MotionSprings {
    public static final EasingCurve bouncySpring = new EasingCurve(0.4f, 0.2f);
    public static final EasingCurve gentleSpring;
    public static final ImmutableGuard sharedCurve;

    static {
        new EasingCurve(0.0f, 0.2f);
        gentleSpring = new EasingCurve(0.4f, 1.0f);
        sharedCurve = new ImmutableGuard(19);
    }
}
