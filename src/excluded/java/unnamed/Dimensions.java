/*
 * Builds, once at class load, shared Dimension shapes with uniform corners of 4, 8, 12, 16, 20,
 * 28, 32 and 48 through ShapeDefaults.uniformCorners, plus a zero CornerSizeValue. Each field's
 * number matches the corner size it was built with, and every read returns the same instance.
 */
package unnamed;

public abstract class Dimensions {
    public static final Dimension dimension48;
    public static final Dimension dimension28;
    public static final Dimension dimension32;
    public static final Dimension dimension4;
    public static final Dimension dimension16;
    public static final Dimension dimension20;
    public static final Dimension dimension12;
    public static final Dimension dimension8;
    public static final CornerSizeValue dimensionZero;

    static {
        dimension48 = ShapeDefaults.uniformCorners(48f);
        dimension28 = ShapeDefaults.uniformCorners(28f);
        dimension32 = ShapeDefaults.uniformCorners(32f);
        dimension4 = ShapeDefaults.uniformCorners(4f);
        dimension16 = ShapeDefaults.uniformCorners(16f);
        dimension20 = ShapeDefaults.uniformCorners(20f);
        dimension12 = ShapeDefaults.uniformCorners(12f);
        dimension8 = ShapeDefaults.uniformCorners(8f);
        new CornerSizeValue(48f);
        new CornerSizeValue(28f);
        new CornerSizeValue(32f);
        new CornerSizeValue(4f);
        new CornerSizeValue(16f);
        new CornerSizeValue(20f);
        new CornerSizeValue(12f);
        dimensionZero = new CornerSizeValue(0f);
        new CornerSizeValue(8f);
    }
}
