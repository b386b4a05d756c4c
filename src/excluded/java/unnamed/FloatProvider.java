/*
 * Extends ScaleProvider with one more accessor that reports a float fraction.
 */
package unnamed;

public interface FloatProvider extends ScaleProvider {
    float getFraction();
}
