package unnamed;

/**
 * String checks the code shares.
 */
public final class StringUtils {

    private StringUtils() {
    }

    /** Whether both are null or both hold the same text. */
    public static boolean equalsText(String first, String second) {
        return first == null ? second == null : first.equals(second);
    }
}
