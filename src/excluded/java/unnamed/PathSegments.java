package unnamed;

/**
 * Three fixed key lists, each built once when the class loads.
 */
public abstract class PathSegments {
    public static final TypedHolder shortSegments = TypedHolder.quoteJsonStrings("s", "a");
    public static final TypedHolder errorSegments = TypedHolder.quoteJsonStrings("s", "e", "o", "r");
    public static final TypedHolder fieldSegments = TypedHolder.quoteJsonStrings("fc", "sc", "sw", "t", "o");
}
