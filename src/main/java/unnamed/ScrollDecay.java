/*
 * Holds one constant: ln 0.78 divided by ln 0.9, about 2.358.
 */
package unnamed;

public abstract class ScrollDecay {
    public static final float FRICTION;

    static {
        FRICTION = (float) (Math.log(0.78d) / Math.log(0.9d));
    }
}
