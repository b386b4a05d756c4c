/*
 * Returns a scale from Interpolation.lerp between 0.4 and 1.0, driven only by the first argument.
 */
package unnamed;

public final class EasingInterpolator extends ResourceUtils {
    @Override
    public final float getScale(float f, float f2) {
        return Interpolation.lerp(0.4f, 1.0f, f);
    }

    public EasingInterpolator(int i) {
        super(i);
    }
}
