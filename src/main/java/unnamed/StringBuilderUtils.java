package unnamed;

/**
 * toString steps of the models.
 */
public final class StringBuilderUtils {

    private StringBuilderUtils() {
    }

    /** Appends value1, part1, value2 and part2. */
    public static StringBuilder appendPair(StringBuilder builder, Object value1, String part1, Object value2, String part2) {
        return HashHelper.appendPair(builder, value1, part1, value2, part2);
    }

    /** Appends value1, part1, value2 and end, and returns the text. */
    public static String appendPairAndClose(StringBuilder builder, Object value1, String part1, Object value2, String end) {
        return HashHelper.finishToString(builder, value1, part1, value2, end);
    }
}
