package unnamed;

/**
 * Fixed key sets for character entries and for shape entries.
 */
public abstract class TextDocumentKeys {
    public static final Keys charKeys = Keys.of("ch", "size", "w", "style", "fFamily", "data");
    public static final Keys shapeKeys = Keys.of("shapes");
}
