/*
 * Maps a double through one of several transfer curves. The branch is fixed by the type given at
 * construction, and the coefficients come from the shared TransferParams. Types 0, 1, 4 and 5 hand
 * the value to ColorCurves helpers. Types 2 and 3 join a power segment at or above a threshold to
 * a linear segment below it, and the remaining branches solve those same segments for their input.
 */
package unnamed;

/** Evaluates one of eight transfer curves chosen by {@code type}; types 6 and 7 invert types 2 and 3. */
public final class CurveFunction implements TransferFunction {
  /**
   * Chooses the switch branch in evaluate; any value other than 0 to 6, negatives included, takes
   * the default branch.
   */
  public final int type;
  public final TransferParams params;

  public CurveFunction(TransferParams params, int type) {
    this.type = type;
    this.params = params;
  }

  @Override
  public final double evaluate(double value) {
    int type = this.type;
    TransferParams params = this.params;
    switch (type) {
      case 0: {
        float[] table = ColorCurves.TABLE;
        return ColorCurves.applyFirstCurve(params, value);
      }
      case 1: {
        float[] table = ColorCurves.TABLE;
        return ColorCurves.applySecondCurve(params, value);
      }
      case 2: {
        double scale = params.scale;
        double offset = params.offset;
        double linearScale = params.linearScale;
        double threshold = params.threshold;
        double gamma = params.gamma;
        // Example with scale 1, offset 0, linearScale 0.5, threshold 0.1 and gamma 2: an input of
        // 0.05 gives 0.5 × 0.05 = 0.025, while 0.5 gives 0.5 squared = 0.25.
        return value >= threshold
                ? Math.pow(scale * value + offset, gamma)
                : linearScale * value;
      }
      case 3: {
        double scale = params.scale;
        double offset = params.offset;
        double linearScale = params.linearScale;
        double threshold = params.threshold;
        double postOffset = params.postOffset;
        double linearOffset = params.linearOffset;
        double gamma = params.gamma;
        return value >= threshold
                ? Math.pow(scale * value + offset, gamma) + postOffset
                : linearScale * value + linearOffset;
      }
      case 4: {
        float[] table = ColorCurves.TABLE;
        return ColorCurves.invertFirstCurve(params, value);
      }
      case 5: {
        float[] table = ColorCurves.TABLE;
        return ColorCurves.invertSecondCurve(params, value);
      }
      case 6: {
        double scale = params.scale;
        double offset = params.offset;
        double linearScale = params.linearScale;
        double threshold = params.threshold;
        double gamma = params.gamma;
        // The cut point is the linear segment's output at threshold, here 0.1 × 0.5 = 0.05. With
        // the numbers above, 0.25 maps to sqrt(0.25) = 0.5, and 0.025 maps to 0.025 / 0.5 = 0.05.
        return value >= threshold * linearScale
                ? (Math.pow(value, 1.0 / gamma) - offset) / scale
                : value / linearScale;
      }
      default: {
        double scale = params.scale;
        double offset = params.offset;
        double linearScale = params.linearScale;
        double threshold = params.threshold;
        double postOffset = params.postOffset;
        double linearOffset = params.linearOffset;
        double gamma = params.gamma;
        // Both segments remove the offsets that type 3 adds before scaling back: postOffset before
        // the root, and linearOffset before dividing by linearScale.
        return value >= threshold * linearScale + linearOffset
                ? (Math.pow(value - postOffset, 1.0 / gamma) - offset) / scale
                : (value - linearOffset) / linearScale;
      }
    }
  }
}
