/*
 * Exposes one static array of twenty-four int constants, shared by every class that reads the
 * field.
 */
package unnamed;

public abstract class ThemeAttributeIds {
    public static final int[] themeAttrs = {2130968639, 2130968642, 2130968646, 2130968720, 2130968728, 2130968729, 2130968730, 2130968743, 2130968918, 2130969268, 2130969288, 2130969636, 2130969727, 2130969809, 2130969810, 2130969811, 2130969812, 2130969813, 2130969865, 2130969940, 2130970004, 2130970005, 2130970006, 2130970007};
}
