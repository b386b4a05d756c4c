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

    /** Whether the text is empty or only whitespace. */
    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    /** Whether the text is null or empty. */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
