/*
 * Holds one shared TimedSpec, built once at class load from the shared motion curve.
 */
package unnamed;

public abstract class SpecConstants {
    public static final TimedSpec DEFAULT_SPEC = new TimedSpec(15, MotionSprings.sharedCurve, 2);
}
