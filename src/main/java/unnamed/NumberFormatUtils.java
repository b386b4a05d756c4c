package unnamed;

import java.text.DecimalFormat;

/**
 * Number formatting for display.
 */
public final class NumberFormatUtils {

    private NumberFormatUtils() {
    }

    /** At most two decimals, trailing zeros dropped: 2.5f gives "2.5", 3.0f gives "3". */
    public static String formatFloat(float value) {
        return new DecimalFormat("0.##").format(value);
    }
}
