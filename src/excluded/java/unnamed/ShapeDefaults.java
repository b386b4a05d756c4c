package unnamed;

public abstract class ShapeDefaults {
    public static final Dimension DEFAULT_SHAPE;

    static {
        // One 50 percent corner instance is shared by all four corners.
        PercentCornerSize corner = new PercentCornerSize(50.0F);
        DEFAULT_SHAPE = new Dimension(corner, corner, corner, corner);
    }

    public static final Dimension uniformCorners(float size) {
        DpCornerSize corner = new DpCornerSize(size);
        return new Dimension(corner, corner, corner, corner);
    }

    /**
     * Arguments run in the Dimension constructor's order: top start, top end, bottom end, bottom
     * start.
     */
    public static final Dimension cornersOf(float topStart, float topEnd, float bottomEnd, float bottomStart) {
        return new Dimension(new DpCornerSize(topStart), new DpCornerSize(topEnd), new DpCornerSize(bottomEnd),
                new DpCornerSize(bottomStart));
    }
}
