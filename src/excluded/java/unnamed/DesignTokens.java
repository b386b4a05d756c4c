/*
 * Defines thirty numbered groups of style constants, each with a color, a size, a count, a ratio
 * and a shape, all computed once when the class is initialized. Sizes and most ratios are built
 * with DimensionUnits.toDp and counts with DimensionUnits.toSp, each giving a packed long. Java
 * runs static field initializers and static blocks in text order, top to bottom. That order lets
 * each group's color copy the group above it, and lets the static block set ratioToken4 between
 * countToken4 and shapeToken4.
 */
package unnamed;

/**
 * The class holds only static members and is abstract, so it cannot be instantiated directly;
 * callers read the constants by name.
 */
public abstract class DesignTokens {

    /**
     * Starts a color chain: colorToken2 through colorToken13 each copy the color of the group
     * before, so all thirteen hold whatever this line assigns.
     */
    public static final ColorValue2 colorToken1 = ColorTokens.DEFAULT;
    public static final long sizeToken1 = DimensionUnits.toDp(24.0);
    public static final long countToken1 = DimensionUnits.toSp(16);
    public static final long ratioToken1 = DimensionUnits.toDp(0.5);
    public static final ShapeValue shapeToken1 = ShapeTokens.DEFAULT;

    public static final ColorValue2 colorToken2 = colorToken1;
    public static final long sizeToken2 = DimensionUnits.toDp(20.0);
    public static final long countToken2 = DimensionUnits.toSp(14);
    public static final long ratioToken2 = DimensionUnits.toDp(0.2);
    public static final ShapeValue shapeToken2 = ShapeTokens.DEFAULT;

    public static final ColorValue2 colorToken3 = colorToken2;
    public static final long sizeToken3 = DimensionUnits.toDp(16.0);
    public static final long countToken3 = DimensionUnits.toSp(12);
    public static final long ratioToken3 = DimensionUnits.toDp(0.4);
    public static final ShapeValue shapeToken3 = ShapeTokens.DEFAULT;

    public static final ColorValue2 colorToken4 = colorToken3;
    public static final long sizeToken4 = DimensionUnits.toDp(64.0);
    public static final long countToken4 = DimensionUnits.toSp(57);
    /**
     * Declared without an initializer because its value is computed in the static block below,
     * which must check the unit bits before building it.
     */
    public static final long ratioToken4;

    static {
        // Negates the value; a value without a unit type cannot be negated.
        long baseRatio = DimensionUnits.toDp(0.2);
        // Masking with 0xff00000000L keeps bits 32 through 39 and clears the rest, so a zero
        // result means the packed value has no unit type set.
        long unitType = baseRatio & 0xff00000000L;
        if (unitType == 0L) {
            Errors.fail("Cannot perform operation for Unspecified type.");
        }
        // Packs the same unit bits with the negated raw value, so ratioToken4 holds the raw value
        // of toDp(0.2) with its sign flipped and the unit unchanged.
        ratioToken4 = DimensionUnits.pack(unitType, -UnitValues.rawValue(baseRatio));
    }

    /**
     * Runs after the static block above, since initializers follow text order; moving a field
     * above a value it reads would make it see that value's default.
     */
    public static final ShapeValue shapeToken4 = ShapeTokens.DEFAULT;

    public static final ColorValue2 colorToken5 = colorToken4;
    public static final long sizeToken5 = DimensionUnits.toDp(52.0);
    public static final long countToken5 = DimensionUnits.toSp(45);
    /**
     * Groups 5 through 9 use a ratio of toDp(0.0), as does group 13.
     */
    public static final long ratioToken5 = DimensionUnits.toDp(0.0);
    public static final ShapeValue shapeToken5 = ShapeTokens.DEFAULT;

    public static final ColorValue2 colorToken6 = colorToken5;
    public static final long sizeToken6 = DimensionUnits.toDp(44.0);
    public static final long countToken6 = DimensionUnits.toSp(36);
    public static final long ratioToken6 = DimensionUnits.toDp(0.0);
    public static final ShapeValue shapeToken6 = ShapeTokens.DEFAULT;

    public static final ColorValue2 colorToken7 = colorToken6;
    public static final long sizeToken7 = DimensionUnits.toDp(40.0);
    public static final long countToken7 = DimensionUnits.toSp(32);
    public static final long ratioToken7 = DimensionUnits.toDp(0.0);
    public static final ShapeValue shapeToken7 = ShapeTokens.DEFAULT;

    public static final ColorValue2 colorToken8 = colorToken7;
    public static final long sizeToken8 = DimensionUnits.toDp(36.0);
    public static final long countToken8 = DimensionUnits.toSp(28);
    public static final long ratioToken8 = DimensionUnits.toDp(0.0);
    public static final ShapeValue shapeToken8 = ShapeTokens.DEFAULT;

    public static final ColorValue2 colorToken9 = colorToken8;
    public static final long sizeToken9 = DimensionUnits.toDp(32.0);
    public static final long countToken9 = DimensionUnits.toSp(24);
    public static final long ratioToken9 = DimensionUnits.toDp(0.0);
    public static final ShapeValue shapeToken9 = ShapeTokens.DEFAULT;

    public static final ColorValue2 colorToken10 = colorToken9;
    public static final long sizeToken10 = DimensionUnits.toDp(20.0);
    public static final long countToken10 = DimensionUnits.toSp(14);
    public static final long ratioToken10 = DimensionUnits.toDp(0.1);
    /**
     * Group 10 is the first to use ShapeTokens.ACCENT, and groups 10 to 12 keep it; group 13 goes
     * back to ShapeTokens.DEFAULT.
     */
    public static final ShapeValue shapeToken10 = ShapeTokens.ACCENT;

    public static final ColorValue2 colorToken11 = colorToken10;
    public static final long sizeToken11 = DimensionUnits.toDp(16.0);
    public static final long countToken11 = DimensionUnits.toSp(12);
    public static final long ratioToken11 = DimensionUnits.toDp(0.5);
    public static final ShapeValue shapeToken11 = ShapeTokens.ACCENT;

    public static final ColorValue2 colorToken12 = colorToken11;
    public static final long sizeToken12 = DimensionUnits.toDp(16.0);
    public static final long countToken12 = DimensionUnits.toSp(11);
    public static final long ratioToken12 = DimensionUnits.toDp(0.5);
    public static final ShapeValue shapeToken12 = ShapeTokens.ACCENT;

    public static final ColorValue2 colorToken13 = colorToken12;
    public static final long sizeToken13 = DimensionUnits.toDp(28.0);
    public static final long countToken13 = DimensionUnits.toSp(22);
    public static final long ratioToken13 = DimensionUnits.toDp(0.0);
    public static final ShapeValue shapeToken13 = ShapeTokens.DEFAULT;

    /**
     * Breaks the color chain and starts a new one from ColorTokens.DEFAULT; groups 15 to 18 each
     * copy the color of the group before.
     */
    public static final ColorValue2 colorToken14 = ColorTokens.DEFAULT;
    public static final long sizeToken14 = DimensionUnits.toDp(24.0);
    public static final long countToken14 = DimensionUnits.toSp(16);
    public static final long ratioToken14 = DimensionUnits.toDp(0.2);
    /**
     * Group 14 has the size and count of group 1 and the ratio of group 2, with
     * ShapeTokens.ACCENT.
     */
    public static final ShapeValue shapeToken14 = ShapeTokens.ACCENT;

    public static final ColorValue2 colorToken15 = colorToken14;
    public static final long sizeToken15 = DimensionUnits.toDp(20.0);
    public static final long countToken15 = DimensionUnits.toSp(14);
    public static final long ratioToken15 = DimensionUnits.toDp(0.1);
    public static final ShapeValue shapeToken15 = ShapeTokens.ACCENT;

    public static final ColorValue2 colorToken16 = colorToken15;
    public static final long sizeToken16 = DimensionUnits.toDp(24.0);
    public static final long countToken16 = DimensionUnits.toSp(16);
    /**
     * Group 16 has the same size, count and ratio that group 29 repeats later; group 15 likewise
     * matches group 30.
     */
    public static final long ratioToken16 = DimensionUnits.toDp(0.15);
    public static final ShapeValue shapeToken16 = ShapeTokens.ACCENT;

    public static final ColorValue2 colorToken17 = colorToken16;
    public static final long sizeToken17 = DimensionUnits.toDp(20.0);
    public static final long countToken17 = DimensionUnits.toSp(14);
    public static final long ratioToken17 = DimensionUnits.toDp(0.25);
    public static final ShapeValue shapeToken17 = ShapeTokens.ACCENT;

    public static final ColorValue2 colorToken18 = colorToken17;
    public static final long sizeToken18 = DimensionUnits.toDp(16.0);
    public static final long countToken18 = DimensionUnits.toSp(12);
    public static final long ratioToken18 = DimensionUnits.toDp(0.4);
    public static final ShapeValue shapeToken18 = ShapeTokens.ACCENT;

    /**
     * Starts a third color chain from ColorTokens.DEFAULT; groups 20 to 28 each copy the color of
     * the group before.
     */
    public static final ColorValue2 colorToken19 = ColorTokens.DEFAULT;
    public static final long sizeToken19 = DimensionUnits.toDp(64.0);
    public static final long countToken19 = DimensionUnits.toSp(57);
    /**
     * Groups 19 to 24 repeat the sizes and counts of groups 4 to 9 but use ShapeTokens.ACCENT, and
     * their ratios are built with toSp(0) rather than toDp like the ratios of groups 1 to 18.
     */
    public static final long ratioToken19 = DimensionUnits.toSp(0);
    public static final ShapeValue shapeToken19 = ShapeTokens.ACCENT;

    public static final ColorValue2 colorToken20 = colorToken19;
    public static final long sizeToken20 = DimensionUnits.toDp(52.0);
    public static final long countToken20 = DimensionUnits.toSp(45);
    public static final long ratioToken20 = DimensionUnits.toSp(0);
    public static final ShapeValue shapeToken20 = ShapeTokens.ACCENT;

    public static final ColorValue2 colorToken21 = colorToken20;
    public static final long sizeToken21 = DimensionUnits.toDp(44.0);
    public static final long countToken21 = DimensionUnits.toSp(36);
    public static final long ratioToken21 = DimensionUnits.toSp(0);
    public static final ShapeValue shapeToken21 = ShapeTokens.ACCENT;

    public static final ColorValue2 colorToken22 = colorToken21;
    public static final long sizeToken22 = DimensionUnits.toDp(40.0);
    public static final long countToken22 = DimensionUnits.toSp(32);
    public static final long ratioToken22 = DimensionUnits.toSp(0);
    public static final ShapeValue shapeToken22 = ShapeTokens.ACCENT;

    public static final ColorValue2 colorToken23 = colorToken22;
    public static final long sizeToken23 = DimensionUnits.toDp(36.0);
    public static final long countToken23 = DimensionUnits.toSp(28);
    public static final long ratioToken23 = DimensionUnits.toSp(0);
    public static final ShapeValue shapeToken23 = ShapeTokens.ACCENT;

    public static final ColorValue2 colorToken24 = colorToken23;
    public static final long sizeToken24 = DimensionUnits.toDp(32.0);
    public static final long countToken24 = DimensionUnits.toSp(24);
    public static final long ratioToken24 = DimensionUnits.toSp(0);
    public static final ShapeValue shapeToken24 = ShapeTokens.ACCENT;

    public static final ColorValue2 colorToken25 = colorToken24;
    public static final long sizeToken25 = DimensionUnits.toDp(20.0);
    public static final long countToken25 = DimensionUnits.toSp(14);
    public static final long ratioToken25 = DimensionUnits.toDp(0.1);
    /**
     * Groups 25 to 27 repeat the size, count and ratio of groups 10 to 12 and differ only in using
     * ShapeTokens.PLAIN.
     */
    public static final ShapeValue shapeToken25 = ShapeTokens.PLAIN;

    public static final ColorValue2 colorToken26 = colorToken25;
    public static final long sizeToken26 = DimensionUnits.toDp(16.0);
    public static final long countToken26 = DimensionUnits.toSp(12);
    public static final long ratioToken26 = DimensionUnits.toDp(0.5);
    public static final ShapeValue shapeToken26 = ShapeTokens.PLAIN;

    public static final ColorValue2 colorToken27 = colorToken26;
    public static final long sizeToken27 = DimensionUnits.toDp(16.0);
    public static final long countToken27 = DimensionUnits.toSp(11);
    public static final long ratioToken27 = DimensionUnits.toDp(0.5);
    public static final ShapeValue shapeToken27 = ShapeTokens.PLAIN;

    public static final ColorValue2 colorToken28 = colorToken27;
    public static final long sizeToken28 = DimensionUnits.toDp(28.0);
    public static final long countToken28 = DimensionUnits.toSp(22);
    /**
     * Group 28 matches group 13 in size and count but takes a toSp(0) ratio and
     * ShapeTokens.ACCENT.
     */
    public static final long ratioToken28 = DimensionUnits.toSp(0);
    public static final ShapeValue shapeToken28 = ShapeTokens.ACCENT;

    /**
     * Starts the last color chain from ColorTokens.DEFAULT; group 30 copies it.
     */
    public static final ColorValue2 colorToken29 = ColorTokens.DEFAULT;
    public static final long sizeToken29 = DimensionUnits.toDp(24.0);
    public static final long countToken29 = DimensionUnits.toSp(16);
    /**
     * Groups 29 and 30 repeat the size, count and ratio of groups 16 and 15 with ShapeTokens.PLAIN
     * in place of ACCENT.
     */
    public static final long ratioToken29 = DimensionUnits.toDp(0.15);
    public static final ShapeValue shapeToken29 = ShapeTokens.PLAIN;

    public static final ColorValue2 colorToken30 = colorToken29;
    public static final long sizeToken30 = DimensionUnits.toDp(20.0);
    public static final long countToken30 = DimensionUnits.toSp(14);
    public static final long ratioToken30 = DimensionUnits.toDp(0.1);
    public static final ShapeValue shapeToken30 = ShapeTokens.PLAIN;

}
